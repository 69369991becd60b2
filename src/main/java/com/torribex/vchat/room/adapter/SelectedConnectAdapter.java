/*
 * Binds anchors available for connection to rows with avatar, nickname and audience count, and
 * reports taps on the start-PK button and the avatar as child clicks.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.ConnectAnchorListRes;

public class SelectedConnectAdapter extends BaseAdapterWrapper<ConnectAnchorListRes.ConnectAnchorBean> {

    public SelectedConnectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_connect_anchor;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, ConnectAnchorListRes.ConnectAnchorBean item, int position) {
        DecorateCircleAvatarImageView ivHead = holder.getView(R.id.dcaivAvatar);
        ivHead.setAvatar(item);

        holder.setText(R.id.tv_name, item.getNickname());
        // The people count is followed directly by the str_audi string, with nothing in between.
        holder.setText(R.id.tv_num, item.getPeople() + context.getString(R.string.str_audi));

        // Both views are registered each bind, so taps reach the base adapter's child-click
        // listener.
        addChildClickIds(holder, R.id.tv_start_pk, R.id.dcaivAvatar);
    }
}
