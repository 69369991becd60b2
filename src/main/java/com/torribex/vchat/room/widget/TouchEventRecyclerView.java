/*
 * A RecyclerView that claims mostly vertical drags from its ancestors. It remembers where each
 * gesture went down and compares every move against that point. If the vertical distance exceeds
 * the horizontal one, it asks its ancestors not to intercept. The event then continues through
 * normal dispatch.
 */
package com.torribex.vchat.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TouchEventRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public TouchEventRecyclerView(Context context) {
        super(context);
    }

    public TouchEventRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchEventRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            // E.g. down at (10,10) and move to (15,40): |5| < |30|, so the drag counts as
            // vertical; equal distances do not claim it.
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float deltaY = y - downY;
                // 处理滑动方向
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        // Walks up from the direct parent, sending the request to each ancestor
                        // that itself has a parent, so the topmost one is skipped.
                        while (parent.getParent() != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                            parent = parent.getParent();
                        }
                    }
                }
                break;
        }
        // Every event, claimed moves included, still goes through RecyclerView's own dispatch.
        return super.dispatchTouchEvent(event);
    }

}
