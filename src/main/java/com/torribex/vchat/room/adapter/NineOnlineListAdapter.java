/*
 * Lists online users who are not on a seat, showing avatar, name, level or star rating, gift value
 * and badge, with a button to invite each one up to a seat. The button turns grey and unclickable
 * once the user is invited. Otherwise it is live and registered through addChildClick, so taps go
 * to the base adapter's child-click handling.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;

public class NineOnlineListAdapter extends BaseAdapterWrapper<OnlineListOutSeatResponse.User> {

    public NineOnlineListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_nine_online_dialog;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, OnlineListOutSeatResponse.User item, int position) {
        if (item != null) {
            // 头像
            ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(item);
            // 昵称
            holder.setText(R.id.tvName, item.getNickname());
            // 等级
            holder.setGone(R.id.ivLeave, item.getIsBigv() == 0);
            // 大v
            holder.setGone(R.id.rbBigv, item.getIsBigv() == 1);
            ((RatingBar) holder.getView(R.id.rbBigv)).setStar(item);

            // The stars above and this level icon are filled even when their view is hidden, so
            // toggling visibility alone is enough.
            holder.setImageResource(R.id.ivLeave, IconUtils.getLevelIcon(item));
            // 打赏值
            holder.setText(R.id.tvIntimacyNum, NumberFormatUtils.formatThousand(item.getGiftNum()));
            // 徽章
            holder.setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, item), true);

            // 是否邀请
            if (item.isInvited()) {
                holder.setBackgroundRes(R.id.tvinviteFans, R.drawable.bg_eaeaea_radius_21);
                holder.setText(R.id.tvinviteFans, R.string.invited_fans);
                ((TextView) holder.getView(R.id.tvinviteFans))
                        .setTextColor(context.getResources().getColor(R.color.color_a2a2a2));
                // Both branches set clickability because holders are recycled, so an invited row
                // reused for an uninvited user must become clickable again.
                holder.getView(R.id.tvinviteFans).setClickable(false);
            } else {
                holder.setBackgroundRes(R.id.tvinviteFans, R.drawable.bg_ff5e98_corners);
                holder.setText(R.id.tvinviteFans, R.string.str_embrace_up_to_seat);
                ((TextView) holder.getView(R.id.tvinviteFans)).setTextColor(context.getResources().getColor(R.color.white));
                holder.getView(R.id.tvinviteFans).setClickable(true);
                //添加子点击 按钮
                addChildClick(holder, R.id.tvinviteFans);
            }
        }
    }
}
