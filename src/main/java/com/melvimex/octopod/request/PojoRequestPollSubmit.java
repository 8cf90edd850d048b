/*
 * Holds poll, academy, faculty and user ids; the four int arguments are stored in declaration
 * order without checks.
 */
package com.melvimex.octopod.request;

public class PojoRequestPollSubmit {
    private int pollId;
    private int academyId;
    private int facultyId;
    private int userId;

    public PojoRequestPollSubmit(int pollId, int academyId, int facultyId, int userId) {
        this.pollId = pollId;
        this.academyId = academyId;
        this.facultyId = facultyId;
        this.userId = userId;
    }
}
