package com.torribex.vchat.middleware.widget.materialscrollbar;

import android.content.Context;

import android.widget.FrameLayout;

/**
 * Label that follows the thumb and names the list position it stands at.
 */
abstract class Indicator extends FrameLayout {

    Indicator(Context context) {
        super(context);
    }

    /** Shows the label for the adapter position. */
    abstract void setText(int position);

    /** Keeps the label level with the thumb (y in the scroll bar's parent). */
    void setScroll(float y) {
        setY(Math.max(0, y - getHeight() / 2f));
    }
}
