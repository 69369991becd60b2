/*
 * Mutable holder of a big-V id and whether it is now followed. The no-argument constructor leaves
 * 0 and false until the setters run.
 */
package com.torribex.vchat.middleware.event;

/**
 * A big-V was followed or unfollowed.
 */
public class AttentionUpdateEvent {
    private int bigvId;
    private boolean focus;

    public AttentionUpdateEvent() {
    }

    public int getBigvId() {
        return bigvId;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
