/*
 * Holds academy id, role and relation id; the constructor takes the role between the two ids.
 */
package com.melvimex.octopod.request;

public class PojoRequestAssignmentClass {

    private int academyId, relationId;
    private String role;

    public PojoRequestAssignmentClass(int academyId, String role, int relationId) {
        this.academyId = academyId;
        this.role = role;
        this.relationId = relationId;
    }
}
