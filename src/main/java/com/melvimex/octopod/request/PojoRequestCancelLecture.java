/*
 * Identifies a lecture by academy, faculty and timetable subject ids, and adds the lecture date
 * and the reason as free text.
 */
package com.melvimex.octopod.request;

public class PojoRequestCancelLecture {

    private int academyId, facultyId, timetableSubjectId;
    private String lectureDate, reason;

    public PojoRequestCancelLecture(int academyId, int facultyId, int timetableSubjectId, String lectureDate, String reason) {
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.timetableSubjectId = timetableSubjectId;
        this.lectureDate = lectureDate;
        this.reason = reason;
    }
}
