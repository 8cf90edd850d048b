/*
 * Sends a user id with a list of PojoRequestUserInterestList entries; the list reference is stored
 * exactly as passed.
 */
package com.melvimex.octopod.request;

import java.util.List;

public class PojoRequestChangeMyInterest {

    private int userId;
    private List<PojoRequestUserInterestList> userInterest;

    public PojoRequestChangeMyInterest(int userId, List<PojoRequestUserInterestList> userInterest) {
        this.userId = userId;
        this.userInterest = userInterest;
    }
}
