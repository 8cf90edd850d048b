/*
 * Carries academy and student ids as boxed Integers, so either may be null, unlike the int-based
 * requests.
 */
package com.melvimex.octopod.request;

public class PojoRequestChildAttendance {

    private Integer academyId;
    private Integer studentId;

    public PojoRequestChildAttendance(Integer academyId, Integer studentId) {
        this.academyId = academyId;
        this.studentId = studentId;
    }
}
