package com.melvimex.octopod.response;

import java.util.List;

/**
 * The users who liked a feed: status "Success" or another word, a message and the users.
 */
public class PojoUserLikes {

    private String status;
    private String message;
    private List<PojoLikeUser> likeUsers;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoLikeUser> getLikeUsers() {
        return likeUsers;
    }
}
