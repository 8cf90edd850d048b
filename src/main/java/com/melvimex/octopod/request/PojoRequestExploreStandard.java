/*
 * Bundles a user id, an eCatId and an exploreType string, all set by the constructor, which takes
 * ecatid before userId.
 */
package com.melvimex.octopod.request;

public class PojoRequestExploreStandard {
    private int userId;
    private int eCatId;
    private String exploreType;

    public PojoRequestExploreStandard(int ecatid,int userId,String exploreType) {
        this.userId=userId;
        this.eCatId=ecatid;
        this.exploreType=exploreType;
    }
}
