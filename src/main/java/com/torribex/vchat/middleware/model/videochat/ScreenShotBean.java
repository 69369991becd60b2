/*
 * Holds one screenshot-permission int; because the field is package-private, code in the same
 * package can reach it without the accessors.
 */
package com.torribex.vchat.middleware.model.videochat;

public class ScreenShotBean {
    int screencap;//是否允许截屏

    public int getScreencap() {
        return screencap;
    }

    public void setScreencap(int screencap) {
        this.screencap = screencap;
    }
}
