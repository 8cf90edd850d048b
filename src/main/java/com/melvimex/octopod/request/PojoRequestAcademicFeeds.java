/*
 * Pairs a user id with a page number; both are set only in the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestAcademicFeeds {

    private int userId, page;

    public PojoRequestAcademicFeeds(int userId, int page) {
        this.userId = userId;
        this.page = page;
    }
}
