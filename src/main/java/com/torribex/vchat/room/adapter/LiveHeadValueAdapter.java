/*
 * Binds gift-ranking rows with an avatar and a value label. Positions 0, 1 and 2 each get their
 * own value background, avatar ring and colours, and every later position shares one neutral
 * style. The label shows the gift count formatted in thousands, or a placeholder string when the
 * count is zero or less.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.room.R;

public class LiveHeadValueAdapter extends BaseAdapterWrapper<JoinMultiPersonLiveBean.RankListTotalBean> {
    public LiveHeadValueAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_live_head_value;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, JoinMultiPersonLiveBean.RankListTotalBean item, int position) {
        int letterColor;
        int textColor;
        int valueBg;
        int circleBg;

        // The style depends only on the row position, not on the item, so the list must already be
        // sorted by rank.
        switch (position) {
            case 0:
                letterColor = R.color.color_f8e271;
                valueBg = R.mipmap.chatroom_list_no1;
                circleBg = R.mipmap.chatroom_list_no1bg;
                textColor = R.color.color_9a4800;
                break;

            case 1:
                letterColor = R.color.color_c7c8d0;
                valueBg = R.mipmap.chatroom_list_no2;
                circleBg = R.mipmap.chatroom_list_no2bg;
                textColor = R.color.color_3d405c;
                break;
            case 2:
                letterColor = R.color.color_e1ac83;
                valueBg = R.mipmap.chatroom_list_no3;
                circleBg = R.mipmap.chatroom_list_no3bg;
                textColor = R.color.color_924e3a;
                break;
            default:
                letterColor = R.color.color_707070;
                valueBg = R.drawable.bg_80000000_radius_5;
                circleBg = R.mipmap.default_avatar;
                textColor = R.color.white;
                break;
        }
        // A count of 0 or below, for example a rank slot nobody has taken yet, shows the
        // placeholder string instead of a number.
        String value = item.getGiftNum() > 0 ? NumberFormatUtils.formatThousand(item.getGiftNum()) : context.getString(R.string.noone_up_giftlist);
        DecorateCircleAvatarImageView dcaivAvatar = holder.getView(R.id.dcaivAvatar);
        // circleBg and letterColor pass this position's ring image and colour to the avatar view.
        dcaivAvatar.bindUser(item,circleBg,letterColor,1.5f);
        holder.setBackgroundRes(R.id.tvValue, valueBg);
        holder.setTextColor(R.id.tvValue, ContextCompat.getColor(context, textColor));
        holder.setText(R.id.tvValue, value);
    }
}
