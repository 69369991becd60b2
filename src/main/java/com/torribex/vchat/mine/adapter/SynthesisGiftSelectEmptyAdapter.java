/*
 * Fills the same select-cell layout as a placeholder that only shows a hint to add gifts from the
 * backpack below.
 */
package com.torribex.vchat.mine.adapter;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.mine.R;

public class SynthesisGiftSelectEmptyAdapter extends BaseAdapterWrapper<GiftBean> {

    protected SynthesisGiftSelectEmptyAdapter() {
        super(null);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_synthesis_gift_select;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GiftBean item, int position) {
        // The item is ignored, and only the hint text is set.
        holder.setText(R.id.tvEmpty,R.string.str_add_gift_from_botton_backpack);
    }

}
