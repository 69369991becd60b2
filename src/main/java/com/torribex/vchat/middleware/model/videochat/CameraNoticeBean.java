package com.torribex.vchat.middleware.model.videochat;

/**
 * Payload of the call notice "ChatChangeCamera": the sender's camera status.
 */
public class CameraNoticeBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
