/*
 * Binds each good-number entry to a grid cell sized from the screen width. A sold entry shows a
 * shade, a sold label and the buyer's avatar; an unsold entry shows its level. Clicks on the whole
 * cell go through the base adapter's child-click mechanism.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.GoodNumberList;

public class GoodNumberItemAdapter extends BaseAdapterWrapper<GoodNumberList.GoodNumberBean> {

    public GoodNumberItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.fragment_good_number_center_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GoodNumberList.GoodNumberBean bean, int position) {
        // Two cells share the screen width after 62dp is removed, and height keeps a 148:75 ratio.
        // For example, a 1080px screen at density 3 gives (1080-186)/2 = 447 wide and 447*75/148 =
        // 226 high after integer division.
        int testW = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 62.0f)) / 2;
        int testH = testW * 75 / 148;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(testW, testH);
        View item = holder.getView(R.id.itemView);
        item.setLayoutParams(params);

        // isSell equal to 1 is the only sold case; every other value takes the unsold branch.
        if (bean.getIsSell() == 1) {
            holder.getView(R.id.ivShade).setVisibility(View.VISIBLE);
            holder.getView(R.id.ivShade).setAlpha(0.5f);
            holder.setText(R.id.ivLevel, R.string.str_good_number_level_sold);
            ((DecorateCircleAvatarImageView) holder.getView(R.id.ivAvatar)).setAvatar(bean.getBuyUser());
        } else {
            holder.getView(R.id.ivShade).setVisibility(View.GONE);
            String level = String.format(getHostContext().getString(R.string.str_good_number_level), String.valueOf(bean.getLevel()));
            holder.setText(R.id.ivLevel, level);
        }
        addChildClick(holder, R.id.itemView);
        holder.setText(R.id.ivCoin, bean.getBuyUser().getNickname());
        holder.setText(R.id.ivNumber, bean.getGoodId());
    }
}
