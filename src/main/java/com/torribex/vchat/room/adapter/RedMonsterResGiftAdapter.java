/*
 * Binds gift result rows: a gift icon chosen by resource type, a cover picked by the style set at
 * construction, the gift name, and a count shown through ContinuityClickNumView.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.widget.ContinuityClickNumView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.RedMonsterResBean;

public class RedMonsterResGiftAdapter extends BaseAdapterWrapper<RedMonsterResBean.GiftRes> {
    /**
     * Fixed when the adapter is built; 0 selects the b1d7f8 cover, and any other value selects the
     * ffcf4b cover.
     */
    int styleType;

    public RedMonsterResGiftAdapter(Context context, int styleType) {
        super(context);
        this.styleType = styleType;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_red_monster_res_gift;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, RedMonsterResBean.GiftRes item, int position) {
        //res_type：0=代币，1=其他
        if (item.getResType() == 0) {
            holder.setImageResource(R.id.ivGift, R.mipmap.red_rain_res_v_icon);
        } else {
            // Non-zero resource types load getResUrl through setImageAdaptive, with default_image
            // as the placeholder.
            holder.setImageAdaptive(context, R.id.ivGift, R.mipmap.default_image, item.getResUrl());
        }

        if (styleType == 0) {
            holder.setImageResource(R.id.ivCover, R.drawable.bg_80_b1d7f8_radius_6);
        } else {
            holder.setImageResource(R.id.ivCover, R.drawable.bg_80_ffcf4b_radius_6);
        }
        holder.setText(R.id.tvGiftName, item.getGiftName());
        ContinuityClickNumView num = holder.getView(R.id.num);
        num.setNum(item.getResNum());
    }


}
