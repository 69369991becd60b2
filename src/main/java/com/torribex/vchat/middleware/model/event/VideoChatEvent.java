/*
 * Pairs a video chat status string with a data string; the only constructor needs both, and the
 * getters and setters read and replace them without validation, so either may be null if passed as
 * null.
 */
package com.torribex.vchat.middleware.model.event;

public class VideoChatEvent {
    private String videoChatStatus;
    private String data;

    public String getData() {
        return data;
    }

    public VideoChatEvent(String videoChatStatus, String data) {
        this.videoChatStatus = videoChatStatus;
        this.data = data;
    }

    public String getVideoChatStatus() {
        return videoChatStatus;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setVideoChatStatus(String videoChatStatus) {
        this.videoChatStatus = videoChatStatus;
    }
}
