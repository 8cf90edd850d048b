/*
 * Bundles student, academy, subject and user ids, a recordType string, month and year numbers and
 * a relation id.
 */
package com.melvimex.octopod.request;

public class PojoRequestGraphPTest {

    private int studentID;
    private int academyId;
    private int subjectId;
    private int userId;
    private String recordType;
    private int monthID;
    private int yearID;
    private int relationId;

    /**
     * Arguments map onto fields in declaration order and are stored unchecked, so monthID passed
     * in the yearID slot compiles silently.
     */
    public PojoRequestGraphPTest(int studentID, int academyId, int subjectId, int userId, String recordType, int monthID, int yearID, int relationId) {
        this.studentID = studentID;
        this.academyId = academyId;
        this.subjectId = subjectId;
        this.userId = userId;
        this.recordType = recordType;
        this.monthID = monthID;
        this.yearID = yearID;
        this.relationId = relationId;
    }
}
