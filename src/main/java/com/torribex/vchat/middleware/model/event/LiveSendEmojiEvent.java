/*
 * Mutable holder for three plain ints, userId, emojiId and isBigV, which stay 0 until set because
 * only the default constructor exists; no setter checks ranges.
 */
package com.torribex.vchat.middleware.model.event;

public class LiveSendEmojiEvent {
    private int userId;
    private int emojiId;
    private int isBigV;

    public int getEmojiId() {
        return emojiId;
    }

    public int getIsBigV() {
        return isBigV;
    }

    public int getUserId() {
        return userId;
    }

    public void setEmojiId(int emojiId) {
        this.emojiId = emojiId;
    }

    public void setIsBigV(int isBigV) {
        this.isBigV = isBigV;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
