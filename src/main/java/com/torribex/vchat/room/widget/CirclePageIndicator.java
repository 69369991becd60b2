/*
 * Sizes itself from a dot count set by setCount and redraws when its ViewPager reports a page
 * selection. setViewPager only attaches the listener and copies the pager's current item; it never
 * reads the adapter, so the count must be set separately. onMeasure works in density-scaled units,
 * while onDraw takes the dot radius from the actual height and centres the row horizontally.
 */
package com.torribex.vchat.room.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of page dots under a ViewPager: one dot per page, the current page's dot filled white,
 * the others half transparent; it follows the pager it is given.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    /**
     * One paint for all dots; its colour is switched per dot inside onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;
    /**
     * Defaults to 4 dp in pixels. For example, density 2 gives 8 px.
     */
    private int padding;
    private ViewPager viewPager;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    /** Gap between two dots, in pixels. */
    public void setPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    /**
     * Layout is requested because the measured width grows with the count.
     */
    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /**
     * The listener is removed from the old pager first, so a replaced pager no longer moves the
     * dots. Passing null detaches without clearing current.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            current = pager.getCurrentItem();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The radius is 3 dp. For example, with density 2, count 5 and padding 8 the width is 5*12
        // + 4*8 = 92 px.
        int radius = Math.round(3 * getResources().getDisplayMetrics().density);
        int width = count * radius * 2 + Math.max(0, count - 1) * padding;
        // resolveSize lets an exact or at-most parent spec override the wanted width or height.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(radius * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero or one page draws nothing, though one dot's width was still measured.
        if (count <= 1) {
            return;
        }
        float radius = getHeight() / 2f;
        // Offsets the row to centre it and starts at the first centre. For example, width 100,
        // height 12, count 5 and padding 8 give (100 - 92) / 2 + 6 = 10.
        float x = (getWidth() - (count * radius * 2 + (count - 1) * padding)) / 2f + radius;
        for (int i = 0; i < count; i++) {
            // 0x80FFFFFF is white at half alpha.
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, radius, radius, paint);
            x += radius * 2 + padding;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
