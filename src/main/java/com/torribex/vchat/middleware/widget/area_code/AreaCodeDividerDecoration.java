/*
 * Reserves one pixel below every row, including the last, and paints the divider drawable into
 * that strip.
 */
package com.torribex.vchat.middleware.widget.area_code;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel divider under each row, inset by leftGap and rightGap.
 */
public class AreaCodeDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int leftGap;
    private final int rightGap;

    public AreaCodeDividerDecoration(Drawable divider, int leftGap, int rightGap) {
        this.divider = divider;
        this.leftGap = leftGap;
        this.rightGap = rightGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without this gap, the divider would be drawn over the next row's top pixel.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Spans the parent's content width less the gaps. For example, width 1080, paddings 0,
            // leftGap 48 and rightGap 0 give a line from 48 to 1080, one pixel tall at the child's
            // bottom.
            divider.setBounds(parent.getPaddingLeft() + leftGap, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - rightGap, child.getBottom() + 1);
            divider.draw(c);
        }
    }
}
