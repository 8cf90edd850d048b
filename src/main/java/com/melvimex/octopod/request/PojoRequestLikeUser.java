/*
 * Holds a user id, a feed id and a feedType string, set in constructor order.
 */
package com.melvimex.octopod.request;

public class PojoRequestLikeUser {
    private int userId;
    private int feedId;
    private String feedType;

    public PojoRequestLikeUser(int userId,int feedId,String feedType) {
        this.userId=userId;
        this.feedId=feedId;
        this.feedType=feedType;
    }
}
