package com.torribex.vchat.middleware.event;

/**
 * Number of new moments (server data and IM notice).
 */
public class NewMomentEvent {
    private int count;

    public NewMomentEvent() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
