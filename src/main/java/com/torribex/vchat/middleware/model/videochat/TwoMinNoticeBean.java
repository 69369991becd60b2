/*
 * Plain holder for a countdown notice: channel id, IM group id, remaining seconds and room id. It
 * has the same shape as RechargeNoticeBean except that its long is named seconds; a value of 120
 * means two minutes remain.
 */
package com.torribex.vchat.middleware.model.videochat;

public class TwoMinNoticeBean {
    private String agoraId;//声网频道ID
    private String imGroup;//IM群组ID
    private long seconds;//倒计时秒数，单位秒
    private int videoChatId;//VideoID

    public String getAgoraId() {
        return agoraId;
    }

    public String getImGroup() {
        return imGroup;
    }

    public long getSeconds() {
        return seconds;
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

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setVideoChatId(int videoChatId) {
        this.videoChatId = videoChatId;
    }
}
