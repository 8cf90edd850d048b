/*
 * Holds an academy's name, address, contact and email, plus the answer's status and message. All
 * are strings, and each stays null unless set.
 */
package com.melvimex.octopod.response;

/**
 * One academy's details.
 */
public class PojoAcademyProfile {

    private String status;
    private String message;
    private String academyName;
    private String academyAddress;
    private String academyContact;
    private String academyEmail;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAcademyName() {
        return academyName;
    }

    public String getAcademyAddress() {
        return academyAddress;
    }

    public String getAcademyContact() {
        return academyContact;
    }

    public String getAcademyEmail() {
        return academyEmail;
    }
}
