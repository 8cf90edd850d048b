/*
 * Holds a user id, an interest id and an iStatus integer, each taken directly from the constructor
 * arguments in that order.
 */
package com.melvimex.octopod.request;

public class PojoRequestExploreVisibility {
    private int userId;
    private int interestId;
    private int iStatus;

    public PojoRequestExploreVisibility(int userId,int interestId,int iStatus) {
        this.userId=userId;
        this.interestId=interestId;
        this.iStatus=iStatus;
    }
}
