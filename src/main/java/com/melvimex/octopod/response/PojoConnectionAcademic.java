package com.melvimex.octopod.response;

import java.util.List;

/**
 * People of the user's academies, offered for a connection.
 */
public class PojoConnectionAcademic {

    private String status;
    private String message;
    private List<PojoFriendList> friends;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoFriendList> getFriends() {
        return friends;
    }

    /**
     * One person.
     */
    public static class PojoFriendList {

        private int userId;
        private String displayName;
        private String profilePic;

        public int getUserId() {
            return userId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getProfilePic() {
            return profilePic;
        }
    }
}
