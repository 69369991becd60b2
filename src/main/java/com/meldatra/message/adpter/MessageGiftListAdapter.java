/*
 * Binds GiftListBean.DataBean gift records into item_message_gift_list rows. Each row shows the
 * sender's badge, avatar and nickname, a discount label, an optional blind-box image, the gift
 * image and count, a thanks button and the send time. Clicks on the thanks button and the avatar
 * are registered for the base adapter to dispatch.
 */
package com.meldatra.message.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meldatra.message.R;
import com.meldatra.message.model.GiftListBean;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

import java.util.Date;

public class MessageGiftListAdapter extends BaseAdapterWrapper<GiftListBean.DataBean> {

    public MessageGiftListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_message_gift_list;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GiftListBean.DataBean item, int position) {
        if (null == item) {
            return;
        }

        holder.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, item), true);

        ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(item);

        holder.setText(R.id.tv_nickname, item.getNickname());

        // isMysteryMan() chooses between the two nickname colours through setTextColorByState.
        holder.setTextColorByState(context, R.id.tv_nickname, item.isMysteryMan(), R.color.color_505050, R.color.color_d57900);

        // The discount label's setGone flag is true only when getDiscountTxt() is non-empty. The
        // text is set in either case.
        holder.setGone(R.id.tvDiscount, !TextUtils.isEmpty(item.getDiscountTxt()));
        holder.setText(R.id.tvDiscount, item.getDiscountTxt());

        // Only getIsBlindBox() of 1 shows the blind-box view. Its background comes from the first
        // ActivityTypeUtils check that matches the type, and a type matching none leaves the
        // background unchanged.
        if (item.getIsBlindBox() == 1) {
            int type = item.getBlindBoxType();
            if (ActivityTypeUtils.isGiftBox(type)) {
                holder.setBackgroundRes(R.id.iv_pick_gift, R.mipmap.blind_gift_box);
            } else if (ActivityTypeUtils.isFortuneBag(type)) {
                holder.setBackgroundRes(R.id.iv_pick_gift, R.mipmap.blind_gift_bag);
            } else if (ActivityTypeUtils.isTreasureBasin(type)) {
                holder.setBackgroundRes(R.id.iv_pick_gift, R.mipmap.blind_gift_basin);
            } else if (ActivityTypeUtils.isLuckBubble(type)) {
                holder.setBackgroundRes(R.id.iv_pick_gift, R.mipmap.blind_gift_bubble);
            }

            holder.getView(R.id.iv_pick_gift).setVisibility(View.VISIBLE);
            // The blind-box gift image from getBlindBoxGiftUrl() is then loaded into the same
            // view, with default_avatar as placeholder, on top of the type background.
            holder.setImageAdaptive(context, R.id.iv_pick_gift, R.mipmap.default_avatar, item.getBlindBoxGiftUrl());
        } else {
            holder.getView(R.id.iv_pick_gift).setVisibility(View.GONE);
        }

        GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_image, item.getGiftUrl(), (ImageView) holder.getView(R.id.iv_gift));

        // A getGiftNum() of 3, for example, shows "x 3".
        holder.setText(R.id.tv_gift_num, "x " + item.getGiftNum());

        // The thanks button's setGone flag is the inverse of isMysteryMan().
        holder.setGone(R.id.iv_thinks, !item.isMysteryMan());
        // Once getIsSendThank() is true, the button shows thanks_off and is disabled so it can't
        // be clicked again. Otherwise it shows thanks_on and is enabled. Both branches set the
        // enabled state, so each bind sets it explicitly.
        if (item.getIsSendThank()) {
            holder.setImageResource(R.id.iv_thinks, R.mipmap.thanks_off);
            holder.getView(R.id.iv_thinks).setEnabled(false);
        } else {
            holder.setImageResource(R.id.iv_thinks, R.mipmap.thanks_on);
            holder.getView(R.id.iv_thinks).setEnabled(true);
        }
        // Uses the same today or other-day time format as the evaluation list. The "today" string
        // comes from getHostContext() here.
        if (DateUtils.isSameDay(new Date(), new Date(item.getTime()))) {
            holder.setText(R.id.tv_time, getHostContext().getString(R.string.str_today) + " " + DateUtils.formatDate(new Date(item.getTime()), DateUtils.hourMinuteFormat));
        } else {
            holder.setText(R.id.tv_time, DateUtils.formatDate(new Date(item.getTime()), DateUtils.chineseMonthDayTimeFormat));
        }

        addChildClickIds(holder, R.id.iv_thinks, R.id.dcaivAvatar);
    }
}
