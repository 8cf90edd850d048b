/*
 * Pairs an academy id with a student id, academy first in the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestReportList {

    private int academyId;
    private int studentId;

    public PojoRequestReportList(int academyId, int studentId) {
        this.academyId = academyId;
        this.studentId = studentId;
    }

}
