/*
 * Holds a user id, relation id, an isLiked integer and a likeType string; the constructor's
 * isliked parameter feeds the isLiked field.
 */
package com.melvimex.octopod.request;

public class PojoRequestLikeFeed {
    private int userId;
    private int relationId;
    private int isLiked;
    private String likeType;

    public PojoRequestLikeFeed(int userId,int relationId,int isliked,String likeType) {
        this.userId=userId;
        this.relationId=relationId;
        this.isLiked=isliked;
        this.likeType=likeType;
    }
}
