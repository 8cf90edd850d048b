/*
 * Wraps one laId value, assigned only by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestCancelLeave {

    private int laId;

    public PojoRequestCancelLeave(int laId) {
        this.laId = laId;
    }
}
