/*
 * Fills each first-recharge gift entry with its image, loaded from getUrl() together with the
 * backpack_gift_moren resource, and with its name. A price is shown only when getRmb() is
 * non-empty.
 */
package com.torribex.vchat.mine.adapter;

import android.text.TextUtils;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.FirstRechargeConfigBean;
import com.torribex.vchat.mine.R;

public class FirstRechargeDialogAdapter extends BaseAdapterWrapper<FirstRechargeConfigBean.GiftBagBean.GiftBagListBean> {
    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_first_recharge;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, FirstRechargeConfigBean.GiftBagBean.GiftBagListBean giftBagListBean, int position) {
        holder.setImageUrlNoPlaceholder(context, R.id.ivGift, R.mipmap.backpack_gift_moren,giftBagListBean.getUrl());
        holder.setText(R.id.tvName, giftBagListBean.getName());
        // When getRmb() is null or empty, this block leaves tvRmb and ivRmb as they already are.
        if (!TextUtils.isEmpty(giftBagListBean.getRmb())) {
            holder.setText(R.id.tvRmb, giftBagListBean.getRmb());
            holder.setVisible(R.id.ivRmb, true);
        }
    }

    /**
     * Protected, so only subclasses or classes in this package can construct it; null is passed to
     * the base constructor as the context.
     */
    protected FirstRechargeDialogAdapter() {
        super(null);
    }
}
