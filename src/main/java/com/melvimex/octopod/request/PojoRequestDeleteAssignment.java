/*
 * Pairs an assignment master id with a faculty id, both set only by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestDeleteAssignment {

    private int assignmentMasterId, facultyId;

    public PojoRequestDeleteAssignment(int assignmentMasterId, int facultyId) {
        this.assignmentMasterId = assignmentMasterId;
        this.facultyId = facultyId;
    }
}
