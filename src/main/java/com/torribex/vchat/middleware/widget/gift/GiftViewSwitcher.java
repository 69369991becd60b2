package com.torribex.vchat.middleware.widget.gift;

import android.view.View;

/**
 * Switches between child views with animation.
 */
public interface GiftViewSwitcher {
    void setAnimationDuration(int durationMillis);

    void showNext();

    /**
     * Selects the child by index directly instead of stepping with showNext.
     */
    void setDisplayedChild(int index);

    /**
     * Return the view that is currently shown.
     */
    View getCurrentView();

    /**
     * Return the next candidate view for the switcher.
     */
    View getNextView();
}
