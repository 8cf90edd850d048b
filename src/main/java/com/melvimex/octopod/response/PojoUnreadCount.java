/*
 * Holds two ints, an unread message count and an isFaculty flag. Each stays 0 unless set.
 */
package com.melvimex.octopod.response;

public class PojoUnreadCount {

    private int messageUnread;
    private int isFaculty;

    public int getMessageUnread() {
        return messageUnread;
    }

    public int getIsFaculty() {
        return isFaculty;
    }
}
