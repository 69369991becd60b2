/*
 * Binds activity-feed rows: a decorated avatar, nickname, badge, a message tinted by the item's
 * own color string, and a greeting action button. The button is disabled and greyed once
 * SayHelloManager already holds the user's id. A diamond bonus appears when the login config
 * switch is on and the item is marked as giving. The avatar and the whole row are always
 * registered for clicks.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.model.notice.UserActionBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class DynamicAdapter extends BaseAdapterWrapper<UserActionBean> {
    public DynamicAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper wrapper, UserActionBean item, int position) {
        if (item == null) {
            return;
        }

        // The avatar id comes from the middleware module's R, not this module's R.
        DecorateCircleAvatarImageView dcaivAvatar = (DecorateCircleAvatarImageView) wrapper.getView(com.torribex.vchat.middleware.R.id.dcaivAvatar);
        dcaivAvatar.setAvatar(item);

        wrapper.setText(R.id.name_tv, item.getNickname());
        // Color.parseColor needs a string such as #RRGGBB or a known color name; any other format
        // throws IllegalArgumentException, which stops binding this row.
        wrapper.setTextColor(R.id.content_tv, Color.parseColor(item.getColor()));


        wrapper.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, item), true);
        wrapper.setText(R.id.content_tv, item.getMessage());


        // Both branches reset the enabled state and the color because rows are recycled. The
        // action is registered for clicks only when it is enabled.
        if (SayHelloManager.INSTANCE.containsId(item.getUserId())) {
            wrapper.getView(R.id.action_tv).setEnabled(false);
            wrapper.setTextColor(R.id.action_tv, ContextCompat.getColor(context, R.color.color_cdcdcd));
        } else {
            wrapper.getView(R.id.action_tv).setEnabled(true);
            wrapper.setTextColor(R.id.action_tv, ContextCompat.getColor(context, R.color.color_ff5e98));
            addChildClick(wrapper, R.id.action_tv);
        }

        // Both the config switch (getGreetingGivingStart equal to 1) and the item flag must hold.
        // For example, a configured number of 10 is shown as " +10".
        if (LoginCache.getConfig().getGreetingGivingStart() == 1 && item.isGiving()) {
            wrapper.getView(R.id.ll_diamond).setVisibility(View.VISIBLE);
            wrapper.setText(R.id.tv_diamond_num, " +" + LoginCache.getConfig().getGreetingGivingNum());
        } else {
            wrapper.getView(R.id.ll_diamond).setVisibility(View.GONE);
        }

        // addChildClick returns an object that takes the next addChildClick, so the two
        // registrations are chained.
        addChildClick(wrapper, R.id.dcaivAvatar).addChildClick(wrapper, R.id.parentLayout);

    }
}
