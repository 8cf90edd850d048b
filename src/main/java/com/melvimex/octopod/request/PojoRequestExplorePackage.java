/*
 * Holds a user id, a package id and a view type.
 */
package com.melvimex.octopod.request;

public class PojoRequestExplorePackage {

    private int userId, packageId;
    private String viewType;

    public PojoRequestExplorePackage(int userId, int packageId, String viewType) {
        this.userId = userId;
        this.packageId = packageId;
        this.viewType = viewType;
    }

    /**
     * Sets only the user id, leaving packageId at 0 and viewType null.
     */
    public PojoRequestExplorePackage(int userId) {
        this.userId = userId;
    }
}
