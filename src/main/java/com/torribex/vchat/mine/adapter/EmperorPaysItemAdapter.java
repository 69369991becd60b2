/*
 * Renders one row per extra-price option with its day count, price and bonus coins, and highlights
 * the one row whose position equals a stored index. Callers move the highlight with
 * setSelectedPosition, which refreshes the whole list. Taps on each row's container are routed
 * through the base adapter's child-click mechanism.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.NobilityPrivilegeCenterBean;

public class EmperorPaysItemAdapter extends BaseAdapterWrapper<NobilityPrivilegeCenterBean.ExtraPriceListBean> {

    /**
     * 选中的位置
     */
    private int selectedPosition = 1;

    public EmperorPaysItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.emperor_pays_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, NobilityPrivilegeCenterBean.ExtraPriceListBean extraPriceListBean, int position) {
        if (extraPriceListBean == null) {
            return;
        }
        baseHolder.getTextView(R.id.tvTime).setText(getHostContext().getResources().getString(R.string.str_guard_day, extraPriceListBean.getDay()));
        baseHolder.getTextView(R.id.tvPrice).setText(String.valueOf(extraPriceListBean.getPrice()));
        baseHolder.getTextView(R.id.tvGiveVcoin).setText(getHostContext().getResources().getString(R.string.nobility_give, extraPriceListBean.getGiveVcoin()));
        // The visibility of lgView is tied to whether getGiveVcoin() is greater than 0.
        baseHolder.setGone(R.id.lgView, extraPriceListBean.getGiveVcoin() > 0);
        baseHolder.getView(R.id.clView).setSelected(selectedPosition == position);
        addChildClick(baseHolder, R.id.clView);
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Refreshes every row, because both the old and the new highlighted row must be redrawn;
        // moving from 1 to 3, for example, changes rows 1 and 3.
        notifyDataSetChanged();
    }
}
