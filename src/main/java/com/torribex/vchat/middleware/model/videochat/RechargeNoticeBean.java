/*
 * Plain holder for a recharge notice: channel id, IM group id, added time and room id. time is a
 * long counted in seconds, so code working in milliseconds must multiply it by 1000; for example,
 * 60 becomes 60000.
 */
package com.torribex.vchat.middleware.model.videochat;

public class RechargeNoticeBean {
    private String agoraId;//声网频道ID
    private String imGroup;//IM群组ID
    private long time;//充值秒数，单位秒
    private int videoChatId;//VideoID

    public String getAgoraId() {
        return agoraId;
    }

    public String getImGroup() {
        return imGroup;
    }

    public long getTime() {
        return time;
    }

    public int getVideoChatId() {
        return videoChatId;
    }

    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public void setImGroup(String imGroup) {
        this.imGroup = imGroup;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVideoChatId(int videoChatId) {
        this.videoChatId = videoChatId;
    }
}
