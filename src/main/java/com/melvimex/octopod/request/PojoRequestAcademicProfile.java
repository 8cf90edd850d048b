/*
 * Holds a role, a relation id and an academy id; the constructor takes the role first, then the
 * two ids.
 */
package com.melvimex.octopod.request;

public class PojoRequestAcademicProfile {

    private int relationId, academyId;
    private String role;

    public PojoRequestAcademicProfile(String role, int relationId, int academyId) {
        this.role = role;
        this.relationId = relationId;
        this.academyId = academyId;
    }
}
