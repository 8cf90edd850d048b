/*
 * Holds the interest categories with the answer's status and message. Only currentStatus has a
 * setter, so a screen can flip an item's choice in place while its id and name stay as read.
 */
package com.melvimex.octopod.response;

import java.util.List;

/**
 * The user's interest categories.
 */
public class PojoSetUserInterestList {

    private String status;
    private String message;
    private List<PojoMyInterestList> interestList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoMyInterestList> getInterestList() {
        return interestList;
    }

    /**
     * One interest category; currentStatus is 1 when the user has chosen it, else 0.
     */
    public static class PojoMyInterestList {

        private int interestId;
        private String interestName;
        /**
         * A change made through setCurrentStatus affects only this object.
         * PojoRequestUserInterestList carries the same pair, interestId and currentStatus, in the
         * same 1 or 0 form.
         */
        private int currentStatus;

        public int getInterestId() {
            return interestId;
        }

        public String getInterestName() {
            return interestName;
        }

        public int getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(int currentStatus) {
            this.currentStatus = currentStatus;
        }
    }
}
