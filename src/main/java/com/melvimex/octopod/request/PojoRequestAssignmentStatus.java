/*
 * Carries an academy id, an assignment subject id and a status string, all set only by the
 * constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestAssignmentStatus {

    private int academyId, assignmentsubjectId;
    private String status;

    public PojoRequestAssignmentStatus(int academyId, int assignmentsubjectId, String status) {
        this.academyId = academyId;
        this.assignmentsubjectId = assignmentsubjectId;
        this.status = status;
    }
}
