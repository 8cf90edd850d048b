package com.melvimex.octopod.response;

import java.util.List;

/**
 * The students of a lecture, each with the attendance status the faculty marks ("P" present).
 */
public class PojoStudentLecture {

    private String status;
    private String message;
    private List<PojoStudentList> studentList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoStudentList> getStudentList() {
        return studentList;
    }

    /**
     * One student of the lecture.
     */
    public static class PojoStudentList {
        private int studentId;
        private String fullName;
        private String attendanceStatus;

        public int getStudentId() {
            return studentId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getAttendanceStatus() {
            return attendanceStatus;
        }

        public void setAttendanceStatus(String attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }
    }
}
