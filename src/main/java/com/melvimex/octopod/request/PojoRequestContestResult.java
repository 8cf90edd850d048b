/*
 * Pairs boxed quiz and user ids, so either may be null; quizId comes first.
 */
package com.melvimex.octopod.request;

public class PojoRequestContestResult {

    private Integer quizId;
    private Integer userId;

    public PojoRequestContestResult(Integer quizId, Integer userId) {
        this.quizId = quizId;
        this.userId = userId;
    }
}
