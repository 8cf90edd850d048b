/*
 * Holds student and academy ids, a recordType string, month and year numbers, a relation id and a
 * user id.
 */
package com.melvimex.octopod.request;

public class PojoRequestGraphSubjects {

    private int studentID;
    private int academyId;
    private String recordType;
    private int monthID;
    private int yearID;
    private int relationId;
    private int userId;

    /**
     * Unlike PojoRequestGraphPTest, userId comes last here and there is no subject id, so argument
     * order differs between the two.
     */
    public PojoRequestGraphSubjects(int studentID, int academyId, String recordType, int monthID, int yearID, int relationId, int userId) {
        this.studentID = studentID;
        this.academyId = academyId;
        this.recordType = recordType;
        this.monthID = monthID;
        this.yearID = yearID;
        this.relationId = relationId;
        this.userId = userId;
    }
}
