/*
 * Asks for chat users of one user id; the one-argument constructor leaves page at 0, and the
 * two-argument one sets it.
 */
package com.melvimex.octopod.request;

public class PojoRequestChatUsers {

    private int userId;
    private int page;


    public PojoRequestChatUsers(int userId) {
        this.userId = userId;
    }

    public PojoRequestChatUsers(int userId, int page) {
        this.userId=userId;
        this.page=page;
    }

}
