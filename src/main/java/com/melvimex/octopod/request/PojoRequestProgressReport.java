/*
 * Holds academy, student and report ids as plain ints, assigned from the constructor in that
 * order.
 */
package com.melvimex.octopod.request;

public class PojoRequestProgressReport {

    private int academyId;
    private int studentId;
    private int reportId;

    public PojoRequestProgressReport(int academyId, int studentId, int reportId) {
        this.academyId = academyId;
        this.studentId = studentId;
        this.reportId = reportId;
    }
}
