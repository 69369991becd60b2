/*
 * Holds two flags, audience and muted, set together by the only constructor and changeable one at
 * a time through the setters.
 */
package com.torribex.vchat.middleware.event;

/**
 * @description 开吗说话
 */
public class LiveMuteAudioEvent {
    private boolean audience;

    public LiveMuteAudioEvent(boolean audience, boolean muted) {
        this.audience = audience;
        this.muted = muted;
    }

    /**
     * Declared after the constructor but still assigned by it, since field position does not
     * affect initialization here.
     */
    private boolean muted;

    public boolean isAudience() {
        return audience;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setAudience(boolean audience) {
        this.audience = audience;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
