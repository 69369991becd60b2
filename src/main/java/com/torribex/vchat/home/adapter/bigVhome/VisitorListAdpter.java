/*
 * Binds each string, used as an image address, into intimacy_imageview of the shared
 * item_home_intimacy layout through the holder's setImageUrl with default_avatar.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;

public class VisitorListAdpter extends BaseAdapterWrapper<String> {
    public VisitorListAdpter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_home_intimacy;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, String entity, int position) {
        holder.setImageUrl(context, R.id.intimacy_imageview, R.mipmap.default_avatar, entity);
    }
}
