/*
 * Holds academy, faculty and user ids, assigned in that order by the only constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestEmployeeLeaves {

    private int academyId, facultyId, userId;

    public PojoRequestEmployeeLeaves(int academyId, int facultyId, int userId) {
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.userId = userId;
    }
}
