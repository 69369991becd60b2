package com.torribex.vchat.middleware.event;

/**
 * Scroll the home list of this tag to the top.
 */
public class HomeItemToTopEvent {
    private int tagId;

    public HomeItemToTopEvent(int tagId) {
        this.tagId = tagId;
    }

    public int getTagId() {
        return tagId;
    }
}
