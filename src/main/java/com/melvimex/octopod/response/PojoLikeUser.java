/*
 * Holds one liker's id, display name and picture. The class has no setters, so these are only ever
 * read.
 */
package com.melvimex.octopod.response;

/**
 * One user who liked a feed.
 */
public class PojoLikeUser {

    private int userId;
    private String displayName;
    private String profilePic;

    public int getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
