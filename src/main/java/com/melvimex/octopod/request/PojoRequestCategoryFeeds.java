/*
 * Pairs an eCatId with a user id; eCatId is the first constructor argument.
 */
package com.melvimex.octopod.request;

public class PojoRequestCategoryFeeds {

    private int eCatId, userId;

    public PojoRequestCategoryFeeds(int eCatId, int userId) {
        this.eCatId = eCatId;
        this.userId = userId;
    }
}
