/*
 * Carries a user id, eCatId, classId and exploreType string, set once by the constructor; callers
 * pass ecatid first, ahead of userId.
 */
package com.melvimex.octopod.request;

public class PojoRequestExploreSubject {

    private int userId;
    private int eCatId;
    private int classId;
    private String exploreType;

    public PojoRequestExploreSubject(int ecatid,int userId,int classId,String exploreType) {
        this.userId=userId;
        this.eCatId=ecatid;
        this.classId=classId;
        this.exploreType=exploreType;
    }
}
