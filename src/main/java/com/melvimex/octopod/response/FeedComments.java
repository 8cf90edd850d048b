/*
 * Holds one comment's text, author, author picture and time. Every field but userCommentId has a
 * setter, so a comment built locally keeps userCommentId at 0, the int default.
 */
package com.melvimex.octopod.response;

/**
 * One comment on a feed or event, as listed by the server or added locally before it answers.
 */
public class FeedComments {

    /**
     * The server's id for the comment. The class offers no setter for it, so only an object filled
     * from an answer can carry a value other than 0.
     */
    private int userCommentId;
    private String comment;
    private String commentAuthor;
    private int commentAuthorId;
    private String commentAuthorProfilePic;
    /**
     * Kept as the string it was given and never parsed into a date.
     */
    private String commentedOn;

    public int getUserCommentId() {
        return userCommentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentAuthor() {
        return commentAuthor;
    }

    public void setCommentAuthor(String commentAuthor) {
        this.commentAuthor = commentAuthor;
    }

    public int getCommentAuthorId() {
        return commentAuthorId;
    }

    public void setCommentAuthorId(int commentAuthorId) {
        this.commentAuthorId = commentAuthorId;
    }

    public String getCommentAuthorProfilePic() {
        return commentAuthorProfilePic;
    }

    public void setCommentAuthorProfilePic(String commentAuthorProfilePic) {
        this.commentAuthorProfilePic = commentAuthorProfilePic;
    }

    public String getCommentedOn() {
        return commentedOn;
    }

    public void setCommentedOn(String commentedOn) {
        this.commentedOn = commentedOn;
    }
}
