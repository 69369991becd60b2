/*
 * A mutable holder filled through setters, naming the seat's user and the new mic state.
 */
package com.torribex.vchat.middleware.event;

/**
 * A seat microphone was switched: state 0 closed, 1 open.
 */
public class LiveRoomChangeMicEvent {
    /**
     * This stays 0, which reads as closed, if setState is never called.
     */
    private int state;
    private int userId;

    public LiveRoomChangeMicEvent() {
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
