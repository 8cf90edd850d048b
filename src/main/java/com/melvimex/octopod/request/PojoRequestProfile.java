/*
 * Holds a user id, a profile id and a profileType string, set in constructor order.
 */
package com.melvimex.octopod.request;

public class PojoRequestProfile {
    private int userId;
    private int profileId;
    private String profileType;

    public PojoRequestProfile(int userId,int profileId,String profileType) {
        this.userId=userId;
        this.profileId=profileId;
        this.profileType=profileType;
    }

}
