/*
 * Pairs a gift payload with a context string.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.PushGiftResponse;

public class PlayEffectEvent {

    private PushGiftResponse pushGiftResponse;
    private String contextStr;

    /**
     * Stores str as given, so a null stays null in the field until getContextStr maps it to empty;
     * setContextStr instead maps null to empty on the way in.
     */
    public PlayEffectEvent(PushGiftResponse pushGiftResponse, String str) {
        this.pushGiftResponse = pushGiftResponse;
        this.contextStr = str;
    }

    public String getContextStr() {
        return contextStr == null ? "" : contextStr;
    }

    public PushGiftResponse getPushGiftResponse() {
        return pushGiftResponse;
    }

    public void setContextStr(String contextStr) {
        this.contextStr = contextStr == null ? "" : contextStr;
    }

    public void setPushGiftResponse(PushGiftResponse pushGiftResponse) {
        this.pushGiftResponse = pushGiftResponse;
    }
}
