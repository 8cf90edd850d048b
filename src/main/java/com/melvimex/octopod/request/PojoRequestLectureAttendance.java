/*
 * Carries a lecture id, student id and user id with a userType string, each assigned directly from
 * the constructor arguments.
 */
package com.melvimex.octopod.request;

public class PojoRequestLectureAttendance {
    private int lectureId;
    private int studentId;
    private int userId;
    private String userType;

    public PojoRequestLectureAttendance(int lectureId,int studentId,int userId,String userType) {
        this.lectureId=lectureId;
        this.studentId=studentId;
        this.userId=userId;
        this.userType=userType;
    }
}
