/*
 * Holds academy, user and relation ids plus a recordType string; the three leading int parameters
 * can be transposed without any compile error.
 */
package com.melvimex.octopod.request;

public class PojoRequestGraphMonths {

    private int academyId;
    private int userId;
    private int relationId;
    private String recordType;

    public PojoRequestGraphMonths(int academyId, int userId, int relationId, String recordType) {
        this.academyId = academyId;
        this.userId = userId;
        this.relationId = relationId;
        this.recordType = recordType;
    }
}
