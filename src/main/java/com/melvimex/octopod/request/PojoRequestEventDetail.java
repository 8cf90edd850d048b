/*
 * Pairs a user id with an event id, set only by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestEventDetail {

    private int userId, eventId;

    public PojoRequestEventDetail(int userId, int eventId) {
        this.userId = userId;
        this.eventId = eventId;
    }
}
