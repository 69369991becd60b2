/*
 * Adds offset pixels of space to the right of the item at adapter position 0 and leaves every
 * other item's offsets unchanged, which sets the first avatar apart from the rest of the row.
 */
package com.torribex.vchat.middleware.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GiftLiveConnectAvatarItemDecoration extends RecyclerView.ItemDecoration {
    private int offset;

    public GiftLiveConnectAvatarItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildPosition(view) == 0) {
            //第一个条目右侧留出偏移
            outRect.right = offset;
        }
    }
}
