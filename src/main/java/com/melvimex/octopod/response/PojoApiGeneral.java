package com.melvimex.octopod.response;

/**
 * The server's plain answer: status "Success" or another word, statusCode 200 or 100, a message.
 */
public class PojoApiGeneral {

    private String status;
    private int statusCode;
    private String message;

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
