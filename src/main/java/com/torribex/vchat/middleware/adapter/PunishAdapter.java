/*
 * Lists plain strings, each written unchanged into contentText of an item_punish_layout row. No
 * child clicks are registered, and the adapter keeps no state of its own.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;

public class PunishAdapter extends BaseAdapterWrapper<String> {
    
    public PunishAdapter(Context context) {
        super(context);
    }
    
    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_punish_layout;
    }
    
    @Override
    protected void convertItem(BaseHolderWrapper holder, String s, int position) {
        holder.setText(R.id.contentText, s);
    }
}
