/*
 * Pairs one student id with an attendance status string; a list of these makes up the attendance
 * data of PojoRequestFAttendanceSubmit.
 */
package com.melvimex.octopod.request;

public class PojoRequestFAttendanceData {
    private int studentId;
    private String attendanceStatus;

    public PojoRequestFAttendanceData(int studentId, String attendanceStatus) {
        this.studentId = studentId;
        this.attendanceStatus = attendanceStatus;
    }
}
