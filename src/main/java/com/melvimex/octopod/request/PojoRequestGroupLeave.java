/*
 * Holds a member id and a group id; the constructor takes groupId first, opposite to field order.
 */
package com.melvimex.octopod.request;

public class PojoRequestGroupLeave {
    private int memberId;
    private int groupId;

    public PojoRequestGroupLeave(int groupId,int memberId) {
        this.memberId =memberId;
        this.groupId=groupId;
    }
}
