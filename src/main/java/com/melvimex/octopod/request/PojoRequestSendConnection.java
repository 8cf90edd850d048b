/*
 * Holds a user id, a connection id and a requestType string, set straight from the constructor
 * arguments in order.
 */
package com.melvimex.octopod.request;

public class PojoRequestSendConnection {
    private int userId;
    private int connectionId;
    private String requestType;

    public PojoRequestSendConnection(int userId, int connectionId, String requestType) {
        this.userId = userId;
        this.connectionId = connectionId;
        this.requestType = requestType;
    }
}
