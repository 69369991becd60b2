/*
 * Wraps another adapter so fixed header and footer views sit before and after its items. Positions
 * are split into headers, inner items and footers. Header and footer view types are the keys of
 * their sparse arrays; all other positions and types are shifted by the header count and passed to
 * the wrapped adapter.
 */
package com.torribex.vchat.middleware.widget.wraprecyler;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter adapter;

    private SparseArray<View> headerViews;
    private SparseArray<View> footerViews;

    public WrapRecyclerAdapter(RecyclerView.Adapter adapter){
        this.adapter = adapter;
        this.headerViews = new SparseArray<View>();
        this.footerViews = new SparseArray<View>();
    }

    /**
     * ViewHolder is abstract, so an empty anonymous subclass holds the fixed header or footer
     * view.
     */
    private RecyclerView.ViewHolder createHolder(View v) {
        return new RecyclerView.ViewHolder(v) {
        };
    }

    private boolean isFooterPosition(int position) {
        return position >= headerViews.size() + adapter.getItemCount();
    }

    private boolean isFooterViewType(int viewType) {
        return footerViews.indexOfKey(viewType) >= 0;
    }

    private boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    private boolean isHeaderViewType(int viewType) {
        return headerViews.indexOfKey(viewType) >= 0;
    }

    public void configureSpanSize(RecyclerView rv) {
        if (rv.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) rv.getLayoutManager();
            // In a grid, header and footer rows take the full span count while inner items take
            // one span; the layout manager must already be set when this runs.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean isSpan = false;
                    if (isHeaderPosition(position) || isFooterPosition(position)) {
                        isSpan = true;
                    }
                    return isSpan ?  layoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + headerViews.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // SparseArray keeps its keys sorted, so headers appear in ascending key order.
            return headerViews.keyAt(position);
        }
        if (isFooterPosition(position)) {
            // With 2 headers, 5 items and 1 footer, position 7 maps to footer index 0 and position
            // 3 to inner item 1.
            position = position - headerViews.size() - adapter.getItemCount();
            return footerViews.keyAt(position);
        }
        position = position - headerViews.size();
        return this.adapter.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are fixed, so they need no binding.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }
        position = position - headerViews.size();
        this.adapter.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer keys are checked before delegating, so they must differ from the
        // wrapped adapter's view types or its items would get those views.
        if (isHeaderViewType(viewType)) {
            return createHolder(headerViews.get(viewType));
        }
        if (isFooterViewType(viewType)) {
            return createHolder(footerViews.get(viewType));
        }
        return this.adapter.onCreateViewHolder(parent, viewType);
    }
}
