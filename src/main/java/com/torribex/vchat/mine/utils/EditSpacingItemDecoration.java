/*
 * Adds horizontal spacing only at the outer edges of a RecyclerView row: the first item gets left
 * spacing, and the last item gets right spacing only when itemCount is above 10.
 */
package com.torribex.vchat.mine.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义RecyclerView item视图的边距
 */
public class EditSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    /**
     * Fixed at construction; it is not read from the adapter, so it must be updated by creating a
     * new decoration when the list size changes.
     */
    private int itemCount;

    public EditSpacingItemDecoration(int spacing, int itemCount) {
        this.spacing = spacing;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        if (position == 0) {
            outRect.left = spacing;
            outRect.right = 0;
        } else if (itemCount > 10 && position == itemCount - 1) {
            outRect.left = 0;
            outRect.right = spacing;
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
