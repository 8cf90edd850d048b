/*
 * Carries a role, a relation id and a user id, set once in the constructor; the class has no
 * accessors.
 */
package com.melvimex.octopod.request;

public class PojoRequestAcademicCourses {

    private String role;
    private int relationId, userId;

    public PojoRequestAcademicCourses(String role, int relationId, int userId) {
        this.role = role;
        this.relationId = relationId;
        this.userId = userId;
    }
}
