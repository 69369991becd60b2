package com.torribex.vchat.middleware.event;

/**
 * The read state of one decoration type: type 1 all read, 0 something new.
 */
public class DecorationUpdateEvent {
    private int type;
    private int decorationType;

    public DecorationUpdateEvent(boolean allRead, int decorationType) {
        this.type = allRead ? 1 : 0;
        this.decorationType = decorationType;
    }

    public int getType() {
        return type;
    }

    public int getDecorationType() {
        return decorationType;
    }
}
