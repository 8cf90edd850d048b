package com.melvimex.octopod.response;

/**
 * People of the user's academies, offered for a connection.
 */
public class PojoConnectionAcademic extends PojoPeople<PojoConnectionAcademic.PojoFriendList> {

    /**
     * One person.
     */
    public static class PojoFriendList extends PojoConnectionFollowers.PojoFriendList {
    }
}
