/*
 * Binds corner-mark images into rows whose height depends on their position and on compact mode,
 * with the first row always taller than the rest. Each image is loaded from the item's path, and 0
 * is passed as the placeholder resource.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.model.user.CornerMarkBean;

import java.util.List;

/**
 * @Description 角标
 */
public class CornerMarkAdapter extends BaseAdapterWrapper<CornerMarkBean> {


    /**
     * True selects the smaller heights (25dp first, 16dp after); false selects 41dp and 27dp. The
     * two-argument constructor passes false.
     */
    private boolean compact;

    public CornerMarkAdapter(Context mContext, List<CornerMarkBean> datas) {
        this(mContext, datas, false);
    }

    public CornerMarkAdapter(Context mContext, List<CornerMarkBean> datas, boolean compact) {
        super(mContext, datas);
        this.compact = compact;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_corner_mark_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper wrapper, CornerMarkBean item, int position) {
        // Only the height is changed; the width stays as the layout set it. Example: non-compact,
        // position 0 gives 41dp and position 2 gives 27dp. The params are assigned back so the new
        // height takes effect.
        ViewGroup.LayoutParams layoutParams = wrapper.itemView.getLayoutParams();
        if (compact) {
            layoutParams.height = DensityUtils.dp2px(context, position == 0 ? 25 : 16);
        } else {
            layoutParams.height = DensityUtils.dp2px(context, position == 0 ? 41 : 27);
        }
        wrapper.setImageUrlNoPlaceholder(context, R.id.iv, 0, item.getPath());
        wrapper.itemView.setLayoutParams(layoutParams);
    }

}
