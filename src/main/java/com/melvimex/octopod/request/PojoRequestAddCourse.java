/*
 * Pairs a user id with a package id, set only by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestAddCourse {

    private int userId, packageId;

    public PojoRequestAddCourse(int userId, int packageId) {
        this.userId = userId;
        this.packageId = packageId;
    }
}
