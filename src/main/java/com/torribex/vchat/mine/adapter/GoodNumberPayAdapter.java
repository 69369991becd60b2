/*
 * Lists good-number purchase options, each showing its time text and price. The first option is
 * marked selected when it binds, and that view is reported through the public callBack field.
 */
package com.torribex.vchat.mine.adapter;

import android.view.View;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.GoodNumberPayBean;

public class GoodNumberPayAdapter extends BaseAdapterWrapper<GoodNumberPayBean.GoodNumberPayItem> {
    public interface SelectedCallBack {
        void selectedCallBack(View view);
    }

    public SelectedCallBack callBack;

    protected GoodNumberPayAdapter() {
        super(null);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_good_number_pay;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GoodNumberPayBean.GoodNumberPayItem item, int position) {
        //初始化第一个item为选中状态
        if (position == 0) {
            holder.getView(R.id.ivMainView).setSelected(true);
            // callBack is called without a null check, so it must be assigned before position 0
            // binds. This runs again on every rebind of position 0.
            callBack.selectedCallBack(holder.getView(R.id.ivMainView));
        }
        holder.setText(R.id.ivGoodNumberTime, item.getStr());
        holder.setText(R.id.ivGoodNumberVcoin, String.valueOf(item.getPrice()));
        addChildClick(holder, R.id.ivMainView);
    }

}
