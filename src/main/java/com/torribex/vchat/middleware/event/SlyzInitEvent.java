package com.torribex.vchat.middleware.event;

/**
 * Seat lottery state to reload; showType says which view.
 */
public class SlyzInitEvent {
    private int showType;

    public SlyzInitEvent(int showType) {
        this.showType = showType;
    }

    public int getShowType() {
        return showType;
    }
}
