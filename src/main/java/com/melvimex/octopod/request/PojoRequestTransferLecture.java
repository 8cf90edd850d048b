package com.melvimex.octopod.request;

/**
 * Hands one day's lecture of a faculty to another faculty, with a reason.
 */
public class PojoRequestTransferLecture {

    private int academyId, facultyId, timetableSubjectId, toFacultyId;
    private String lectureDate, reason;

    public PojoRequestTransferLecture(int academyId, int facultyId, int timetableSubjectId, int toFacultyId,
                                      String lectureDate, String reason) {
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.timetableSubjectId = timetableSubjectId;
        this.toFacultyId = toFacultyId;
        this.lectureDate = lectureDate;
        this.reason = reason;
    }
}
