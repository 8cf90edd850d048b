/*
 * Pairs a user id with a search string, both assigned at construction.
 */
package com.melvimex.octopod.request;

public class PojoRequestSearchConnection {
    private int userId;
    private String search;

    public PojoRequestSearchConnection(int userId, String search) {
        this.userId = userId;
        this.search = search;
    }
}
