/*
 * Pairs a board id with a medium id, both set by the constructor.
 */
package com.melvimex.octopod.request;

public class PojoRequestBoardStandard {

    private int boardId;
    private int mediumId;

    public PojoRequestBoardStandard(int boardId, int mediumId) {
        this.boardId = boardId;
        this.mediumId = mediumId;
    }
}
