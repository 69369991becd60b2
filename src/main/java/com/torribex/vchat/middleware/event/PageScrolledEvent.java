/*
 * An immutable copy of the three arguments of a ViewPager onPageScrolled callback, re-posted so
 * that other components can follow the pager.
 */
package com.torribex.vchat.middleware.event;

/**
 * Pager scroll offset, passed on from a ViewPager.
 */
public class PageScrolledEvent {
    private int position;
    /**
     * This is the fraction in [0, 1) of the way from page position toward the next page.
     * positionOffsetPixels gives the same distance in pixels.
     */
    private float positionOffset;
    private int positionOffsetPixels;

    public PageScrolledEvent(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        this.positionOffsetPixels = positionOffsetPixels;
    }

    public int getPosition() {
        return position;
    }

    public float getPositionOffset() {
        return positionOffset;
    }

    public int getPositionOffsetPixels() {
        return positionOffsetPixels;
    }
}
