package com.torribex.vchat.middleware.event;

/**
 * A decoration was bought or renewed.
 */
public class ByDecorationEvent {
    private int decorationId;
    private int day;

    public ByDecorationEvent(int decorationId) {
        this.decorationId = decorationId;
    }

    /** day: the days bought with this purchase or renewal. */
    public ByDecorationEvent(int decorationId, int day) {
        this.decorationId = decorationId;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public int getDecorationId() {
        return decorationId;
    }
}
