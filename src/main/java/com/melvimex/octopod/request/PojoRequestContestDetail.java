/*
 * Pairs a user id with a contest id, set only by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestContestDetail {

    private int userId, contestId;

    public PojoRequestContestDetail(int userId, int contestId) {
        this.userId = userId;
        this.contestId = contestId;
    }
}
