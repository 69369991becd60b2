/*
 * Shows each string of the list passed to the constructor as the text of one item_change_url row;
 * convertItem only writes the string into the tv view.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.mine.R;

import java.util.List;

public class ChangeUrlAdapter extends BaseAdapterWrapper<String> {

    public ChangeUrlAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_change_url;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, String item, int position) {
        baseHolder.setText(R.id.tv, item);
    }
}
