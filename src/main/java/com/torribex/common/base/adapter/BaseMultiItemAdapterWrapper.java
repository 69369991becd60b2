/*
 * Multi-type adapter base that keeps a context and binds items through convertItem, adding
 * debounced item clicks, long clicks and child clicks that each work out a header-adjusted
 * position when triggered.
 */
package com.torribex.common.base.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torribex.common.listener.SingleClickListener;

import java.util.List;

public abstract class BaseMultiItemAdapterWrapper<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseHolderWrapper> {

    /**
     * Public and set only by the constructors; it stays null if the caller passes null.
     */
    public Context context = null;

    public BaseMultiItemAdapterWrapper(Context ctx) {
        this(ctx, null);
    }

    protected abstract void convertItem(BaseHolderWrapper holder, T item, int position);

    public BaseMultiItemAdapterWrapper(Context context, List<T> data) {
        super(data);
        this.context = context;
    }

    /**
     * Adds the id to the holder's child click ids and binds a debounced listener that calls the
     * adapter's child click listener if set; returns this for chaining.
     */
    public BaseMultiItemAdapterWrapper addChildClick(BaseHolderWrapper holderWrapper, int id) {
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
                        getOnItemChildClickListener().onItemChildClick(BaseMultiItemAdapterWrapper.this, view, getDataPosition(holderWrapper));
                    }
                }
            });
        }
        return this;
    }

    /**
     * Calls addChildClick for each id in order; an empty list of ids changes nothing.
     */
    public BaseMultiItemAdapterWrapper addChildClicks(BaseHolderWrapper holderWrapper, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            addChildClick(holderWrapper, ids[i]);
        }
        return this;
    }

    @Override
    protected void convert(BaseHolderWrapper holder, T t) {
        int position = getDataPosition(holder);
        convertItem(holder, t, position);

        // The position is computed when clicked, so it stays current after items move.
        if (getOnItemClickListener() != null) {
            holder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    getOnItemClickListener().onItemClick(BaseMultiItemAdapterWrapper.this, view, getDataPosition(holder));
                }
            });
        }

        if (getOnItemLongClickListener() != null) {
            // Returning true consumes the long press, so no ordinary click follows it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    getOnItemLongClickListener().onItemLongClick(BaseMultiItemAdapterWrapper.this, view, getDataPosition(holder));
                    return true;
                }
            });
        }
    }

    public int getDataPosition(BaseHolderWrapper holderWrapper) {
        // With 2 headers, layout position 5 gives data index 3; positions below the header count
        // give 0.
        if (holderWrapper.getLayoutPosition() >= getHeaderLayoutCount()) {
            return holderWrapper.getLayoutPosition() - getHeaderLayoutCount();
        }
        return 0;
    }

}
