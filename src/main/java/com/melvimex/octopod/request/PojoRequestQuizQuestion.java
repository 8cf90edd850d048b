/*
 * Pairs a user id with a contest id, both fixed by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestQuizQuestion {
    private int userId;
    private int contestId;

    public PojoRequestQuizQuestion(int userId,int contestId){
        this.userId=userId;
        this.contestId=contestId;
    }
}
