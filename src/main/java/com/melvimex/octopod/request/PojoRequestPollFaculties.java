/*
 * Holds a poll id, academy id and user id, taken in that order by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestPollFaculties {
    private int pollId;
    private int academyId;
    private int userId;

    public PojoRequestPollFaculties(int pollId,int academyId, int userId) {
        this.pollId = pollId;
        this.academyId=academyId;
        this.userId=userId;
    }
}
