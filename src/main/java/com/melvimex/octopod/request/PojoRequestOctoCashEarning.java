/*
 * Wraps one user id, assigned by the only constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestOctoCashEarning {
    private int userId;

    public PojoRequestOctoCashEarning(int userId){
        this.userId=userId;
    }
}
