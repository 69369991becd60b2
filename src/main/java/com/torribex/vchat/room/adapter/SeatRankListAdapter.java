/*
 * Shows contributor avatars from a list of image URLs, sizing every avatar to one square size
 * given at construction.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.room.R;

/**
 * 贡献榜用户头像列表
 */
public class SeatRankListAdapter extends BaseAdapterWrapper<String> {
    /**
     * Side length in pixels, since it is written straight into LayoutParams width and height.
     */
    private int avatarSize;

    public SeatRankListAdapter(Context context, int avatarSize) {
        super(context);
        this.avatarSize = avatarSize;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_seat_rank;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, String item, int position) {
        // Loads the URL with default_avatar passed as the fallback resource.
        holderWrapper.setImageUrlNoPlaceholder(context, R.id.civAvatar, R.mipmap.default_avatar, item);
        View view = holderWrapper.getView(R.id.civAvatar);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Both sides are set on every bind, so recycled views always come out square at
        // avatarSize.
        layoutParams.height = layoutParams.width = avatarSize;
        view.setLayoutParams(layoutParams);
    }
}
