/*
 * Binds the recommended-game header row: the item supplies the avatar, and its game icon URL,
 * nickname and badge fill the other views. A null item returns before any view is touched.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.GameRecommendItemRes;

/**
 * 游戏中心头部Adapter
 */
public class GameHeadAdapter extends BaseAdapterWrapper<GameRecommendItemRes> {

    public GameHeadAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_game_center_head;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, GameRecommendItemRes gameRecommendItemRes, int position) {
        if (gameRecommendItemRes == null) {
            return;
        }
        // User avatar
        ((DecorateCircleAvatarImageView) baseHolder.getView(R.id.dcaivAvatar)).setAvatar(gameRecommendItemRes);
        // Game icon
        GlideImageLoader.loadWithThumbnail(context,R.mipmap.game_head_load, gameRecommendItemRes.getGameIconUrl(), (ImageView) baseHolder.getView(R.id.iv_game_icon));
        // Nickname
        baseHolder.setText(R.id.tv_nickname, gameRecommendItemRes.getNickname());
        // Queen icon
        baseHolder.setImageResOrGone(R.id.iv_queen, IconUtils.getUserBadgeIcon(1, gameRecommendItemRes), true);
    }
}
