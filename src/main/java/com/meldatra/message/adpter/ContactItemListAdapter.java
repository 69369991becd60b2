/*
 * Binds ContactBean.Data entries into item_contact_list rows: avatar, badge, nickname, intimacy
 * count, level icon, online status and a follow button. focusMode is fixed at construction and
 * decides how the follow button image is chosen and whether the chat button shows. Clicks on the
 * chat and follow buttons are registered for the base adapter to dispatch.
 */
package com.meldatra.message.adpter;

import android.content.Context;
import android.view.View;

import com.meldatra.message.R;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.model.user.ContactBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class ContactItemListAdapter extends BaseAdapterWrapper<ContactBean.Data> {

    /**
     * The values 1, 2 and 3 each select a follow-button rule in convertItem. Any other value
     * leaves the follow button background untouched and hides the chat button.
     */
    int focusMode;

    public ContactItemListAdapter(Context context, int focusMode) {
        super(context);
        this.focusMode = focusMode;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_contact_list;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, ContactBean.Data item, int position) {
        if (null == item) {
            return;
        }

        ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(item);

        holder.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, item), true);

        holder.setText(R.id.tv_nickname, item.getNickname());

        holder.setText(R.id.tv_intimacy, NumberFormatUtils.formatThousand(item.getIntimacyNum()));

        // When getIsBigv() is 1, false is passed to setGone and no level icon is loaded. Any other
        // value passes true and sets the icon from IconUtils.getLevelIcon.
        if (item.getIsBigv() == 1) {
            holder.setGone(R.id.iv_user_level, false);
        } else {
            holder.setGone(R.id.iv_user_level, true);
            holder.setImageResource(R.id.iv_user_level, IconUtils.getLevelIcon(item));
        }

        holder.setBackgroundRes(R.id.iv_status, IconUtils.getMiniOnlineStatusIcon(item.getOnline(), false));

        if (focusMode == 1) {
            // Modes 1 and 3 share one rule: getFocused() of 1 shows the mutual-follow image, and
            // any other value shows the follow-off image.
            holder.setBackgroundRes(R.id.iv_focus, 1 == item.getFocused() ? R.mipmap.huxiangguanzhu_btn : R.mipmap.follow_off_btn);
        } else if (focusMode == 2) {
            // Mode 2 checks isCancelFocus() first, so a cancelled item shows follow-off even when
            // getFocused() is 1. Otherwise a value of 1 gives mutual-follow and anything else
            // gives follow-on.
            holder.setBackgroundRes(R.id.iv_focus, item.isCancelFocus() ? R.mipmap.follow_off_btn :
                    1 == item.getFocused() ? R.mipmap.huxiangguanzhu_btn :
                            R.mipmap.follow_on_btn);
        } else if (focusMode == 3) {
            holder.setBackgroundRes(R.id.iv_focus, 1 == item.getFocused() ? R.mipmap.huxiangguanzhu_btn : R.mipmap.follow_off_btn);
        }
        // The chat button is shown only in mode 1.
        holder.getView(R.id.iv_chat).setVisibility(focusMode == 1 ? View.VISIBLE : View.GONE);


        addChildClickIds(holder, R.id.iv_chat, R.id.iv_focus);
    }
}
