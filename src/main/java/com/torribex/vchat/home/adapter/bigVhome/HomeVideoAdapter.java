/*
 * Shows one cover image per moment entry, with rounded corners and a default image. Entries of
 * type 2 are marked through the ivAlbum view, and clicks on the item container are reported to the
 * host.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import android.content.Context;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.model.NewVHomeBean;

public class HomeVideoAdapter extends BaseAdapterWrapper<NewVHomeBean.MomentUrlBean> {
    public HomeVideoAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_video_cover;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, NewVHomeBean.MomentUrlBean item, int position) {
        GlideImageLoader.loadRoundedCorners(context, R.mipmap.default_image, 3, item.getImg(), (ImageView) holder.getView(R.id.ivCover));
        // Only type 2 changes the ivAlbum state; any other type value gets the opposite setting.
        holder.setGone(R.id.ivAlbum, item.getType() == 2);
        addChildClick(holder,R.id.vhomeVideoItem);
    }
}
