/*
 * Forwards swipe-list item clicks to onDebouncedItemClick unless the same position was forwarded
 * less than 1000 ms before; a click on another position always passes and restarts the window.
 */
package com.torribex.common.listener;

import android.view.View;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;

/**
 * 一个复写item 点击事件的重写类，最终执行的防抖方法
 *
 */
public abstract class ViewDebounceListener implements SwipeItemClickListener {
    private long lastClickTime = 0;// 上次点击时间
    private static final long DEBOUNCE_DELAY = 1000;// 同一 Item 的点击防抖间隔

    /**
     * Starts at 0, but the first click still passes, because lastClickTime also starts at 0 and
     * the current time is far beyond 1000.
     */
    private int lastPosition = 0;// 记录上次点击的视图位置

    @Override
    public void onItemClick(View v, int position) {
        long currentTime = System.currentTimeMillis();
        if (position != lastPosition || currentTime - lastClickTime > DEBOUNCE_DELAY) {
            onDebouncedItemClick(v, position);
            lastClickTime = currentTime;
            lastPosition = position;
        }
    }

    public abstract void onDebouncedItemClick(View v, int position);
}
