/*
 * Draws a thin track and a thumb as two child views and keeps scrollProgress, a 0 to 1 fraction of
 * how far the list has scrolled, current from the list's scroll callbacks, passing each change to
 * scrollUtils. Subclasses build touch handling on the shared recyclerView, handleThumb and
 * scrollUtils fields. No progress is tracked until a list is attached, either by setRecyclerView
 * or by the search on attach.
 */
package com.torribex.vchat.middleware.widget.materialscrollbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thumb on a track beside a RecyclerView that follows the list's scroll position. The list is
 * the one given to setRecyclerView, or else the first RecyclerView among the bar's siblings.
 */
public abstract class MaterialScrollBar extends FrameLayout {

    enum ScrollMode { FIRST_VISIBLE, LAST_ELEMENT }

    RecyclerView recyclerView;
    final View handleThumb;
    Indicator indicator;
    ScrollMode scrollMode = ScrollMode.FIRST_VISIBLE;
    float scrollProgress;
    final RecyclerScrollSync scrollUtils = new RecyclerScrollSync(this);

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
            // Progress is the offset divided by the scrollable range: content 5000 px tall with
            // 1000 px showing has a range of 4000, and an offset of 1000 gives 0.25. When
            // everything fits, the range is 0, progress stays 0, and the bar hides while keeping
            // its space.
            scrollProgress = range <= 0 ? 0 : (float) rv.computeVerticalScrollOffset() / range;
            scrollUtils.updateIndicator();
            setVisibility(range <= 0 ? INVISIBLE : VISIBLE);
        }
    };

    public MaterialScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View track = new View(context);
        track.setBackgroundColor(Color.parseColor("#1F000000"));
        addView(track, new LayoutParams(ViewHelper.dpToPx(4, context), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        handleThumb = new View(context);
        handleThumb.setBackgroundColor(Color.parseColor("#99000000"));
        addView(handleThumb, new LayoutParams(ViewHelper.dpToPx(8, context), ViewHelper.dpToPx(48, context), Gravity.CENTER_HORIZONTAL));
    }

    public void setRecyclerView(RecyclerView rv) {
        // Unhooks the old list first so it stops driving this bar; passing null only detaches.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = rv;
        if (rv != null) {
            rv.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The search runs only when no list is set yet, and the first RecyclerView among the
        // parent's children, in child order, is used.
        if (recyclerView == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof RecyclerView) {
                    setRecyclerView((RecyclerView) parent.getChildAt(i));
                    break;
                }
            }
        }
    }
}
