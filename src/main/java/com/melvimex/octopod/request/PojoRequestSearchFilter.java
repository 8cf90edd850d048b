/*
 * Holds a user id, keyword, page number and searchType string; compared with PojoRequestSearch it
 * adds a page and a search type.
 */
package com.melvimex.octopod.request;

public class PojoRequestSearchFilter {
    private int userId;
    private String keyword;
    private int page;
    private String searchType;

    public PojoRequestSearchFilter(int userId, String keyword, int page, String searchType) {
        this.userId = userId;
        this.keyword = keyword;
        this.page = page;
        this.searchType = searchType;
    }
}
