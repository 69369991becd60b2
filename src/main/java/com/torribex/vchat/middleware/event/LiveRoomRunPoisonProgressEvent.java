package com.torribex.vchat.middleware.event;

/**
 * The room poison game reached a stage.
 */
public class LiveRoomRunPoisonProgressEvent {
    private int stage;

    public LiveRoomRunPoisonProgressEvent(int stage) {
        this.stage = stage;
    }

    public int getStage() {
        return stage;
    }
}
