package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;

public class InputTopAdapter extends BaseAdapterWrapper<String> {
    public InputTopAdapter(Context hostContext) {
        super(hostContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_input_top;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, String item, int position) {
        // A null or empty item clears the text, so a recycled row does not keep its previous
        // text.
        if (!TextUtils.isEmpty(item)) {
            holder.setText(R.id.text, item);
        } else {
            holder.setText(R.id.text, "");
        }
    }
}
