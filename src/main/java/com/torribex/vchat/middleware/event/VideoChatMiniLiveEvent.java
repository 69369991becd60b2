package com.torribex.vchat.middleware.event;

/**
 * The call screen was minimised (mini) or restored.
 */
public class VideoChatMiniLiveEvent {
    private boolean mini;

    public VideoChatMiniLiveEvent(boolean mini) {
        this.mini = mini;
    }

    public boolean isMini() {
        return mini;
    }
}
