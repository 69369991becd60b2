/*
 * Turns touches on the bar into list positions through scrollUtils and refreshes the indicator
 * after each one.
 */
package com.torribex.vchat.middleware.widget.materialscrollbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Scroll bar whose thumb can be dragged: the touch height along the track scrolls the list to the
 * same fraction.
 */
public class DragScrollBar extends MaterialScrollBar {

    public DragScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Keeps the parent from taking the drag over while the thumb is held.
            getParent().requestDisallowInterceptTouchEvent(true);
            int track = scrollUtils.getTrackHeight();
            // The thumb's centre follows the finger: with a 1000 px track, a 48 px thumb and a
            // touch at y 548, (548 - 24) / 1000 = 0.524. An empty track gives 0, and the clamp
            // turns touches past either end into 0 or 1.
            float fraction = track <= 0 ? 0 : (event.getY() - handleThumb.getHeight() / 2f) / track;
            scrollUtils.scrollToFraction(Math.max(0f, Math.min(1f, fraction)));
            scrollUtils.updateIndicator();
            return true;
        }
        getParent().requestDisallowInterceptTouchEvent(false);
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }
}
