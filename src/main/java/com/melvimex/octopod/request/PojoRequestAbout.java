/*
 * Carries a user id, a profile type and a relation id, set once by the constructor, with no
 * accessors.
 */
package com.melvimex.octopod.request;

public class PojoRequestAbout {

    private int userId, relationId;
    private String profileType;

    public PojoRequestAbout(int userId, String profileType, int relationId) {
        this.userId = userId;
        this.profileType = profileType;
        this.relationId = relationId;
    }
}
