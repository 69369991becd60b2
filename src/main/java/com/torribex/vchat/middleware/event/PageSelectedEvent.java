package com.torribex.vchat.middleware.event;

/**
 * Pager page selected, passed on from a ViewPager.
 */
public class PageSelectedEvent {
    private int position;

    public PageSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
