package com.melvimex.octopod.response;

import java.util.List;

/**
 * A list of people the server answers ("friends"), with its status and message.
 */
public class PojoPeople<T> {

    private String status;
    private String message;
    private List<T> friends;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getFriends() {
        return friends;
    }
}
