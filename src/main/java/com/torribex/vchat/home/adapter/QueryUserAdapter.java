/*
 * Binds user search results: decorated avatar, badge, nickname, level icon, small online-status
 * icon, city, intimacy value and a send-message button. The button is disabled and greyed when
 * SayHelloManager already holds the user's id. Clicks on the avatar, the row and the button are
 * registered on every row.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.model.QueryUserBean;
import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * @Description 搜索用户的adapter
 */
public class QueryUserAdapter extends BaseAdapterWrapper<QueryUserBean.DataBean> {
    public QueryUserAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_query_user;
    }

    @Override
    protected void convertItem(BaseHolderWrapper wrapper, QueryUserBean.DataBean item, int position) {
        if (item == null) {
            return;
        }

        DecorateCircleAvatarImageView dcaivAvatar = (DecorateCircleAvatarImageView) wrapper.getView(R.id.dcaivAvatar);
        dcaivAvatar.setAvatar(item);
        wrapper.setImageResource(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, item));

        wrapper.setText(R.id.tv_query_name, item.getNickname());
        wrapper.setImageResource(R.id.iv_leave, IconUtils.getLevelIcon(item));
        // Uses the mini status icon with false as the second argument, unlike the larger icon used
        // in the list adapter.
        wrapper.setImageResource(R.id.iv_statues, IconUtils.getMiniOnlineStatusIcon(item.getOnline(), false));
        wrapper.setText(R.id.tv_city, item.getCity());
        // The numeric intimacy is turned into text before it is set.
        wrapper.setText(R.id.tv_intimacy, item.getIntimacy() + "");

        // Both branches reset the enabled state and the text color, because recycled rows may
        // carry the other state.
        if (SayHelloManager.INSTANCE.containsId(item.getUserId())) {
            wrapper.getView(R.id.tv_send_message).setEnabled(false);
            wrapper.setTextColor(R.id.tv_send_message, ContextCompat.getColor(context, R.color.color_cdcdcd));
        } else {
            wrapper.getView(R.id.tv_send_message).setEnabled(true);
            wrapper.setTextColor(R.id.tv_send_message, ContextCompat.getColor(context, R.color.color_ff5e98));
        }

        // Registered on every row, even when the send button is disabled; DynamicAdapter registers
        // its action only in the enabled case.
        addChildClickIds(wrapper, R.id.dcaivAvatar, R.id.relative_query_user, R.id.tv_send_message);

    }
}
