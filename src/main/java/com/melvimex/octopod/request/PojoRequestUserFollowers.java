package com.melvimex.octopod.request;

public class PojoRequestUserFollowers {
    private int userId;
    private String type;
    private int relationId;
    private int page;
    private String search;

    /**
     * type names the list (UserConnection, PageFollower, UserMutual, PageMutual, UserPending,
     * UserSent, UserAcademic); page counts from 0; an empty search lists everyone.
     */
    public PojoRequestUserFollowers(int userId, String type, int relationId, int page, String search) {
        this.userId = userId;
        this.type = type;
        this.relationId = relationId;
        this.page = page;
        this.search = search;
    }
}
