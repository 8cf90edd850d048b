package com.melvimex.octopod.response;

import java.util.List;

/**
 * One page of the connection requests the user has received or sent.
 */
public class PojoConnectionPending {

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
     * One request: the other user and the request's own id (FFID), which answers it.
     */
    public static class PojoFriendList {

        private int userId;
        private int FFID;
        private String displayName;

        public int getUserId() {
            return userId;
        }

        public int getFFID() {
            return FFID;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
