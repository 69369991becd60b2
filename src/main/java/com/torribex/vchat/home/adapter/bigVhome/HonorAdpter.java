/*
 * Binds each string, used as an image address, into the item's intimacy_imageview, and passes
 * default_avatar to the holder's loader.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;

public class HonorAdpter extends BaseAdapterWrapper<String> {
    public HonorAdpter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_home_page;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, String entity, int position) {
        holder.setImageUrlNoPlaceholder(context, R.id.intimacy_imageview, R.mipmap.default_avatar, entity);
    }


}
