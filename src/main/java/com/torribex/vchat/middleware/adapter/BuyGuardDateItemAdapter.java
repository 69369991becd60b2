/*
 * Binds guard duration options into rows. Each row shows the formatted day count with its selected
 * state, plus a bonus-days label that is hidden when no bonus is given.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.GuardConfigBean;

public class BuyGuardDateItemAdapter extends BaseAdapterWrapper<GuardConfigBean.ConfigBean> {

    public BuyGuardDateItemAdapter(Context hostContext) {
        super(hostContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_buy_guard_date_content;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GuardConfigBean.ConfigBean item, int position) {
        // A null item skips binding, so the recycled row keeps its old texts. Day counts are
        // formatted through the str_guard_day and str_give_guard_day string resources.
        if (item != null) {
            holder.setText(R.id.tvDate, getHostContext().getResources().getString(R.string.str_guard_day, item.getDays()));
            holder.setSelectedState(R.id.tvDate, item.isSelect());
            holder.setText(R.id.tvAddDate, getHostContext().getResources().getString(R.string.str_give_guard_day, item.getGivingDays()));
            // A bonus of 0 hides the label; any other value, negative included, shows it.
            holder.setVisible(R.id.tvAddDate, item.getGivingDays() != 0);
        }
    }
}
