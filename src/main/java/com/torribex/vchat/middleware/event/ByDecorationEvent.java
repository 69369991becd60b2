package com.torribex.vchat.middleware.event;

/**
 * A decoration was bought or renewed, with the days bought (added to its remaining time).
 */
public class ByDecorationEvent {
    private int decorationId;
    private int day;

    public ByDecorationEvent(int decorationId) {
        this.decorationId = decorationId;
    }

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
