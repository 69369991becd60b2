/*
 * Shows decoration categories as tabs in item_decoration_type, each with a title from
 * DecorationUtils.getDecorationNameRes and the bean's icon resource. Each tab's width is one fifth
 * of the screen. Taps go to the base adapter's child click on the tab view.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.utils.DecorationUtils;

public class DecorationTypeAdapter extends BaseAdapterWrapper<DecorationBean> {
    public DecorationTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_decoration_type;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, DecorationBean item, int position) {
        if (item != null) {
            // Five tabs fill the screen: at 1080px each is 216px. Only the width is changed, and
            // the height stays at the layout's value.
            int itemWidth = DensityUtils.getScreenWidth(context) / 5;
            ViewGroup.LayoutParams layoutParams = baseHolder.getView(R.id.item_view).getLayoutParams();
            layoutParams.width = itemWidth;
            baseHolder.getView(R.id.item_view).setLayoutParams(layoutParams);

            baseHolder.setText(R.id.item_title, DecorationUtils.getDecorationNameRes(item.getDecorationType()));
            // Expects getIconId to return a drawable resource id, since it is passed to
            // setImageResource.
            baseHolder.setImageResource(R.id.item_icon, item.getIconId());
            addChildClick(baseHolder, R.id.item_view);
        }
    }
}
