/*
 * Lists synthesis target gifts with name, price and a currency icon. One row, chosen by
 * selectedPosition, is highlighted. Calling setSelectedPosition moves the highlight.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.mine.R;

public class SynthesisTargerAdapter extends BaseAdapterWrapper<GiftBean> {

    private int selectedPosition = 0;

    public SynthesisTargerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_synthesis_targe;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GiftBean item, int position) {
        // The divider is hidden only on the first row.
        holder.setVisible(R.id.line,position !=0);
        holder.setImageUrlNoPlaceholder(context,R.id.ivGift, R.mipmap.backpack_gift_moren,item.getPicture());

        holder.setText(R.id.tvGiftName,item.getName());
        holder.setText(R.id.tvPrice,String.valueOf(item.getVcoin()));

        // The two backgrounds take opposite flags, so they switch when the row's selection state
        // changes.
        holder.setGone(R.id.bgView2,position == selectedPosition);
        holder.setGone(R.id.bgView1,position != selectedPosition);
        // The selected row uses color_ff8307 for both texts. Other rows use white for the name and
        // color_ffec68 for the price.
        holder.setTextColor(R.id.tvGiftName,ContextCompat.getColor(this.context,position == selectedPosition?R.color.color_ff8307:R.color.white));
        holder.setTextColor(R.id.tvPrice,ContextCompat.getColor(this.context,position == selectedPosition?R.color.color_ff8307:R.color.color_ffec68));

        // The icon is drawn 10dp by 10dp at the right of the price on every bind.
        ViewUtils.setRightDrawable(this.context, (TextView) holder.getView(R.id.tvPrice), R.mipmap.mango54, DensityUtils .dpToPx(this.context,10),DensityUtils .dpToPx(this.context,10),3f);

    }
    /**
     * A full rebind is needed because both the old and the new selected rows must redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
