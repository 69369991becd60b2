/*
 * Binds each MenuItem2 to one cell built from img_text_item_layout. getItemLayoutRes names that
 * layout, and convertItem puts the item's icon into ivMenu and its text value into tvMenu by
 * chaining the two holder setters.
 */
package com.torribex.vchat.middleware.widget.menu;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;

import java.util.List;

public class HorizontalMenuAdapter extends BaseAdapterWrapper<MenuItem2> {

    public HorizontalMenuAdapter(Context context, List<MenuItem2> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.img_text_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, MenuItem2 item, int position) {
        // The item's icon is a drawable resource id.
        helper.setImageResource(R.id.ivMenu, item.getIcon())
                .setText(R.id.tvMenu, item.getText());
    }
}
