/*
 * Adds spacing around RecyclerView items in one of two modes set by the constructor: grid mode
 * gives each item a bottom and a left gap, except no left gap for items whose position is a
 * multiple of the column count; the other mode adds only a bottom gap. It draws nothing itself.
 */
package com.torribex.vchat.middleware.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 格式化的间隔样式
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    //间隔
    private int space;
    //列数
    private int spanCount;
    //统一加最下面的边距
    private boolean bottomOnly = false;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    public SpaceItemDecoration(int space, boolean bottomOnly) {
        this.space = space;
        this.bottomOnly = bottomOnly;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!bottomOnly) {
            // With spanCount 3, positions 0, 3 and 6 sit flush left and the rest get space on the
            // left; every item gets space below. A spanCount of 0, as the boolean constructor
            // leaves when passed false, makes the remainder throw ArithmeticException.
            outRect.bottom = outRect.left = space;
            int position = parent.getChildLayoutPosition(view);//item position
            if (position % spanCount == 0) {
                outRect.left = 0;
            }
        } else {
            outRect.bottom = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only delegates; the gaps stay empty.
        super.onDraw(c, parent, state);
    }
}
