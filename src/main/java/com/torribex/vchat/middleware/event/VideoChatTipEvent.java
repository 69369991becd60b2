package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.PushGiftResponse;

/**
 * A tip for the minimised call: type 1 a gift arrived (pushGiftResponse), 2 the game view opened or closed (open).
 */
public class VideoChatTipEvent {
    private int type;
    private boolean open;
    private PushGiftResponse pushGiftResponse;

    public VideoChatTipEvent(int type, boolean open) {
        this.type = type;
        this.open = open;
    }

    public VideoChatTipEvent(int type, PushGiftResponse pushGiftResponse) {
        this.type = type;
        this.pushGiftResponse = pushGiftResponse;
    }

    public int getType() {
        return type;
    }

    public boolean isOpen() {
        return open;
    }

    public PushGiftResponse getPushGiftResponse() {
        return pushGiftResponse;
    }
}
