/*
 * Holds a user id, contest id, a totalTime integer and a list of PojoQuizAnswersValue entries; the
 * list reference is stored as passed, not copied.
 */
package com.melvimex.octopod.request;

import java.util.List;

public class PojoRequestQuizSubmit {
    private int userId;
    private int contestId;
    private int totalTime;
    private List<PojoQuizAnswersValue> quizAnswers;

    public PojoRequestQuizSubmit(int userId, int contestId, int totalTime, List<PojoQuizAnswersValue> quizAnswers) {
        this.userId = userId;
        this.contestId = contestId;
        this.totalTime = totalTime;
        this.quizAnswers = quizAnswers;
    }

}
