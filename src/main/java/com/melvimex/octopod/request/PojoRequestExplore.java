/*
 * Holds a user id, a relation id, a user type and an academy id; the string is the third
 * constructor argument.
 */
package com.melvimex.octopod.request;

public class PojoRequestExplore {

    private int userId, relationId, academyId;
    private String userType;

    public PojoRequestExplore(int userId, int relationId, String userType, int academyId) {
        this.userId = userId;
        this.relationId = relationId;
        this.userType = userType;
        this.academyId = academyId;
    }
}
