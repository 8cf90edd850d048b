package com.melvimex.octopod.request;

/**
 * Asks for the lectures of one day (MM/dd/yyyy) of a faculty's or a student's timetable.
 */
public class PojoRequestLectureList {

    private int academyId, relationId;
    private String lectureDate;

    public PojoRequestLectureList(int academyId, int relationId, String lectureDate) {
        this.academyId = academyId;
        this.relationId = relationId;
        this.lectureDate = lectureDate;
    }
}
