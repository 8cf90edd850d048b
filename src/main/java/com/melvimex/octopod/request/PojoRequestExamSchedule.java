/*
 * Holds academy, standard and exam ids, assigned in that order by the only constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestExamSchedule {

    private int academyId, standardId, examId;

    public PojoRequestExamSchedule(int academyId, int standardId, int examId) {
        this.academyId = academyId;
        this.standardId = standardId;
        this.examId = examId;
    }
}
