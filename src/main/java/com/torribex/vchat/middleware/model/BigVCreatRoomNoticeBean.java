/*
 * Carries a room notice: a room id, a bigvId and a text content. All three getters return the
 * stored values, so content can be null.
 */
package com.torribex.vchat.middleware.model;

public class BigVCreatRoomNoticeBean {
    private int bigvId;
    private String content;
    private int roomId;

    public int getBigvId() {
        return bigvId;
    }

    public String getContent() {
        return content;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
