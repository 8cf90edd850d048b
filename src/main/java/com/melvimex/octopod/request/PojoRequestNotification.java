/*
 * Wraps a single user id set by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestNotification {
    private int userId;

    public PojoRequestNotification(int userId) {
        this.userId = userId;
    }
}
