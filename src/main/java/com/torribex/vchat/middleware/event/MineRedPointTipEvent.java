package com.torribex.vchat.middleware.event;

/**
 * Show or hide the red dot on the mine tab.
 */
public class MineRedPointTipEvent {
    private boolean show;

    public MineRedPointTipEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
