/*
 * A mutable holder filled through setters from the IM notice, naming which view it concerns and
 * the gift that was won.
 */
package com.torribex.vchat.middleware.event;

/**
 * A seat lottery reward was sent (IM).
 */
public class SlyzSendRewardEvent {
    /**
     * Unset fields stay 0 or null, so a notice without showType targets view 0.
     */
    private int showType;
    private String giftName;
    private int giftNum;

    public SlyzSendRewardEvent() {
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
