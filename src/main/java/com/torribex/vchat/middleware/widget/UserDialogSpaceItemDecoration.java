/*
 * RecyclerView spacing: in horizontal mode each item gets spacing on its left, except the first of
 * each group of spanCount positions; in vertical mode each item gets spacing below.
 */
package com.torribex.vchat.middleware.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UserDialogSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean vertical;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!vertical) {
            outRect.left = spacing;
            int position = parent.getChildLayoutPosition(view);
            // For spanCount = 3, positions 0, 3 and 6 get no left gap. The spanCount > 0 check
            // avoids taking a remainder by zero.
            if (spanCount > 0 && position % spanCount == 0) {
                outRect.left = 0;
            }
        } else {
            outRect.bottom = spacing;
        }
    }
}
