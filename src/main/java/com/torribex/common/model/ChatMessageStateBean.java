package com.torribex.common.model;

/**
 * Data of a "chatClickMessage" custom IM message: the call summary text and the call kind
 * (videoType 1 voice call, 0 video call).
 */
public class ChatMessageStateBean {

    private String content;
    private int videoType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
