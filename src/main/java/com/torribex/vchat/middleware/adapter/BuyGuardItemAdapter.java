/*
 * Binds guard-purchase beans into item_new_buy_guard_content rows, showing only the icon and
 * title; BuyGuardAdapter also shows content text.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.BuyGuardDataBean;

public class BuyGuardItemAdapter extends BaseAdapterWrapper<BuyGuardDataBean> {
    public BuyGuardItemAdapter(Context hostContext) {
        super(hostContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_new_buy_guard_content;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, BuyGuardDataBean item, int position) {
        // A null item leaves the recycled row's previous icon and title in place.
        if (item != null) {
            holder.setImageResource(R.id.ivIcon,item.getImageRes());
            holder.setText(R.id.tvTitle,item.getTitle());

        }
    }
}
