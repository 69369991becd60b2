/*
 * Entering a drag records the scroll offset in startOffset. A fling picks its page from that start
 * and the velocity, and an idle stop off a page boundary rounds to the nearer page. Both routes
 * end in settleOn, which clamps the page, scrolls the remaining distance and updates currentPage,
 * reporting only real changes.
 */
package com.torribex.vchat.middleware.widget.gift;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally scrolling RecyclerView move a whole page (its own width) at a time: a fling
 * goes one page in its direction, a drag settles on the nearer page. The listener hears each new
 * page index.
 */
public class PagingScrollHelper {

    public interface OnPageChangeListener {
        void onPageChanged(int index);
    }

    private RecyclerView recyclerView;
    private OnPageChangeListener onPageChangeListener;
    private int startOffset;
    private int currentPage;

    public void setUpRecyclerView(RecyclerView recyclerView) {
        // Unhooks both listeners from the previous view so it no longer pages through this helper.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(flingListener);
        recyclerView.addOnScrollListener(scrollListener);
        currentPage = 0;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    private int pageWidth() {
        return recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
    }

    private int pageCount() {
        int width = pageWidth();
        if (width <= 0) {
            return 0;
        }
        // Ceiling division of the scroll range: a range of 1700 at width 800 gives 3 pages.
        return (recyclerView.computeHorizontalScrollRange() + width - 1) / width;
    }

    private void settleOn(int page) {
        int width = pageWidth();
        if (width <= 0) {
            return;
        }
        page = Math.max(0, Math.min(page, Math.max(0, pageCount() - 1)));
        int dx = page * width - recyclerView.computeHorizontalScrollOffset();
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
        // The listener hears the new page when the scroll starts, not when it ends.
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(page);
            }
        }
    }

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int width = pageWidth();
            if (width <= 0) {
                return false;
            }
            int startPage = startOffset / width;
            // Positive velocity goes to the page after the one the drag began on, and negative
            // velocity to the one before. Returning true stops RecyclerView's own fling.
            settleOn(velocityX > 0 ? startPage + 1 : velocityX < 0 ? startPage - 1 : startPage);
            return true;
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            int width = pageWidth();
            if (width <= 0) {
                return;
            }
            int offset = rv.computeHorizontalScrollOffset();
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                startOffset = offset;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE && offset % width != 0) {
                // Rounds to the nearest page: width 800 and offset 1250 give (1250 + 400) / 800 =
                // 2.
                settleOn((offset + width / 2) / width);
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE && offset / width != currentPage) {
                // An aligned stop on another page, as after a scroll made in code, only records
                // and reports that page, since dx is 0.
                settleOn(offset / width);
            }
        }
    };
}
