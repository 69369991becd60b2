/*
 * Lists year strings and highlights one selected row. convertItem colours the title color_ff2f79
 * when its position equals mSelectedPosition and color_505050 otherwise, and registers mainView
 * for child clicks.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;

/**
 * desc   : 豪礼年份  adapter
 */
public class GiftYearAdapter extends BaseAdapterWrapper<String> {

    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int mSelectedPosition = -1;

    public GiftYearAdapter(Context hostContext) {
        super(hostContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_gift_year_menu;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, String item, int position) {
        TextView title = (TextView) holder.getView(R.id.yearTitle);
        title.setText(item);
        addChildClick(holder, R.id.mainView);
        if (mSelectedPosition == position) {
            title.setTextColor(getHostContext().getResources().getColor(R.color.color_ff2f79));
        } else {
            title.setTextColor(getHostContext().getResources().getColor(R.color.color_505050));
        }
    }

    /**
     * Rebinds every row so the old highlight is cleared and the new one applied.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
