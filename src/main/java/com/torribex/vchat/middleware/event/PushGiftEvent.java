/*
 * Wraps one gift payload, set at construction and replaceable through the setter. No null check is
 * made, so the getter can return null if null was given.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.PushGiftResponse;

/**
 * 描述: 接收直播间的礼物
 */
public class PushGiftEvent {
    private PushGiftResponse pushGiftResponse;

    public PushGiftEvent(PushGiftResponse pushGiftResponse) {
        this.pushGiftResponse = pushGiftResponse;
    }

    public PushGiftResponse getPushGiftResponse() {
        return pushGiftResponse;
    }

    public void setPushGiftResponse(PushGiftResponse pushGiftResponse) {
        this.pushGiftResponse = pushGiftResponse;
    }
}
