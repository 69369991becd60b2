package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.torribex.vchat.middleware.widget.gift.VerticalViewPager;

/**
 * Vertical pager that slides whole pages up and down; MoveView stops its
 * requestDisallowInterceptTouchEvent walk at the first one of these.
 */
public class VerticalViewPagerSlide extends VerticalViewPager {

    public VerticalViewPagerSlide(@NonNull Context context) {
        super(context);
    }

    public VerticalViewPagerSlide(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
