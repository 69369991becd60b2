/*
 * Binds RedMonsterTypeUser entries to rows showing avatar, nickname, badge icon and a status image
 * chosen by user type.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.RedMonsterResBean;

public class RedMonsterResAdapter extends BaseAdapterWrapper<RedMonsterResBean.RedMonsterTypeUser> {

    public RedMonsterResAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_red_monster_res;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, RedMonsterResBean.RedMonsterTypeUser item, int position) {
        DynamicUserBean userBaseData = item.getUserBaseData();
        // With no user base data, nothing is set, so a recycled row keeps the views of its
        // previous item.
        if (userBaseData != null) {
            DecorateCircleAvatarImageView dcaivAvatar = holder.getView(R.id.dcaivAvatar);
            dcaivAvatar.setAvatar(userBaseData);

            // userType 1 selects the ouhuang image; every other value, including 0, selects
            // feiqiu.
            if (item.getUserType() == 1) {
                holder.setImageResource(R.id.ivStatus, R.mipmap.ouhuang);
            } else {
                holder.setImageResource(R.id.ivStatus, R.mipmap.feiqiu);
            }
            holder.setText(R.id.tvName, userBaseData.getNickname());
            // The badge icon comes from IconUtils with type 1; setImageResOrGone receives it
            // together with true.
            holder.setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, userBaseData), true);
        }
    }

}
