/*
 * Callback through which a caller passes on a raw MotionEvent.
 */
package com.torribex.common.listener;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onTouchEvent(MotionEvent ev);
}
