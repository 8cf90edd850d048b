/*
 * Wraps a mobileNumber kept as the string passed in.
 */
package com.melvimex.octopod.request;

public class PojoRequestSendOTP {
    private String mobileNumber;

    public PojoRequestSendOTP(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
