package com.torribex.vchat.middleware.event;

/**
 * Scroll the moments list of this type to the top.
 */
public class DynamicItemToTopEvent {
    private int type;

    public DynamicItemToTopEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
