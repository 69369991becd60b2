package com.torribex.vchat.middleware.event;

/**
 * The peer started or stopped speaking in a voice call.
 */
public class VideoChatVoiceEvent {
    private boolean startRipple;

    public VideoChatVoiceEvent(boolean startRipple) {
        this.startRipple = startRipple;
    }

    public boolean isStartRipple() {
        return startRipple;
    }
}
