package com.torribex.vchat.middleware.event;

/**
 * Show or hide the daily room task entry.
 */
public class ShowDailyRoomTask {
    private boolean show;

    public ShowDailyRoomTask(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
