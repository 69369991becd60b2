package com.torribex.vchat.middleware.event;

/**
 * Pager scroll state, passed on from a ViewPager.
 */
public class PageScrollStateChangedEvent {
    private int state;

    public PageScrollStateChangedEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
