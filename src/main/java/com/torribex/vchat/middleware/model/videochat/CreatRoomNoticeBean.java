/*
 * Holds the four identifiers of a room-creation notice in plain mutable fields with getter and
 * setter pairs and no logic; the ints stay 0 and the group string null until set.
 */
package com.torribex.vchat.middleware.model.videochat;

public class CreatRoomNoticeBean {
    private int bigvId;//主播ID
    private String imGroup;//IM群组ID
    private int userId;//用户ID
    private int videoChatId;//视频房间ID

    public int getBigvId() {
        return bigvId;
    }

    public String getImGroup() {
        return imGroup;
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoChatId() {
        return videoChatId;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setImGroup(String imGroup) {
        this.imGroup = imGroup;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoChatId(int videoChatId) {
        this.videoChatId = videoChatId;
    }
}
