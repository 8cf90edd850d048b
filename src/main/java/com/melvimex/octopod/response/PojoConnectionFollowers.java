/*
 * Binds PojoPeople to this file's PojoFriendList, so getFriends returns connections, each an id, a
 * display name and a picture.
 */
package com.melvimex.octopod.response;

/**
 * One page of a user's or page's connections.
 */
public class PojoConnectionFollowers extends PojoPeople<PojoConnectionFollowers.PojoFriendList> {

    /**
     * One connection.
     */
    public static class PojoFriendList {

        /**
         * PojoConnectionAcademic.PojoFriendList extends this class, so adding or removing a field
         * here changes its items too.
         */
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
