/*
 * Collects lectureTitle, lectureFor, lectureLink, lectureDate, startTime and endTime strings with
 * academy, faculty, relation, subject and user ids.
 */
package com.melvimex.octopod.request;

public class PojoRequestLiveLecture {

    private String lectureTitle;
    private String lectureFor;
    private String lectureLink;
    private String lectureDate;
    private String startTime;
    private String endTime;
    private int academyId;
    private int facultyId;
    private int relationId;
    private int subjectId;
    private int userId;

    /**
     * Date and times stay unparsed strings, so their format and order are whatever the caller
     * supplies; the six strings come first and the five ints last, matching field order.
     */
    public PojoRequestLiveLecture(String lectureTitle, String lectureFor, String lectureLink, String lectureDate, String startTime, String endTime, int academyId, int facultyId, int relationId, int subjectId, int userId) {
        this.lectureTitle = lectureTitle;
        this.lectureFor = lectureFor;
        this.lectureLink = lectureLink;
        this.lectureDate = lectureDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.relationId = relationId;
        this.subjectId = subjectId;
        this.userId = userId;
    }
}
