/*
 * Wraps one user id, fixed at construction, with no other state.
 */
package com.melvimex.octopod.request;

public class PojoRequestOctoStore {
    private int userId;

    public PojoRequestOctoStore(int userId){
        this.userId=userId;
    }
}
