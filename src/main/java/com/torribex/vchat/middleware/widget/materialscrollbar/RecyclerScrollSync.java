package com.torribex.vchat.middleware.widget.materialscrollbar;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * This class handles scroll syncing between the recyclerview and scrollbar
 */
class RecyclerScrollSync {

    /**
     * Represents the position and layout of the first visible item
     */
    private class ScrollState {

        /**
         * The position of the first visible item in the list (the row in a grid)
         */
        private int firstPosition;

        /**
         * The position of the first visible item to use for the indicator
         */
        private int indicatorPosition;

        /**
         * The top position of the first visible item
         */
        private int firstTop;

        /**
         * The height of the first visible item
         */
        private int itemHeight;
    }

    private MaterialScrollBar scrollBar;

    /**
     * Pixel offset of the first visible item's top from the top of the content, including the
     * RecyclerView's top padding. updateIndicator sets it before getScrollFraction reads it.
     */
    private int scrollOffset;

    private ScrollState state = new ScrollState();

    private LinearLayoutManager layoutManager;

    SectionIndexer indexer;

    RecyclerScrollSync(MaterialScrollBar masterScroll) {
        this.scrollBar = masterScroll;
    }

    /**
     * Return the index to show on the indicator
     *
     * @return The index to show in the indicator
     */
    private int getIndicatorPosition() {
        // refreshState calls this before it turns firstPosition into a grid row, so here it is
        // still the adapter position.
        if (scrollBar.scrollMode == MaterialScrollBar.ScrollMode.FIRST_VISIBLE) {
            return state.firstPosition;
        } else {
            // With 50 items and progress 0.5 this gives 25, and the indicator shows 24. A result
            // of 0 stays 0, so the index never goes below zero.
            int position = (int) (scrollBar.recyclerView.getAdapter().getItemCount() * scrollBar.scrollProgress);
            return (position > 0) ? position - 1 : position;
        }
    }

    /**
     * Return the number of rows in the list, taking the span of a GridLayoutManager into account.
     *
     * @return The number of rows
     */
    private int getRowCount() {
        int itemCount = scrollBar.recyclerView.getLayoutManager().getItemCount();
        // A partly filled last row still counts: 10 items in 3 spans make ceil(10 / 3) = 4 rows.
        return (scrollBar.recyclerView.getLayoutManager() instanceof GridLayoutManager) ?
                (int) Math.ceil((double) itemCount /
                        ((GridLayoutManager) scrollBar.recyclerView.getLayoutManager()).getSpanCount())
                : itemCount;
    }

    /**
     * Return the position of the handle in its track
     *
     * @return The handle position in pixels
     */
    private float getScrollFraction() {
        refreshState();

        // The amount the list is scrolled from the top is the offset of the first visible item
        // in the list, minus how far the top of that item lies inside the RecyclerView.
        float scrollFraction = (float) (scrollBar.getPaddingTop() + scrollOffset - state.firstTop) / getScrollRange();

        // As the fraction runs from 0 to 1, the handle's top moves from 0 to the track height.
        return scrollFraction * getTrackHeight();
    }

    /**
     * Return the height of the scrollbar track
     *
     * @return The track height
     */
    int getTrackHeight() {
        // The handle's own height is left out so that at fraction 1 its bottom sits on the bar's
        // bottom.
        return scrollBar.getHeight() - scrollBar.handleThumb.getHeight();
    }

    /**
     * Return the height of the content in the RecyclerView minus the height of the RecyclerView
     *
     * @return The range
     */
    int getScrollRange() {
        // Without an indexer, every row is taken to be as tall as the first visible item. Example:
        // top and bottom padding of 10, 20 rows of 100 px and a 500 px list give 2020 - 500 =
        // 1520.
        int recyclerHeight = scrollBar.recyclerView.getHeight();
        int recyclerRange =
                (indexer == null) ?
                        scrollBar.recyclerView.getPaddingTop() +
                                getRowCount() * state.itemHeight +
                                scrollBar.recyclerView.getPaddingBottom()
                        : scrollBar.recyclerView.getPaddingTop() +
                        indexer.getTotalHeight() +
                        scrollBar.recyclerView.getPaddingBottom();

        return recyclerRange - recyclerHeight;
    }

    /**
     * Recalculate the state of the first visible item
     */
    void refreshState() {
        // Default state
        state.firstPosition = -1;
        // These -1 values stay in place when the adapter is missing or empty, because both cases
        // return early below.
        state.firstTop = -1;
        state.itemHeight = -1;

        if (scrollBar.recyclerView.getAdapter() == null) {
            Log.e(
                    "MaterialScrollBarLib",
                    "The adapter for your recyclerView has not been set; skipping layout."
            );
            return;
        }

        if (scrollBar.recyclerView.getAdapter().getItemCount() == 0) {
            return;
        }

        // This is null when no child has been laid out yet; that case is handled further down.
        View firstItem = scrollBar.recyclerView.getChildAt(0);

        // Adapter position of the first child of the RecyclerView
        state.firstPosition = scrollBar.recyclerView.getChildAdapterPosition(firstItem);

        // This must run before the grid division below, or FIRST_VISIBLE mode would show a row
        // number.
        state.indicatorPosition = getIndicatorPosition();

        // Use the row number in a grid view
        if (scrollBar.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Integer division turns an adapter position into a row: position 7 with 3 spans is
            // row 2.
            state.firstPosition /= ((GridLayoutManager) scrollBar.recyclerView.getLayoutManager()).getSpanCount();
        }

        if (firstItem == null) {
            state.firstTop = 0;
            state.itemHeight = 0;
        } else {
            // getDecoratedTop includes the offset from ItemDecoration
            state.firstTop = scrollBar.recyclerView.getLayoutManager().getDecoratedTop(firstItem);
            state.itemHeight = firstItem.getHeight();
            // Margins are added so that itemHeight is the distance between row tops, not just the
            // view height.
            if (firstItem.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                state.itemHeight += ((ViewGroup.MarginLayoutParams) firstItem.getLayoutParams()).topMargin;
                state.itemHeight += ((ViewGroup.MarginLayoutParams) firstItem.getLayoutParams()).bottomMargin;
            }
        }
    }

    /**
     * Refresh the fraction the indicator is visible in the track, and update its position
     */
    void updateIndicator() {
        refreshState();

        // The indexer is keyed by adapter position, never by grid row.
        if (indexer != null) {
            scrollOffset = indexer.getOffsetForPosition(
                    scrollBar.recyclerView.getChildAdapterPosition(scrollBar.recyclerView.getChildAt(0)));
        } else {
            // In a grid, firstPosition is a row here, so this is row times row height.
            scrollOffset = state.firstPosition * state.itemHeight;
        }

        // firstTop is measured from the RecyclerView's top, padding included, so the offset has to
        // include the padding too.
        scrollOffset += scrollBar.recyclerView.getPaddingTop();

        int scrollFraction = (int) getScrollFraction();
        scrollBar.handleThumb.setY(scrollFraction);
        scrollBar.handleThumb.invalidate();

        if (scrollBar.indicator != null) {
            // In a grid the indicator shows the first item of the row: row 2 with 3 spans shows 6.
            int indicatorPosition =
                    (scrollBar.recyclerView.getLayoutManager() instanceof GridLayoutManager) ?
                            state.firstPosition
                                    * ((GridLayoutManager) scrollBar.recyclerView.getLayoutManager()).getSpanCount()
                            : state.indicatorPosition;

            scrollBar.indicator.setText(indicatorPosition);

            // The handle position is relative to the scrollbar, so the bar's top is added to place
            // the indicator in the parent.
            scrollBar.indicator.setScroll(scrollFraction + scrollBar.getTop());
        }
    }

    /**
     * Scrolls the list to the given fraction of its range. Without an indexer it returns the pixel
     * change from the previous offset; with one it always returns 0.
     */
    int scrollToFraction(float fraction) {
        int verticalScrollOffset = scrollBar.recyclerView.computeVerticalScrollOffset();

        if (indexer == null) {
            int span = (scrollBar.recyclerView.getLayoutManager() instanceof GridLayoutManager) ?
                    ((GridLayoutManager) scrollBar.recyclerView.getLayoutManager()).getSpanCount() : 1;

            // Any running fling is stopped so it cannot carry on after the jump.
            scrollBar.recyclerView.stopScroll();

            refreshState();

            // Linear example: fraction 0.5 of a 1520 px range is 760; with 100 px items this goes
            // to position 7 at offset -60.
            int scrollY = (int) (fraction * getScrollRange());
            // The item height is zero when no item has been laid out yet
            try {
                ((LinearLayoutManager) scrollBar.recyclerView.getLayoutManager()).scrollToPositionWithOffset(
                        (span * (scrollY)) / state.itemHeight,
                        -(scrollY % state.itemHeight)
                );
            } catch (ArithmeticException e) {
            }

            return scrollY - verticalScrollOffset;
        }

        // The layout manager is read once, on the first indexed scroll, and the same instance is
        // reused afterwards.
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) scrollBar.recyclerView.getLayoutManager();
        }
        int position = indexer.getPositionForFraction(fraction);
        // The offset is the distance between where the target item starts and the requested pixel
        // position.
        int offset = (int) (indexer.getOffsetForPosition(position) - fraction * getScrollRange());
        layoutManager.scrollToPositionWithOffset(position, offset);

        return 0;
    }
}
