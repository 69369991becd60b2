/*
 * Lists a post's gift givers, each with an avatar and name. The first three rows get rank badges,
 * and a row whose user id is 0 shows a send-gift entry in place of the name.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicGiftBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class DynamicDetailGiftAdapter extends BaseAdapterWrapper<DynamicGiftBean> {
    public DynamicDetailGiftAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_detail_gift_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, DynamicGiftBean bean, int position) {
        DynamicUserBean userBaseData = bean.getUserBaseData();
        if (userBaseData != null){
            DecorateCircleAvatarImageView avatarImageView = holderWrapper.getView(R.id.dcaivAvatar);
            avatarImageView.setAvatar(userBaseData);
            holderWrapper.setText(R.id.tvName,userBaseData.getNickname());
            // Name color follows isMysteryMan, choosing between color_202020 and color_d57900.
            holderWrapper.setTextColorByState(context,R.id.tvName,userBaseData.isMysteryMan(),R.color.color_202020,R.color.color_d57900);
            // The two calls complement each other: an id of 0 passes true only for tvSendGift, and
            // any other id passes true only for tvName.
            holderWrapper.setGone(R.id.tvName,userBaseData.getId() != 0);
            holderWrapper.setGone(R.id.tvSendGift,userBaseData.getId() == 0);
        }
        // Rows at position 3 or later pass false for ivRank, but an image is still set. Positions
        // 0, 1 and 2 map to no1b, no2b and no3b, and every later position maps to no3b.
        holderWrapper.setGone(R.id.ivRank,position < 3);
        holderWrapper.setImageResource(R.id.ivRank,position == 0 ? R.mipmap.dynamic_no1b:
        (position == 1 ? R.mipmap.dynamic_no2b : R.mipmap.dynamic_no3b));
        // Registers clicks on the send-gift entry and the avatar, passing true as addChildClicks'
        // flag.
        addChildClicks(holderWrapper, true,R.id.tvSendGift,R.id.dcaivAvatar);
    }
}
