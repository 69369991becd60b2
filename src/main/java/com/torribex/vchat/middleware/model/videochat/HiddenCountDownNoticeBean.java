/*
 * Plain holder for a countdown notice's channel id, IM group id and video room id, with getters
 * and setters only; the strings stay null and the room id 0 until set.
 */
package com.torribex.vchat.middleware.model.videochat;

public class HiddenCountDownNoticeBean {
    private String agoraId;
    private String imGroup;
    private int videoChatId;

    public String getAgoraId() {
        return agoraId;
    }

    public String getImGroup() {
        return imGroup;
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

    public void setVideoChatId(int videoChatId) {
        this.videoChatId = videoChatId;
    }
}
