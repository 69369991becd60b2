package com.torribex.vchat.middleware.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages vertically: each page is shifted back horizontally and moved by its
 * position vertically, and touch events are handed to ViewPager with x and y swapped.
 * [setScroll(false)] turns off paging by touch; pages then change only through code.
 */
public class VerticalViewPager extends ViewPager {

    private boolean scrollable = true;

    public VerticalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public VerticalViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, (page, position) -> {
            page.setAlpha(position < -1 || position > 1 ? 0 : 1);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        });
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setScroll(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** Moves to item; velocity only matters to ViewPager's own timing, so it is not used here. */
    public void scrollToItem(int item, boolean smoothScroll, int velocity) {
        setCurrentItem(item, smoothScroll);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    /**
     * ViewPager asks with the swapped point and move: a child under the real point that can
     * scroll vertically that way keeps the drag, as ViewPager leaves a sideways one to it.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dy, int x, int y) {
        if (v == this) {
            return super.canScroll(v, false, dy, (int) (y / (float) getHeight() * getWidth()), (int) (x / (float) getWidth() * getHeight()));
        }
        return super.canScroll(v, false, dy, x, y) || checkV && v.canScrollVertically(-dy);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(swapXY(ev));
    }
}
