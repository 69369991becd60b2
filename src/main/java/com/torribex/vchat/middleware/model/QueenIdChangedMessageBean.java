/*
 * Holds a single int id, which reads 0 until setQueenId is called.
 */
package com.torribex.vchat.middleware.model;

public class QueenIdChangedMessageBean {
    private int queenId; //女神id

    public int getQueenId() {
        return queenId;
    }

    public void setQueenId(int queenId) {
        this.queenId = queenId;
    }
}
