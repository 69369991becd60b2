/*
 * Multi-type adapter base that binds each item through convertItem with a header-adjusted position
 * and attaches a debounced item click listener when one is set.
 */
package com.torribex.common.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torribex.common.listener.SingleClickListener;

import java.util.List;

/**
 * Multi-type adapter. The item click and child clicks compute the data position when they are
 * clicked.
 */
public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseHolderWrapper> {

    public BaseMultiAdapter(List<T> data) {
        super(data);
    }

    protected abstract void convertItem(BaseHolderWrapper holder, T item, int position);

    /**
     * Accepts any BaseViewHolder; records the id as a child click view and binds a debounced
     * listener that calls the adapter's child click listener if one is set at click time.
     */
    public BaseMultiAdapter addChildClick(BaseViewHolder holder, int id) {
        holder.getChildClickViewIds().add(id);
        View view = holder.getView(id);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(BaseMultiAdapter.this, view, getDataPosition(holder));
                    }
                }
            });
        }
        return this;
    }

    @Override
    protected void convert(BaseHolderWrapper holder, T t) {
        // The position given to convertItem is fixed at bind time, unlike the one the click
        // callbacks compute.
        int position = getDataPosition(holder);
        convertItem(holder, t, position);

        if (getOnItemClickListener() != null) {
            holder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    getOnItemClickListener().onItemClick(BaseMultiAdapter.this, view, getDataPosition(holder));
                }
            });
        }
    }

    public int getDataPosition(BaseViewHolder holderWrapper) {
        // Layout position minus the header count, e.g. 4 with 1 header gives 3; header rows and
        // unplaced holders give 0.
        if (holderWrapper.getLayoutPosition() >= getHeaderLayoutCount()) {
            return holderWrapper.getLayoutPosition() - getHeaderLayoutCount();
        }
        return 0;
    }

}
