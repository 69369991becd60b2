/*
 * Lays out every adapter item, visible or not, in one row starting at the left edge with all tops
 * at 0. Each layout pass rebuilds the whole row.
 */
package com.torribex.vchat.middleware.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向排列子项，每一项与前一项重叠 overlap 像素
 */
public class OverlapLayoutManager extends RecyclerView.LayoutManager {
    private int overlap;

    public OverlapLayoutManager(int overlap) {
        this.overlap = overlap;
        // Auto-measure lets a wrap_content RecyclerView size itself from the children laid out
        // here.
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets the loop re-add each view without attaching it twice.
        detachAndScrapAttachedViews(recycler);
        int left = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            layoutDecorated(view, left, 0, left + width, getDecoratedMeasuredHeight(view));
            // Example: widths of 40 with overlap 10 give lefts of 0, 30 and 60. A negative overlap
            // leaves gaps instead.
            left += width - overlap;
        }
    }
}
