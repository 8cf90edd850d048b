/*
 * Holds month, year, academy id and student id as Integer objects, so any can be null; month comes
 * first, then year.
 */
package com.melvimex.octopod.request;

public class PojoRequestMonthAttendance {
    private Integer month;
    private Integer year;
    private Integer academyId;
    private Integer studentId;

    public PojoRequestMonthAttendance(Integer month, Integer year, Integer academyId, Integer studentId) {
        this.month = month;
        this.year = year;
        this.academyId = academyId;
        this.studentId = studentId;
    }
}
