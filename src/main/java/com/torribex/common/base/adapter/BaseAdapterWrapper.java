/*
 * Base list adapter on top of BaseQuickAdapter that binds items through convertItem with a
 * header-adjusted data position and attaches item and child click listeners that read the position
 * when clicked. The child click helpers register ids on the holder and send clicks to the
 * adapter's item child click listener, with or without the SingleClickListener debounce. Binds
 * that carry payloads go to convertPayload, recycled holders release the images they loaded, and
 * the removal helpers keep data and notifications aligned with the header offset.
 */
package com.torribex.common.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.listener.SingleClickListener;

import java.util.List;

public abstract class BaseAdapterWrapper<T> extends BaseQuickAdapter<T, BaseHolderWrapper> {

    public Context context = null;

    public BaseAdapterWrapper(Context ctx) {
        this(ctx, null);
    }

    public BaseAdapterWrapper(Context ctx, List<T> data) {
        super(data);
        context = ctx;
    }

    protected abstract void convertItem(BaseHolderWrapper holder, T item, int position);

    /**
     * Empty by default; called instead of convert when a bind carries payloads, with the item at
     * the header-adjusted position.
     */
    protected void convertPayload(BaseHolderWrapper holderWrapper, T t, List<Object> payloads) {

    }

    protected abstract int getItemLayoutRes();


    /**
     * Records the id as a child click view and binds a debounced listener that looks up the
     * adapter's child click listener on each click, so a listener set later still applies. Returns
     * this for chaining.
     */
    public BaseAdapterWrapper addChildClick(BaseHolderWrapper holderWrapper, int id) {
        holderWrapper.getChildClickViewIds().add(id);
        View view = holderWrapper.getView(id);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(BaseAdapterWrapper.this, view, getDataPosition(holderWrapper));
                    }
                }
            });
        }
        return this;
    }

    public BaseAdapterWrapper addChildClickWithMode(BaseHolderWrapper holderWrapper, int id, boolean notDoubleClick) {
        holderWrapper.getChildClickViewIds().add(id);
        View view = holderWrapper.getView(id);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            // True uses the debounced SingleClickListener; false uses a plain listener that fires
            // on every click.
            if (notDoubleClick) {
                view.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (getOnItemChildClickListener() != null) {
                            getOnItemChildClickListener().onItemChildClick(BaseAdapterWrapper.this, view, getDataPosition(holderWrapper));
                        }
                    }
                });
            } else {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getOnItemChildClickListener() != null) {
                            getOnItemChildClickListener().onItemChildClick(BaseAdapterWrapper.this, view, getDataPosition(holderWrapper));
                        }
                    }
                });
            }

        }
        return this;
    }

    public BaseAdapterWrapper addChildClicks(BaseHolderWrapper holderWrapper, boolean notDoubleClick, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            addChildClickWithMode(holderWrapper, ids[i], notDoubleClick);
        }
        return this;
    }

    public BaseAdapterWrapper addChildClickIds(BaseHolderWrapper holderWrapper, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            addChildClick(holderWrapper, ids[i]);
        }
        return this;
    }

    @Override
    protected void convert(BaseHolderWrapper holder, T t) {
        // The item click and child clicks recompute the position when they are clicked.
        int position = getDataPosition(holder);
        convertItem(holder, t, position);

        // The item listener is attached only if one is set when the row binds.
        if (getOnItemClickListener() != null) {
            holder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    getOnItemClickListener().onItemClick(BaseAdapterWrapper.this, view, getDataPosition(holder));
                }
            });
        }
    }

    public int getDataPosition(BaseHolderWrapper holderWrapper) {
        // Subtracts the header rows: with 1 header, layout position 3 gives data index 2.
        // Positions below the header count, including -1 for a holder with no position, give 0.
        if (holderWrapper.getLayoutPosition() >= getHeaderLayoutCount()) {
            return holderWrapper.getLayoutPosition() - getHeaderLayoutCount();
        }
        return 0;
    }

    public Context getHostContext() {
        return context;
    }

    public int indexOfItem(@NonNull T item) {
        // Uses equals and returns the first match, or -1 when there is no match or no data.
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).equals(item))
                    return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolderWrapper holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The adapter position argument is replaced by the header-adjusted data index before
            // the item is read.
            position = getDataPosition(holder);
            convertPayload(holder, (T) getData().get(position), payloads);
        }
    }

    @Override
    public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id is taken from the subclass right before each holder is created, so the
        // base class inflates that layout.
        mLayoutResId = getItemLayoutRes();
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(@NonNull BaseHolderWrapper holder) {
        // Images loaded through the holder are cleared before the base recycle logic runs.
        holder.recycleImages(context);
        super.onViewRecycled(holder);
    }

    public void removeAt(int position) {
        getData().remove(position);
        // Notifies at the adapter position, which is the data index plus the header count.
        notifyItemRemoved(getHeaderLayoutCount() + position);
    }

    public void removeItem(@NonNull T item) {
        if (mData != null) {
            // Walks backward so a removal does not shift entries not yet checked; every equal item
            // is removed.
            for (int i = mData.size() - 1; i >= 0; i--) {
                if (mData.get(i).equals(item))
                    removeAt(i);
            }
        }
    }
}
