/*
 * Describes a comment action: the user, the relation id, the comment text and its type, plus a
 * userCommentId and an isDelete int value, all fixed by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestCommentPost {

    private int userId, relationId, userCommentId, isDelete;
    private String comment, commentType;

    public PojoRequestCommentPost(int userId, int relationId, String comment, String commentType, int userCommentId, int isDelete) {
        this.userId = userId;
        this.relationId = relationId;
        this.comment = comment;
        this.commentType = commentType;
        this.userCommentId = userCommentId;
        this.isDelete = isDelete;
    }
}
