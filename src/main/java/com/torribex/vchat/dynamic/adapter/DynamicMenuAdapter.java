/*
 * Binds a fixed menu list handed in at construction, with one image and one title per entry. Both
 * values are taken straight from the menu bean and passed to the holder with no lookup or
 * fallback.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.model.DynaminMenuBean;

import java.util.List;

public class DynamicMenuAdapter extends BaseAdapterWrapper<DynaminMenuBean> {
    public DynamicMenuAdapter(Context context, List<DynaminMenuBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_menu;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, DynaminMenuBean item, int pos) {
        helper.setImageResource(R.id.iv, item.getImageRes());
        helper.setText(R.id.tv, item.getTitleRes());
    }
}
