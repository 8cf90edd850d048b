/*
 * Carries the four values a sign-in sends. The constructor sets each one once, and the class has
 * no getters, so nothing here reads them back.
 */
package com.melvimex.octopod.request;

public class PojoRequestSignIn {
    private String mobileNumber;
    private String pin;
    private String deviceId;
    private String deviceType;

    public PojoRequestSignIn(String mobileNumber, String pin, String deviceId, String deviceType) {
        this.mobileNumber = mobileNumber;
        this.pin = pin;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }
}
