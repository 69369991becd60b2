/*
 * Binds each guard-purchase bean's icon resource, title and content text into one row of the
 * item_buy_guard_content layout.
 */
package com.torribex.vchat.middleware.adapter;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.BuyGuardDataBean;

/**
 * 购买守护的适配器
 */

public class BuyGuardAdapter extends BaseAdapterWrapper<BuyGuardDataBean> {
    /**
     * Passes a null host context to the base adapter; only this package or subclasses can call it.
     */
    protected BuyGuardAdapter() {
        super(null);
    }


    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_buy_guard_content;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, BuyGuardDataBean item, int position) {
        holder.setImageResource(R.id.ivIcon,item.getImageRes());
        holder.setText(R.id.tvTitle,item.getTitle());
        holder.setText(R.id.tvContent,item.getContent());


    }
}
