/*
 * Records one answer to a quiz question: the question id and position, the chosen answer value
 * with its id and text, and integer status values for correct, blank, review and attempted. The
 * constructor fills everything except the attempted value, and setters let callers change any
 * field afterwards.
 */
package com.melvimex.octopod.request;

public class PojoQuizAnswersValue {

    /**
     * The status values are plain ints rather than booleans; isQuestionAttempted is not a
     * constructor argument, so it stays 0 until setIsQuestionAttempted is called.
     */
    private int questionId, selectedAnswerValue, ansId, isQuestionAttempted, isCorrect, isBlank, isReview, questionPosition;
    /**
     * The constructor always overwrites this initializer with its ansValue argument, so passing
     * null leaves the field null.
     */
    private String ansValue = "";

    /**
     * Argument order differs from the field declaration: position comes second, and the answer
     * text sits between ansId and the status values, so swapped int arguments still compile.
     */
    public PojoQuizAnswersValue(int questionId, int questionPosition, int selectedAnswerValue, int ansId, String ansValue, int isCorrect, int isBlank, int isReview) {
        this.questionId = questionId;
        this.questionPosition = questionPosition;
        this.selectedAnswerValue = selectedAnswerValue;
        this.ansId = ansId;
        this.ansValue = ansValue;
        this.isCorrect = isCorrect;
        this.isBlank = isBlank;
        this.isReview = isReview;
    }

    public int getQuestionPosition() {
        return questionPosition;
    }

    public void setQuestionPosition(int questionPosition) {
        this.questionPosition = questionPosition;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getSelectedAnswerValue() {
        return selectedAnswerValue;
    }

    public void setSelectedAnswerValue(int selectedAnswerValue) {
        this.selectedAnswerValue = selectedAnswerValue;
    }

    public int getAnsId() {
        return ansId;
    }

    public void setAnsId(int ansId) {
        this.ansId = ansId;
    }

    public int getIsQuestionAttempted() {
        return isQuestionAttempted;
    }

    public void setIsQuestionAttempted(int is_question_attempted) {
        this.isQuestionAttempted = is_question_attempted;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public int getIsBlank() {
        return isBlank;
    }

    public void setIsBlank(int is_blank_answer) {
        this.isBlank = is_blank_answer;
    }

    public String getAnsValue() {
        return ansValue;
    }

    public void setAnsValue(String ansValue) {
        this.ansValue = ansValue;
    }

    public int getIsReview() {
        return isReview;
    }

    public void setIsReview(int is_review) {
        this.isReview = is_review;
    }
}
