package com.melvimex.octopod.response;

import java.util.List;

/**
 * One page of a user's or page's connections.
 */
public class PojoConnectionFollowers {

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
     * One connection.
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
