package com.melvimex.octopod.response;

/**
 * People of the user's academies, offered for a connection.
 */
public class PojoConnectionAcademic {

    /**
     * One person.
     */
    public static class PojoFriendList {

        private int userId;

        public int getUserId() {
            return userId;
        }
    }
}
