/*
 * Carries a user id, a request id and a response string, set once in the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestConnectionRequest {

    private int userId, requestId;
    private String response;

    public PojoRequestConnectionRequest(int userId, int requestId, String response) {
        this.userId = userId;
        this.requestId = requestId;
        this.response = response;
    }
}
