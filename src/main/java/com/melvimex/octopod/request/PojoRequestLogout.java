/*
 * Holds a user id with deviceId and deviceType strings, assigned in constructor order.
 */
package com.melvimex.octopod.request;

public class PojoRequestLogout {
    private int userId;
    private String deviceId;
    private String deviceType;

    public PojoRequestLogout(int userId,String deviceId,String deviceType) {
        this.userId=userId;
        this.deviceId=deviceId;
        this.deviceType=deviceType;
    }
}
