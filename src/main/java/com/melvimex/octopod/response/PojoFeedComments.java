package com.melvimex.octopod.response;

import java.util.List;

/**
 * The comments of a feed or event: status "Success" or another word, a message and the comments.
 */
public class PojoFeedComments {

    private String status;
    private String message;
    private List<FeedComments> comments;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedComments> getComments() {
        return comments;
    }
}
