package com.torribex.vchat.middleware.event;

/**
 * The last two minutes of a paid call began; time is the seconds left.
 */
public class VideoChatTwoCountDownEvent {
    private long time;

    public VideoChatTwoCountDownEvent(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
