/*
 * Binds backpack gift cells with picture, name and amount. A gift whose surplus is neither -1 nor
 * its full amount is drawn highlighted with a selection mark. A surplus of 0 fades the picture and
 * greys the count.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.mine.R;

public class SynthesisBackpackGiftAdapter extends BaseAdapterWrapper<GiftBean> {

    public SynthesisBackpackGiftAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_synthersis_backpack_gift;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GiftBean item, int position) {
        holder.setImageUrlNoPlaceholder(context,R.id.ivGift, R.mipmap.backpack_gift_moren,item.getPicture());
        holder.setText(R.id.tvGiftName,item.getName());
        // For example, amount 5 with surplus 3 is highlighted. A surplus of 5 or -1 gets the plain
        // background.
        if (item.getSurplusNum() != -1 && item.getSurplusNum() != item.getAmount()){
            holder.setBackgroundRes(R.id.viewBg,R.drawable.bg_f8f8f8_radius_8_line_ff5e98);
            holder.setVisible(R.id.ivSelect,true);
            holder.setAlpha(R.id.ivGift,0.3f);
        }else{
            holder.setBackgroundRes(R.id.viewBg,R.drawable.bg_f8f8f8_radius_8);
            holder.setVisible(R.id.ivSelect,false);
            holder.setAlpha(R.id.ivGift,1f);
        }

        // This overrides the alpha set above, so the final alpha depends only on whether the
        // surplus is 0.
        holder.setAlpha(R.id.ivGift,item.getSurplusNum() == 0 ?0.3f:1f);
        holder.setTextColor(R.id.tvGiftNum,ContextCompat.getColor(this.context,item.getSurplusNum() == 0 ?R.color.color_d4d4d4:R.color.color_ff5e98));
        // The text shows the full amount, not the surplus.
        holder.setText(R.id.tvGiftNum,context.getString(R.string.str_refining_company,item.getAmount()));



    }
}
