/*
 * Holds four int ids (user page, user, role and relation) in that constructor order; swapped
 * arguments still compile.
 */
package com.melvimex.octopod.request;

public class PojoRequestDefaultAcademy {

    private int userPageId, userId, roleId, relationId;

    public PojoRequestDefaultAcademy(int userPageId, int userId, int roleId, int relationId) {
        this.userPageId = userPageId;
        this.userId = userId;
        this.roleId = roleId;
        this.relationId = relationId;
    }
}
