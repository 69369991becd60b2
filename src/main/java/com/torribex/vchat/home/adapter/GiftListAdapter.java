/*
 * Binds a ranked list of gift senders, showing each avatar next to a 1-based rank number. The
 * first three ranks get their own badge backgrounds.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.model.smallvideo.OneVideoDel;

public class GiftListAdapter extends BaseAdapterWrapper<OneVideoDel.GiftRankBean> {
    public GiftListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_gift_list;
    }

    @Override
    protected void convertItem(BaseHolderWrapper wrapper, OneVideoDel.GiftRankBean item, int position) {
        if (item == null) {
            return;
        }
        wrapper.setImageAdaptive(context, R.id.iv_gift_list_avatar, R.mipmap.default_avatar, item.getAvatar());


        // The rank is the position plus one, so position 0 shows "1".
        wrapper.setText(R.id.tv_gift_list, "" + (position + 1));
        // Positions 0, 1 and 2 get the yellow, grey and brown backgrounds. Every later position
        // gets resource 0, which clears any badge left on a recycled holder that last showed a
        // top-three row.
        if (position == 0) {
            wrapper.setBackgroundRes(R.id.tv_gift_list, R.drawable.bg_item_gift_list_yellow);
        } else if (position == 1) {
            wrapper.setBackgroundRes(R.id.tv_gift_list, R.drawable.bg_item_gift_list_gray);
        } else if (position == 2) {
            wrapper.setBackgroundRes(R.id.tv_gift_list, R.drawable.bg_item_gift_list_brown);
        } else {
            wrapper.setBackgroundRes(R.id.tv_gift_list, 0);
        }

    }
}
