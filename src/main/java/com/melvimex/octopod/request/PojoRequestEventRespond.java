/*
 * Carries a user id, an event id and a response type string, all fixed by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestEventRespond {

    private int userId, eventId;
    private String responseType;

    public PojoRequestEventRespond(int userId, int eventId, String responseType) {
        this.userId = userId;
        this.eventId = eventId;
        this.responseType = responseType;
    }
}
