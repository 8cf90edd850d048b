package com.melvimex.octopod.response;

/**
 * One page of the connection requests the user has received or sent.
 */
public class PojoConnectionPending extends PojoPeople<PojoConnectionPending.PojoFriendList> {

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
