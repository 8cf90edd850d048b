/*
 * Carries boxed academy and driver ids, which may be null, and the current date as a string.
 */
package com.melvimex.octopod.request;

public class PojoRequestCurrentTrips {

    private Integer academyId;
    private Integer driverId;
    private String currentDate;

    public PojoRequestCurrentTrips(Integer academyId, Integer driverId, String currentDate) {
        this.academyId = academyId;
        this.driverId = driverId;
        this.currentDate = currentDate;
    }
}
