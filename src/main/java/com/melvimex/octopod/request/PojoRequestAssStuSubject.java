/*
 * Holds academy id, relation id and role; unlike the assignment-class request, the role is the
 * last constructor argument.
 */
package com.melvimex.octopod.request;

public class PojoRequestAssStuSubject {

    private int academyId, relationId;
    private String role;

    public PojoRequestAssStuSubject(int academyId, int relationId, String role) {
        this.academyId = academyId;
        this.relationId = relationId;
        this.role = role;
    }
}
