/*
 * Holds a user id, a feed id and a commentType string, assigned in constructor order.
 */
package com.melvimex.octopod.request;

public class PojoRequestFeedComments {
    private int userId;
    private int feedId;
    private String commentType;

    public PojoRequestFeedComments(int userId, int feedId, String commentType) {
        this.userId = userId;
        this.feedId = feedId;
        this.commentType = commentType;
    }
}
