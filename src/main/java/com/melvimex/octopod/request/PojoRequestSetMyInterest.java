/*
 * Holds a user id, a list of PojoRequestUserInterestList entries and an authorizeCode string; the
 * list is stored by reference, not copied.
 */
package com.melvimex.octopod.request;

import java.util.List;

public class PojoRequestSetMyInterest {
    private int userId;
    private List<PojoRequestUserInterestList> userInterest;
    private String authorizeCode;

    public PojoRequestSetMyInterest(int userId, List<PojoRequestUserInterestList> userInterest, String authorizeCode) {
        this.userId = userId;
        this.userInterest = userInterest;
        this.authorizeCode = authorizeCode;
    }
}
