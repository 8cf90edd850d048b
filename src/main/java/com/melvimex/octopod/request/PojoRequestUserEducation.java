/*
 * Carries one education entry of a user, to be added or updated. The constructor sets every field
 * once, and the class never reads them back.
 */
package com.melvimex.octopod.request;

public class PojoRequestUserEducation {

    private int userId, ueId;
    /**
     * All six details are free strings, so passingYear is sent as text and is never checked as a
     * number.
     */
    private String schoolCollege, degree, fieldOfStudy, grade, passingYear, description;

    /**
     * ueId 0 adds a new entry; another ueId updates that entry.
     */
    public PojoRequestUserEducation(int userId, int ueId, String schoolCollege, String degree,
                                    String fieldOfStudy, String grade, String passingYear, String description) {
        this.userId = userId;
        this.ueId = ueId;
        this.schoolCollege = schoolCollege;
        this.degree = degree;
        this.fieldOfStudy = fieldOfStudy;
        this.grade = grade;
        this.passingYear = passingYear;
        this.description = description;
    }
}
