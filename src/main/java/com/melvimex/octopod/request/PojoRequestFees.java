/*
 * Pairs an academy id with a student id as Integer objects, so either may be null.
 */
package com.melvimex.octopod.request;

public class PojoRequestFees {
    private Integer academyId;
    private Integer studentId;

    public PojoRequestFees(Integer academyId, Integer studentId) {
        this.academyId = academyId;
        this.studentId = studentId;
    }
}
