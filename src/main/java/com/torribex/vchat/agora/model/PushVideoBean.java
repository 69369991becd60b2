package com.torribex.vchat.agora.model;

/**
 * Answer of v61/public/get-push-url: the RTMP address the call's stream is published to.
 */
public class PushVideoBean {
    private String pushUrl;

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }
}
