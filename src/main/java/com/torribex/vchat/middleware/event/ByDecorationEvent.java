package com.torribex.vchat.middleware.event;

/**
 * A decoration was bought or renewed.
 */
public class ByDecorationEvent {
    private int decorationId;

    public ByDecorationEvent(int decorationId) {
        this.decorationId = decorationId;
    }

    public int getDecorationId() {
        return decorationId;
    }
}
