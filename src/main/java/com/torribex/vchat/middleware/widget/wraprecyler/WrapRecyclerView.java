/*
 * A RecyclerView that installs a WrapRecyclerAdapter for any non-null adapter, wrapping a plain
 * adapter first, and keeps the wrapper in step with the inner adapter. setAdapter swaps the data
 * observer, sets up grid spans and hides a visible loading view. The observer forwards each change
 * from the inner adapter to the wrapper, then shows the empty view when the inner adapter has no
 * items.
 */
package com.torribex.vchat.middleware.widget.wraprecyler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class WrapRecyclerView extends RecyclerView {
    private WrapRecyclerAdapter wrapAdapter;
    private Adapter innerAdapter;
    /**
     * Forwarding is needed because RecyclerView observes only the wrapper it was given, not the
     * inner adapter.
     */
    private AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (innerAdapter == null) {
                return;
            }
            // When the adapter passed in was itself a WrapRecyclerAdapter, both fields hold the
            // same object, which RecyclerView already observes, so forwarding would notify it
            // twice.
            if (wrapAdapter != innerAdapter) {
                wrapAdapter.notifyDataSetChanged();
            }
            updateEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (innerAdapter == null) {
                return;
            }
            if (wrapAdapter != innerAdapter) {
                wrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (innerAdapter == null) {
                return;
            }
            if (wrapAdapter != innerAdapter) {
                wrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
            }
            updateEmptyView();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (innerAdapter == null) {
                return;
            }
            if (wrapAdapter != innerAdapter) {
                wrapAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (innerAdapter == null) {
                return;
            }
            if (wrapAdapter != innerAdapter) {
                wrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
            updateEmptyView();
        }


        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (innerAdapter == null) {
                return;
            }
            if (wrapAdapter != innerAdapter) {
                wrapAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
            }
            updateEmptyView();
        }
    };
    //    当数据为空时,显示emptyView
    private View emptyView;
    private View loadingView;

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateEmptyView() {
        // Counts the inner adapter rather than the wrapper, so header and footer views do not
        // count as data.
        if (innerAdapter.getItemCount() == 0) {
            if (emptyView != null) {
                emptyView.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the previous adapter first so its later changes no longer reach this
        // view.
        if (this.innerAdapter != null) {
            this.innerAdapter.unregisterAdapterDataObserver(dataObserver);
            this.innerAdapter = null;
        }
        innerAdapter = adapter;
        if (adapter == null) {
            // A null adapter clears both fields and the view and registers no observer.
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        // An adapter that is already a wrapper is used as it is, so it is never wrapped twice.
        if (adapter instanceof WrapRecyclerAdapter) {
            wrapAdapter = (WrapRecyclerAdapter) adapter;
        } else {
            wrapAdapter = new WrapRecyclerAdapter(adapter);
        }
        super.setAdapter(wrapAdapter);
        // Registered on the inner adapter after super.setAdapter, which attaches RecyclerView's
        // own observer to the wrapper.
        innerAdapter.registerAdapterDataObserver(dataObserver);
        // Spans are set from the layout manager present at this point, so a GridLayoutManager must
        // be assigned before setAdapter for headers and footers to fill a row.
        wrapAdapter.configureSpanSize(this);
        if (loadingView != null && loadingView.getVisibility() == VISIBLE) {
            loadingView.setVisibility(GONE);
        }
    }

}
