package com.melvimex.octopod.request;

/**
 * Asks for the details of one academy.
 */
public class PojoRequestAcademyProfile {

    private int academyId;

    public PojoRequestAcademyProfile(int academyId) {
        this.academyId = academyId;
    }
}
