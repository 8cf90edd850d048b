/*
 * Holds a user id and two pins; the constructor takes the old pin before the new one.
 */
package com.melvimex.octopod.request;

public class PojoRequestChangePin {

    private int userId;
    private String newPin, oldPin;

    public PojoRequestChangePin(int userId, String oldPin, String newPin) {
        this.userId = userId;
        this.newPin = newPin;
        this.oldPin = oldPin;
    }
}
