/*
 * Pairs a user id with a catId, set only by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestCategoryFeed {

    private int userId, catId;

    public PojoRequestCategoryFeed(int userId, int catId) {
        this.userId = userId;
        this.catId = catId;
    }
}
