/*
 * Shows each gift as an image loaded from its url field into intimacy_imageview. It reuses the
 * item_home_intimacy layout and passes default_avatar to the holder's loader.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.model.NewVHomeBean;

public class PresentAdapter extends BaseAdapterWrapper<NewVHomeBean.GiftsBean> {
    public PresentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_home_intimacy;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, NewVHomeBean.GiftsBean entity, int position) {
        holder.setImageUrlNoPlaceholder(context, R.id.intimacy_imageview, R.mipmap.default_avatar, entity.getUrl());
    }

}
