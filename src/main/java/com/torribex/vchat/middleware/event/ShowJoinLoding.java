package com.torribex.vchat.middleware.event;

/**
 * Show or hide the loading view while a room is joined.
 */
public class ShowJoinLoding {
    private boolean show;

    public ShowJoinLoding(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
