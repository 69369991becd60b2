package com.torribex.vchat.middleware.widget;

/**
 * Posted on EventBus by a room screen to show or hide the page tip (the hint that the seat page
 * can be swiped), e.g. shown only while the user sits on no seat of a visible room without a
 * password.
 */
public class PageTipVisibleEvent {
    private final boolean visible;

    public PageTipVisibleEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
