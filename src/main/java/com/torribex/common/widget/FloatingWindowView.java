/*
 * Transparent LinearLayout that passes each key event reaching it to one optional listener before
 * normal dispatch. The listener only observes, because onKeyEvent returns nothing, so
 * super.dispatchKeyEvent alone decides whether the event is handled.
 */
package com.torribex.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class FloatingWindowView extends LinearLayout {

    private OnKeyEventListener keyEventListener;

    public FloatingWindowView(Context context) {
        this(context, null);
    }

    public FloatingWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyEventListener != null) {
            keyEventListener.onKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setMyDispatchKeyEvent(OnKeyEventListener listener) {
        this.keyEventListener = listener;
    }

    public interface OnKeyEventListener{
        void onKeyEvent(KeyEvent event);
    }
}
