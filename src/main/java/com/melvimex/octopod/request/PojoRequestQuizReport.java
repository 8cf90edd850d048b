/*
 * Holds a quiz id and a user id, quiz id first.
 */
package com.melvimex.octopod.request;

public class PojoRequestQuizReport {
    private int quizId;
    private int userId;

    public PojoRequestQuizReport(int quizId, int userId) {
        this.quizId = quizId;
        this.userId=userId;
    }
}
