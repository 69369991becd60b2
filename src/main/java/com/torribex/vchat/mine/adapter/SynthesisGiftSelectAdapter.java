/*
 * Binds the gifts picked for synthesis, each with a delete button and a count of how many were
 * taken. The row at selectedPosition gets the "on" background.
 */
package com.torribex.vchat.mine.adapter;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.mine.R;

public class SynthesisGiftSelectAdapter extends BaseAdapterWrapper<GiftBean> {

    /**
     * Nothing in this class changes this value, so it stays 0 and the first row shows the "on"
     * background.
     */
    private int selectedPosition;

    protected SynthesisGiftSelectAdapter() {
        super(null);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_synthesis_gift_select;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GiftBean item, int position) {
         holder.setImageUrlNoPlaceholder(context,R.id.ivGift, R.mipmap.backpack_gift_moren,item.getPicture());
         holder.setText(R.id.tvGiftName,item.getName());
         // The count shown is amount minus surplus, so amount 5 with surplus 3 shows 2.
         holder.setText(R.id.tvGiftNum,context.getString(R.string.str_refining_company,item.getAmount()-item.getSurplusNum()));
         holder.setVisible(R.id.ivDelete,true);
         // The delete icon is registered as a child click for the adapter's listener.
         holder.addOnClickListener(R.id.ivDelete);
         holder.setImageResource(R.id.ivBg,position == selectedPosition ?R.mipmap.bg_gifton_hc:R.mipmap.bg_giftoff_hc);
    }

}
