/*
 * Lays out the BuyDecorationPriceListBean price options in item_decoration_price_list as a
 * three-across grid of sized cards. Each card shows a price string and a day count. Tapping a card
 * goes through the base adapter's child click, and setSelectedPosition refreshes the list so only
 * the chosen card is drawn as selected.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.BuyDecorationPriceListBean;

public class DecorationPriceItemAdapter extends BaseAdapterWrapper<BuyDecorationPriceListBean> {
    /**
     * Row index drawn as selected; -1 matches no row.
     */
    private int selectedPosition = -1;

    public DecorationPriceItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_decoration_price_list;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, BuyDecorationPriceListBean item, int position) {
        // Three cards share the screen width minus 52dp. At 1080px and density 3 this gives (1080
        // - 156) / 3 = 308px wide. The height keeps a 92:103 ratio: 308 * 103 / 92 = 344px, with
        // integer division.
        int itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 52f)) / 3;
        int itemHeight = (itemWidth * 103 / 92);
         ViewGroup.LayoutParams relativeParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        baseHolder.getView(R.id.itemView).setLayoutParams(relativeParams);
        baseHolder.setText(R.id.tvPrice, context.getString(R.string.str_red_package_num, item.getPrice()));
        baseHolder.setText(R.id.tvDayNum, context.getString(R.string.mine_me_decoration_dayNum, item.getDayNum()));
        addChildClick(baseHolder, R.id.itemView);

        // Every bind sets the selected state both ways, so a reused card cannot keep an old
        // highlight.
        if (selectedPosition == position) {
            baseHolder.getView(R.id.itemView).setSelected(true);
        } else {
            baseHolder.getView(R.id.itemView).setSelected(false);
        }
    }

    /**
     * Refreshes all rows so that the highlight moves to the new index.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
