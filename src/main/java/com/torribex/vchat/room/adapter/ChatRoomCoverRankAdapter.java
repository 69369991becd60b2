/*
 * Renders one avatar per seat inside the nested strips built by ChatRoomAdapter.bindRankList. The
 * type given at construction picks a small, normal or big seat layout, and each item's id decides
 * which fallback image the avatar gets.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.room.R;

public class ChatRoomCoverRankAdapter extends BaseAdapterWrapper<DynamicUserBean> {

    private int type;

    public ChatRoomCoverRankAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getItemLayoutRes() {
        // Types 0 and 1 pick their own layouts; any other value uses the big layout.
        if (type == 0) {
            return R.layout.item_chat_room_seat_list_small;
        } else if (type == 1) {
            return R.layout.item_chat_room_seat_list;
        } else {
            return R.layout.item_chat_room_seat_list_big;
        }
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, DynamicUserBean item, int position) {
        // Null items are skipped. An item with id 0 falls back to live_list_seat_empty, and any
        // other id falls back to default_avatar.
        if (item == null) {
            return;
        }
        ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatarWithDefault(item, item.getId() != 0?R.mipmap.default_avatar:R.mipmap.live_list_seat_empty);
    }
}
