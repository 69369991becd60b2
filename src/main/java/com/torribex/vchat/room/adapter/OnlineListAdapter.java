/*
 * Binds the users currently online in a live room to rows that show a decorated avatar, nickname,
 * level icon, intimacy count and an invite button. Users already invited get an outlined button
 * with the "invited" text in pink. Other users get a filled pink button with white text, and only
 * those rows register the child click, so taps reach the click handler only for users not yet
 * invited.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.FansBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.room.R;

/**
 * 直播间当前在线用户 Adapter
 */
public class OnlineListAdapter extends BaseAdapterWrapper<FansBean> {

    public OnlineListAdapter(Context context) {
        super(context);

    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_online_dialog;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, FansBean item, int pos) {
        // A null entry skips binding entirely, so the row keeps whatever a recycled holder last
        // showed.
        if (item != null) {
            DecorateCircleAvatarImageView decorateCircleAvatarImageView = (DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar);
            decorateCircleAvatarImageView.setAvatar(item);

            holder.setText(R.id.nickname, item.getNickname());
            holder.getView(R.id.leave).setBackgroundResource(IconUtils.getLevelIcon(item));
            // The intimacy number is turned into text by string concatenation, e.g. 120 becomes
            // "120".
            holder.setText(R.id.intimacy_num, item.getIntimacy()+"");

            if(item.isInvited()){
                holder.setBackgroundRes(R.id.invite_fans,R.drawable.bg_white_and_red_line);
                holder.setText(R.id.invite_fans,R.string.invited_fans);
                ((TextView) holder.getView(R.id.invite_fans)).setTextColor(context.getResources().getColor(R.color.color_ff5e98));
            }else{
                holder.setBackgroundRes(R.id.invite_fans,R.drawable.bg_ff5e98_corners);
                holder.setText(R.id.invite_fans,R.string.invite_fans);
                ((TextView) holder.getView(R.id.invite_fans)).setTextColor(context.getResources().getColor(R.color.white));
                addChildClick(holder,R.id.invite_fans);
            }

        }
    }
}
