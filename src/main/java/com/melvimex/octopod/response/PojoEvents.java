/*
 * Holds one day's events with the answer's status and message. The class only returns its fields,
 * so ints stay 0 and strings and lists stay null unless set.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The server's events of one day, and whether the user may publish announcements.
 */
public class PojoEvents {

    private String status;
    private String message;
    /**
     * Held as a number, not a boolean, and the class gives no meaning to its values.
     */
    private int announcementAllowed;
    private List<PojoEventList> events;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getAnnouncementAllowed() {
        return announcementAllowed;
    }

    public List<PojoEventList> getEvents() {
        return events;
    }

    /**
     * One event, holiday or announcement of the day.
     */
    public static class PojoEventList {

        private String eventType;
        private String eventTitle;
        /**
         * Also an int flag. mulFullEvent and mulHalfEvent sit beside it as strings and are
         * returned unchanged, and nothing here enforces a link between the three.
         */
        private int isMultiple;
        private String mulFullEvent;
        private String mulHalfEvent;
        private String eventDescription;
        private String eventImageName;
        /**
         * The image name and the file URL are plain strings, and nothing here checks that either
         * is set or well formed.
         */
        private String eventFileUrl;

        public String getEventType() {
            return eventType;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public int getIsMultiple() {
            return isMultiple;
        }

        public String getMulFullEvent() {
            return mulFullEvent;
        }

        public String getMulHalfEvent() {
            return mulHalfEvent;
        }

        public String getEventDescription() {
            return eventDescription;
        }

        public String getEventImageName() {
            return eventImageName;
        }

        public String getEventFileUrl() {
            return eventFileUrl;
        }
    }
}
