/*
 * Holds four ids and two strings; the constructor takes eCatId before userId, the reverse of the
 * field declaration, then classId, subjectId, viewType and exploreType.
 */
package com.melvimex.octopod.request;

public class PojoRequestExploreDetails {

    private int userId, eCatId, classId, subjectId;
    private String viewType, exploreType;

    public PojoRequestExploreDetails(int eCatId, int userId, int classId, int subjectId, String viewType, String exploreType) {
        this.userId = userId;
        this.eCatId = eCatId;
        this.classId = classId;
        this.subjectId = subjectId;
        this.viewType = viewType;
        this.exploreType = exploreType;
    }
}
