/*
 * Holds academy, faculty and user ids plus an academyYearId, all ints set in constructor order, so
 * callers must match the four positions.
 */
package com.melvimex.octopod.request;

public class PojoRequestLeaveApproved {
    private int academyId;
    private int facultyId;
    private int userId;
    private int academyYearId;

    public PojoRequestLeaveApproved(int academyId,int facultyId,int userId,int academyYearId) {
        this.academyId=academyId;
        this.facultyId=facultyId;
        this.userId=userId;
        this.academyYearId=academyYearId;
    }
}
