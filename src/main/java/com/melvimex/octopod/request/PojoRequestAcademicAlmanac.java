/*
 * Bundles a role type, a date passed as text, an academy id and a relation id, all fixed in the
 * constructor with no accessors.
 */
package com.melvimex.octopod.request;

public class PojoRequestAcademicAlmanac {

    private String customDate, roleType;
    private int academyId, relationId;

    public PojoRequestAcademicAlmanac(String roleType, String customDate, int academyId, int relationId) {
        this.roleType = roleType;
        this.customDate = customDate;
        this.academyId = academyId;
        this.relationId = relationId;
    }
}
