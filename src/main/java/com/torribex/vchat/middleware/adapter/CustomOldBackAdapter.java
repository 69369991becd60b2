/*
 * Renders returning-user reward entries as rows. Each row shows either a network image icon or,
 * for type 4, a decorated avatar frame, followed by the count and a unit suffix. convertItem first
 * hides both visual slots, then picks the slot and the unit from item.getType().
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.gift.UserReturnReward;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class CustomOldBackAdapter extends BaseAdapterWrapper<UserReturnReward> {
    public CustomOldBackAdapter(Context hostContext) {
        super(hostContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_old_back;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, UserReturnReward item, int position) {
        // Both slots start hidden and each branch shows exactly one of them, so a row reused from
        // a type 4 item does not keep its frame visible.
        holder.setVisible(R.id.itemDecoration, false);
        holder.setVisible(R.id.itemIcon, false);
        // Every branch except type 4 loads item.getUrl() into itemIcon through GlideUtils. Types
        // 1, 3, 7 and any unmatched type append 个, type 5 appends 天, type 8 appends 张 and type 13
        // appends 小时. For example, type 13 with number 5 shows "5小时".
        if (item.getType() == 1) {
            holder.setVisible(R.id.itemIcon, true);
            ImageView mImageView = holder.getView(R.id.itemIcon);
            GlideUtils.loadImage(context, 0, item.getUrl(), mImageView);
            holder.setText(R.id.itemContent, item.getNumber() + "个");
        } else if (item.getType() == 3) {
            holder.setVisible(R.id.itemIcon, true);
            ImageView mImageView = holder.getView(R.id.itemIcon);
            GlideUtils.loadImage(context, 0, item.getUrl(), mImageView);
            holder.setText(R.id.itemContent, item.getNumber() + "个");
        } else if (item.getType() == 4) {//头像框
            // Writes the current user's avatar into the bean so the frame decorates it. This
            // changes the item itself and needs UserManager.getUserInfo() to be non-null.
            item.setAvatar(UserManager.getUserInfo().getAvatar());
            // Type 4 shows the decorated view instead of the icon and a day count, so number 7
            // gives "7天".
            holder.setVisible(R.id.itemDecoration, true);
            // The cast requires itemDecoration in item_old_back to be a
            // DecorateCircleAvatarImageView.
            DecorateCircleAvatarImageView itemDecoration = (DecorateCircleAvatarImageView) holder.getView(R.id.itemDecoration);
            itemDecoration.setAvatar(item);
            holder.setText(R.id.itemContent, item.getNumber() + "天");
        } else if (item.getType() == 5) {
            holder.setVisible(R.id.itemIcon, true);
            ImageView mImageView = holder.getView(R.id.itemIcon);
            GlideUtils.loadImage(context, 0, item.getUrl(), mImageView);
            holder.setText(R.id.itemContent, item.getNumber() + "天");
        } else if (item.getType() == 7) {
            holder.setVisible(R.id.itemIcon, true);
            ImageView mImageView = holder.getView(R.id.itemIcon);
            GlideUtils.loadImage(context, 0, item.getUrl(), mImageView);
            holder.setText(R.id.itemContent, item.getNumber() + "个");
        } else if (item.getType() == 8) {
            holder.setVisible(R.id.itemIcon, true);
            ImageView mImageView = holder.getView(R.id.itemIcon);
            GlideUtils.loadImage(context, 0, item.getUrl(), mImageView);
            holder.setText(R.id.itemContent, item.getNumber() + "张");
        } else if (item.getType() == 13) {
            holder.setVisible(R.id.itemIcon, true);
            ImageView mImageView = holder.getView(R.id.itemIcon);
            GlideUtils.loadImage(context, 0, item.getUrl(), mImageView);
            holder.setText(R.id.itemContent, item.getNumber() + "小时");
        } else {
            // Any type not listed above, such as 2 or 6, falls back to the icon with the 个 suffix.
            holder.setVisible(R.id.itemIcon, true);
            ImageView mImageView = holder.getView(R.id.itemIcon);
            GlideUtils.loadImage(context, 0, item.getUrl(), mImageView);
            holder.setText(R.id.itemContent, item.getNumber() + "个");
        }


    }
}
