/*
 * Keeps a ViewPager from taking rightward drags on its first page, and logs every scroll check.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torribex.common.utils.LogUtils;

public class DispatchEventViewPager extends ViewPager {

    public DispatchEventViewPager(Context context) {
        super(context);
    }

    public DispatchEventViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        LogUtils.logError(" canScroll " + checkV + " dx:" + dx + " x:" + x + " y:" + y);
        // On page 0 a positive dx is a rightward drag toward a page that doesn't exist; returning
        // true makes ViewPager treat a child as scrollable and not start its own drag.
        if (getCurrentItem() == 0 && dx > 0) {
            // 左滑 拦截事件
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
