/*
 * Carries one event for display: its numeric id and its title, date and image as strings. The
 * class has getters only, with no setters and no constructor arguments.
 */
package com.melvimex.octopod.response;

/**
 * One event of a profile's event list.
 */
public class UserEvent {

    private int eventId;
    private String eventTitle;
    private String eventDate;
    private String eventImage;

    public int getEventId() {
        return eventId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventImage() {
        return eventImage;
    }
}
