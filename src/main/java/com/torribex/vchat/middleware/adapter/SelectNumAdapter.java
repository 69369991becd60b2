/*
 * Shows each MultipleListBean as a row with its number and description. rlItem is registered
 * through the holder's addOnClickListener rather than the addChildClick helper.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.gift.MultipleListBean;

public class SelectNumAdapter extends BaseAdapterWrapper<MultipleListBean> {
    
    public SelectNumAdapter(Context context) {
        super(context);
    }
    
    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_select_giftnum_layout;
    }
    
    @Override
    protected void convertItem(BaseHolderWrapper holder, MultipleListBean s, int position) {
        // The number goes through String.valueOf so it is set as text. The holder's int setText
        // overload takes a string resource id, as the str_guardian call in MyGuardAdapter shows.
        holder.setText(R.id.tvGiftNum, String.valueOf(s.getNum()));
        holder.setText(R.id.tvDesc, String.valueOf(s.getDesc()));
        holder.addOnClickListener(R.id.rlItem);
    }
}
