package com.torribex.vchat.middleware.event;

/**
 * The camera of a call was switched on or off.
 */
public class VideoChatSwitchCameraEvent {
    private boolean openCamera;

    public VideoChatSwitchCameraEvent(boolean openCamera) {
        this.openCamera = openCamera;
    }

    public boolean isOpenCamera() {
        return openCamera;
    }
}
