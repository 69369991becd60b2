/*
 * Carries only the target page index.
 */
package com.torribex.vchat.middleware.event;

/**
 * Switch the room pager to a page.
 */
public class SwitchFragmentEvent {
    private int position;

    /**
     * With this constructor, position stays 0, the first page, until setPosition is called.
     */
    public SwitchFragmentEvent() {
    }

    public SwitchFragmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
