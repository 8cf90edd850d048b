/*
 * Holds a user id and userQuizId; the constructor takes userQuizId first.
 */
package com.melvimex.octopod.request;

public class PojoRequestQuizAnswers {
    private int userId;
    private int userQuizId;

    public PojoRequestQuizAnswers(int userQuizId,int userId){
        this.userId=userId;
        this.userQuizId=userQuizId;
    }
}
