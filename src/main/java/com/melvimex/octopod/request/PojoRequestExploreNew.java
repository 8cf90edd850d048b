/*
 * Wraps a single eCatId, set only by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestExploreNew {

    private int eCatId;

    public PojoRequestExploreNew(int eCatId) {
        this.eCatId = eCatId;
    }
}
