/*
 * Passes a click to onNoDoubleClick unless it hits the same view id as the last accepted click
 * within clickInterval milliseconds; subclasses can override clickInterval per view.
 */
package com.torribex.common.listener;

import android.view.View;

import java.util.Calendar;

/**
 * className: SingleClickListener
 * description: 单击监听,单位时间内不能重复点击
 */
public abstract class SingleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0L;
    private int viewId = 0;

    @Override
    public void onClick(View v) {

        long currentTime = Calendar.getInstance().getTimeInMillis();
        // 不同 View 直接响应；同一 View 需超过 clickInterval 才响应
        if (viewId != v.getId() || Math.abs(currentTime - lastClickTime) > clickInterval(v)) {
            lastClickTime = currentTime;
            viewId = v.getId();
            onNoDoubleClick(v);
        }
    }

    public int clickInterval(View v) {
        return MIN_CLICK_DELAY_TIME;
    }

    public abstract void onNoDoubleClick(View v);
}
