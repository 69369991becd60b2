package com.torribex.vchat.middleware.event;

/**
 * The take-away (seat grab) mode of a room was switched (IM): operate 1 on.
 */
public class TakeAwayEvent {
    private int operate;

    public TakeAwayEvent() {
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }
}
