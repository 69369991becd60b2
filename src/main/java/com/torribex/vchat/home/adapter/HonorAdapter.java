/*
 * Binds honor categories: each row shows the category title from getLable and a nested
 * three-column grid that lists that category's entries through HonorImageAdapter.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.model.bigVhome.HonorListResponse;

public class HonorAdapter extends BaseAdapterWrapper<HonorListResponse.DataBeanX> {
    public HonorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_honor;
    }

    @Override
    protected void convertItem(BaseHolderWrapper wrapper, HonorListResponse.DataBeanX item, int position) {
        wrapper.setText(R.id.tvTitle, item.getLable());
        RecyclerView rlHonor = (RecyclerView) wrapper.getView(R.id.rlHonor);
        // A new layout manager and adapter are made on every bind, so a recycled row shows only
        // the current category's entries.
        rlHonor.setLayoutManager(new GridLayoutManager(context, 3));
        rlHonor.setAdapter(new HonorImageAdapter(context, item.getData()));
    }
}
