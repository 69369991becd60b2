/*
 * Carries one int flag for a video check, read and written through a single getter and setter.
 */
package com.torribex.vchat.video_chat.model;

public class CheckVideoBean {
    int needHangUp;//是否需要挂断

    public int getNeedHangUp() {
        return needHangUp;
    }

    public void setNeedHangUp(int needHangUp) {
        this.needHangUp = needHangUp;
    }
}
