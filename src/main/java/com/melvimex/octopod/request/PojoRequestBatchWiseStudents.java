/*
 * Carries academy, batch, user and subject ids; all four arguments are ints, so only their order
 * tells them apart.
 */
package com.melvimex.octopod.request;

public class PojoRequestBatchWiseStudents {

    private int academyId, batchId, userId, subjectId;

    public PojoRequestBatchWiseStudents(int academyId, int batchId, int userId, int subjectId) {
        this.academyId = academyId;
        this.batchId = batchId;
        this.userId = userId;
        this.subjectId = subjectId;
    }
}
