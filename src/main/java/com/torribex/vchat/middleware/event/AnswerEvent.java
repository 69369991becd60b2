package com.torribex.vchat.middleware.event;

/**
 * A call answered on another screen; leave tells whether the current screen is left.
 */
public class AnswerEvent {
    private boolean leave;

    public AnswerEvent(boolean leave) {
        this.leave = leave;
    }

    public boolean isLeave() {
        return leave;
    }
}
