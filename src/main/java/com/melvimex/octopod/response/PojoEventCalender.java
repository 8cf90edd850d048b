package com.melvimex.octopod.response;

import java.util.List;

/**
 * The days of one month that have events, as day numbers of that month.
 */
public class PojoEventCalender {

    private String status;
    private List<Integer> eventDates;

    public String getStatus() {
        return status;
    }

    public List<Integer> getEventDates() {
        return eventDates;
    }
}
