/*
 * Pairs a user id with a keyword string from the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestSearch {
    private int userId;
    private String keyword;

    public PojoRequestSearch(int userId, String keyword) {
        this.userId = userId;
        this.keyword = keyword;
    }
}
