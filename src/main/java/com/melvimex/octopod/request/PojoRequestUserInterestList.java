package com.melvimex.octopod.request;

/**
 * One interest of the user with its chosen state (1 chosen, 0 not), as sent in the interest lists.
 */
public class PojoRequestUserInterestList {

    private int interestId;
    private int currentStatus;

    public PojoRequestUserInterestList(int interestId, int currentStatus) {
        this.interestId = interestId;
        this.currentStatus = currentStatus;
    }
}
