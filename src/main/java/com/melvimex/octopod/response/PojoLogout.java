/*
 * Holds the status and message of a logout answer, nothing more.
 */
package com.melvimex.octopod.response;

public class PojoLogout {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
