/*
 * Carries a user id, feed id, feedType string and pageId, each set directly from the matching
 * constructor argument.
 */
package com.melvimex.octopod.request;

public class PojoRequestFeedDetail {
    private int userId;
    private int feedId;
    private String feedType;
    private int pageId;

    public PojoRequestFeedDetail(int userId, int feedId, String feedType, int pageId) {
        this.userId = userId;
        this.feedId = feedId;
        this.feedType = feedType;
        this.pageId = pageId;
    }
}
