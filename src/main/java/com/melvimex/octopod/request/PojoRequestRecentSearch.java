/*
 * Wraps a single user id set by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestRecentSearch {
    private int userId;

    public PojoRequestRecentSearch(int userId){
        this.userId=userId;
    }
}
