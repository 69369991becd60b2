/*
 * Binds each string, used as an image address, into intimacy_imageview through the holder's
 * setImageUrl with default_avatar.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;

public class IntimacyAdpter extends BaseAdapterWrapper<String> {

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_home_intimacy;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, String entity, int position) {
        holder.setImageUrl(context, R.id.intimacy_imageview, R.mipmap.default_avatar, entity);
    }

    /**
     * Passes null as the context to the base class. Because the constructor is protected, only
     * subclasses or classes in this package can call it.
     */
    protected IntimacyAdpter() {
        super(null);
    }
}
