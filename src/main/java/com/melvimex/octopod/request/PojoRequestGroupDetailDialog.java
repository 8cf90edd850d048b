/*
 * Pairs a user id with a qbDialogId string, kept as passed to the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestGroupDetailDialog {
    private int userId;
    private String qbDialogId;

    public PojoRequestGroupDetailDialog(int userId, String qbDialogId) {
        this.userId = userId;
        this.qbDialogId = qbDialogId;
    }
}
