/*
 * Shows each string prefixed with its position, so item "abc" at position 0 reads "0 : abc".
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.mine.R;

public class TestActivityAdapter extends BaseAdapterWrapper<String> {
    public TestActivityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_test_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, String item, int position) {
        holder.setText(R.id.tv, position + " : " + item);
    }
}
