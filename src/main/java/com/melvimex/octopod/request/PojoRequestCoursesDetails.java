/*
 * Holds user, package and subject ids, assigned in that order by the only constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestCoursesDetails {

    private int userId, packageId, subjectId;

    public PojoRequestCoursesDetails(int userId, int packageId, int subjectId) {
        this.userId = userId;
        this.packageId = packageId;
        this.subjectId = subjectId;
    }
}
