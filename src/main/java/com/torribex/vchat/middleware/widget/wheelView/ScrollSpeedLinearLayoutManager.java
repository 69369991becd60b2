/*
 * Makes RecyclerView smooth scrolls use a pace worked out from the view's height and the target
 * position. smoothScrollToPosition builds a LinearSmoothScroller whose time per pixel comes from
 * that pace and whose direction comes from this layout manager, then starts it; the wheel reels
 * use it to reach a distant position within a set pace.
 */
package com.torribex.vchat.middleware.widget.wheelView;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.utils.LogUtils;

public class ScrollSpeedLinearLayoutManager extends LinearLayoutManager {

    public ScrollSpeedLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LogUtils.logError( "height:" + recyclerView.getHeight() + "    " + recyclerView.getMeasuredHeight());
        float MILLISECONDS = 2000;
        // Time per pixel shrinks as the target grows: height 300 and position 14 give 2000 / 4200,
        // about 0.48 ms per pixel, so farther targets scroll faster.
        final float MILLISECONDS_PER_PX = MILLISECONDS / (recyclerView.getHeight() * position * 1.0F);
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 此方法是控制滑动速度的
                return MILLISECONDS_PER_PX;
            }

            @Nullable
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to LinearLayoutManager so the scroller knows which way the target
                // lies.
                return ScrollSpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
