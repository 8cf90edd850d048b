package com.melvimex.octopod.request;

/**
 * Asks for the students of one day's lecture, with the attendance marked for them so far.
 */
public class PojoRequestLectureStudents {

    private int timetableSubjectId;
    private String lectureDate;

    public PojoRequestLectureStudents(int timetableSubjectId, String lectureDate) {
        this.timetableSubjectId = timetableSubjectId;
        this.lectureDate = lectureDate;
    }
}
