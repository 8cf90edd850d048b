/*
 * Holds a user id, a feedType string, a relation id and a page number, all set from constructor
 * arguments in order.
 */
package com.melvimex.octopod.request;

public class PojoRequestFeeds {
    private int userId;
    private String feedType;
    private int relationId;
    private int page;

    public PojoRequestFeeds(int userId, String feedType, int relationId, int page) {
        this.userId = userId;
        this.feedType = feedType;
        this.relationId = relationId;
        this.page = page;
    }
}
