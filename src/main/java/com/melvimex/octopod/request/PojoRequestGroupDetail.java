/*
 * Pairs a user id with a group id, both set once by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestGroupDetail {
    private int userId;
    private int groupId;

    public PojoRequestGroupDetail(int userId, int groupId) {
        this.userId = userId;
        this.groupId = groupId;
    }
}
