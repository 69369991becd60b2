/*
 * onLayoutChildren computes a frame for every item in content coordinates. fill then attaches only
 * the items that meet the window at offsetX, shifted left by offsetX. A scroll only moves offsetX
 * and fills again. offsetX is kept clamped so the window never passes the last page, and the
 * compute methods report offsetX, totalWidth and the usable width as scroll offset, range and
 * extent.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in horizontal pages of rows x columns cells, filled row by row; page n begins n
 * widths to the right of page 0. Only the items inside the visible width are attached.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    private final int pageSize;
    private final List<Rect> itemFrames = new ArrayList<>();
    private int offsetX;
    private int totalWidth;
    private int itemWidth;
    private int itemHeight;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Rows and columns of at least 1 keep pageSize above zero for the divisions below.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.pageSize = this.rows * this.columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Number of pages the items fill; 0 with no items. */
    public int getPageCount() {
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages.
        return (getItemCount() + pageSize - 1) / pageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            itemFrames.clear();
            offsetX = 0;
            totalWidth = 0;
            return;
        }
        // Integer division drops the remainder. A usable width of 802 over 4 columns gives cells
        // of 200, leaving 2 pixels unused on each page.
        itemWidth = getUsableWidth() / columns;
        itemHeight = getUsableHeight() / rows;
        itemFrames.clear();
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / pageSize;
            int index = i % pageSize;
            // Example with 2 rows, 4 columns and usable width 800: item 13 is on page 1 at index
            // 5, which is column 1, row 1. Its left is paddingLeft + 800 + 200 and its top is
            // paddingTop + itemHeight.
            int left = getPaddingLeft() + page * getUsableWidth() + (index % columns) * itemWidth;
            int top = getPaddingTop() + (index / columns) * itemHeight;
            itemFrames.add(new Rect(left, top, left + itemWidth, top + itemHeight));
        }
        totalWidth = getPageCount() * getUsableWidth();
        // Pulls back an offset kept from before a shrink. Going from 3 pages to 2 at width 800
        // turns 1600 into 800.
        offsetX = Math.max(0, Math.min(offsetX, Math.max(0, totalWidth - getUsableWidth())));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        // The window is in content coordinates and covers the full height, so only horizontal
        // position decides. Frames that only touch its edge do not count as intersecting.
        Rect visible = new Rect(getPaddingLeft() + offsetX, 0, getPaddingLeft() + offsetX + getUsableWidth(), getHeight());
        for (int i = 0; i < itemFrames.size(); i++) {
            Rect frame = itemFrames.get(i);
            if (!Rect.intersects(visible, frame)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            int widthUsed = getUsableWidth() - itemWidth;
            int heightUsed = getUsableHeight() - itemHeight;
            measureChildWithMargins(child, widthUsed, heightUsed);
            layoutDecorated(child, frame.left - offsetX, frame.top, frame.right - offsetX, frame.bottom);
        }
        // The scrap list is copied because recycling a view removes it from that list during the
        // loop.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalWidth - getUsableWidth());
        // Returning less than dx, or 0 at an edge, tells RecyclerView the scroll stopped there.
        int target = Math.max(0, Math.min(offsetX + dx, max));
        int consumed = target - offsetX;
        if (consumed == 0) {
            return 0;
        }
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Jumps to the start of the position's page. With 8 per page and width 800, position 13
        // gives offset 800; the requested layout then clamps it.
        offsetX = (position / pageSize) * getUsableWidth();
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }
}
