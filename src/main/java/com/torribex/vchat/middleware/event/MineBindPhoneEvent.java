/*
 * An immutable flag set once in the constructor.
 */
package com.torribex.vchat.middleware.event;

/**
 * The phone binding state changed.
 */
public class MineBindPhoneEvent {
    private boolean hasBind;

    public MineBindPhoneEvent(boolean hasBind) {
        this.hasBind = hasBind;
    }

    public boolean isHasBind() {
        return hasBind;
    }
}
