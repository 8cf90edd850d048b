/*
 * Carries five boxed Integer ids (academy, student, exam, standard and subject), any of which may
 * be null, and the constructor takes them in that order.
 */
package com.melvimex.octopod.request;

public class PojoRequestExamResult {

    private Integer academyId;
    private Integer studentId;
    private Integer examId;
    private Integer standardId;
    private Integer subjectId;

    public PojoRequestExamResult(Integer academyId, Integer studentId, Integer examId, Integer standardId, Integer subjectId) {
        this.academyId = academyId;
        this.studentId = studentId;
        this.examId = examId;
        this.standardId = standardId;
        this.subjectId = subjectId;
    }
}
