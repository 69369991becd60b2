/*
 * Binds gift-cabinet cells, each showing the gift picture (with gift_moren1 as placeholder), its
 * name and its owned state. An owned gift shows its count in yellow through a formatted string,
 * and its image color filter is cleared. A gift with no count shows grey "not obtained" text and a
 * grayscale image.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.model.gift.GiftBean;

public class GiftCabinetAdapter extends BaseAdapterWrapper<GiftBean> {
    public GiftCabinetAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_gift_cabinet;
    }

    @Override
    protected void convertItem(BaseHolderWrapper wrapper, GiftBean item, int position) {
        wrapper.setImageUrlNoPlaceholder(context, R.id.ivGift, R.mipmap.gift_moren1, item.getPicture());
        wrapper.setText(R.id.tvGiftName, item.getName());
        // Only zero counts as not owned, so any other value, even a negative one, takes the first
        // branch. For example, 3 formats str_refining_company with 3. Each branch sets both the
        // text color and the image filter, so a recycled cell drops the previous gift's look.
        if (item.getNums() != 0) {
            wrapper.setTextColor(R.id.tvGiftNum, ContextCompat.getColor(context, R.color.color_fff756));
            wrapper.setText(R.id.tvGiftNum, context.getString(R.string.str_refining_company, item.getNums()));
            wrapper.clearColorFilter(R.id.ivGift);
        } else {
            wrapper.setTextColor(R.id.tvGiftNum, ContextCompat.getColor(context, R.color.color_9f9f9f));
            wrapper.setText(R.id.tvGiftNum, context.getString(R.string.str_temporary_not_obtained));
            wrapper.setGrayscale(R.id.ivGift);
        }
    }
}
