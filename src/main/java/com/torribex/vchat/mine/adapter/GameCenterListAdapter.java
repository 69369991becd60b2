/*
 * Binds game-center list rows. Each row loads the game picture from its URL, passing game_loading
 * as the resource for the load. It shows a hot badge only when IconUtils maps the item's hot value
 * to a non-zero icon resource. A null item is skipped with no views touched.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.GameCenterItemRes;

/**
 * 游戏中心列表Adapter
 */
public class GameCenterListAdapter extends BaseAdapterWrapper<GameCenterItemRes> {

    public GameCenterListAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_game_center_list;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, GameCenterItemRes gameItemRes, int position) {
        if (gameItemRes == null) {
            return;
        }
        // Game icon
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.game_loading, gameItemRes.getPictureUrl(), (ImageView) baseHolder.getView(R.id.iv_game));
        // A resource id of 0 means this hot value has no icon, so the badge is hidden; otherwise
        // the badge is made visible and given that resource.
        if (IconUtils.getGameTabIcon(gameItemRes.getHot()) == 0) {
            baseHolder.getView(R.id.iv_hot_icon).setVisibility(View.GONE);
        } else {
            baseHolder.getView(R.id.iv_hot_icon).setVisibility(View.VISIBLE);
            baseHolder.setImageResource(R.id.iv_hot_icon, IconUtils.getGameTabIcon(gameItemRes.getHot()));
        }
    }
}
