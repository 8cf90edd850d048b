/*
 * Gathers academy, faculty and timetable subject ids, an is_edit integer, a lecture date string
 * and a list of per-student attendance entries into one object.
 */
package com.melvimex.octopod.request;

import java.util.List;

public class PojoRequestFAttendanceSubmit {
    private int academyId;
    private int facultyId;
    private int timetableSubjectId;
    private int is_edit;
    private String lectureDate;
    private List<PojoRequestFAttendanceData> attendanceData;

    /**
     * The attendanceData list is kept as the caller's own reference, not a copy, so later edits to
     * it show here; lectureDate stays an unparsed string.
     */
    public PojoRequestFAttendanceSubmit(int academyId, int facultyId, int timetableSubjectId,int is_edit, String lectureDate, List<PojoRequestFAttendanceData> attendanceData) {
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.timetableSubjectId = timetableSubjectId;
        this.is_edit = is_edit;
        this.lectureDate = lectureDate;
        this.attendanceData = attendanceData;
    }
}
