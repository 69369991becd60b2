/*
 * Binds honor grid cells: the honor image, with honor_none as placeholder, and a count group. The
 * count group is shown only when the count is neither 0 nor 1.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.model.bigVhome.HonorListResponse;

import java.util.List;

public class HonorImageAdapter extends BaseAdapterWrapper<HonorListResponse.DataBeanX.DataBean> {

    public HonorImageAdapter(Context mContext, List<HonorListResponse.DataBeanX.DataBean> datas) {
        super(mContext, datas);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_honor_image;
    }

    @Override
    protected void convertItem(BaseHolderWrapper wrapper, HonorListResponse.DataBeanX.DataBean item, int position) {
        // For example, num 1 hides the group and num 3 shows "3". Negative values fall into the
        // visible branch. Visibility is set in both branches, so recycled cells stay correct.
        if (item.getNum() == 0 || item.getNum() == 1) {
            wrapper.setVisible(R.id.gpHonor, false);
        } else {
            wrapper.setVisible(R.id.gpHonor, true);
            wrapper.setText(R.id.tvNum, String.valueOf(item.getNum()));
        }
        wrapper.setImageUrl(context, R.id.ivHonor, R.mipmap.honor_none, item.getAvatar());
    }
}
