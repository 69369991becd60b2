package com.torribex.vchat.middleware.widget.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.util.ViewUtils;

public class GiftSelectAdapter extends BaseAdapterWrapper<GiftBean> {
  private int itemHeight;
  private int padding;
  private int spacing;

  public GiftSelectAdapter(Context context) {
    super(context);
    this.padding = DensityUtils.dp2px(context, 8.0F);
    this.spacing = DensityUtils.dp2px(context, 3.0F);
  }

  @Override
  protected int getItemLayoutRes() {
    return R.layout.item_gift_select_layout;
  }

  /**
   * Records half of the parent's measured height each time a holder is created. If the parent has
   * not been measured yet, the height is 0.
   */
  @Override
  public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
    itemHeight = parent.getMeasuredHeight() / 2;
    return super.onCreateViewHolder(parent, viewType);
  }

  @Override
  protected void convertItem(BaseHolderWrapper holder, GiftBean item, int position) {
    String discountTxt = item.getDiscountTxt();
    int num = item.getAmount();
    long combo = item.getNums();
    // Items of type 1 show a price of 0, except the one id singled out here; a price of 0 hides
    // the price label below.
    long price = (item.getType() == 1 && item.getId() != 90015) ? 0
      : item.getShowVcoin();

    // Every cell gets the recorded half height, so two rows fill the parent.
    holder.itemView.getLayoutParams().height = itemHeight;
    holder.setImageUrlNoPlaceholder(context, R.id.iv_item_gift_select, R.mipmap.gift_moren1, item.getPicture());
    holder.setVisible(R.id.tv_item_gift_select_price, price > 0);
    ViewUtils.setRightDrawable(context, holder.getTextView(R.id.tv_item_gift_select_price), R.mipmap.mango54, padding, padding, spacing);
    holder.setText(R.id.tv_item_gift_select_price, String.valueOf(price));
    holder.setText(R.id.tv_item_gift_select_name, item.getName());

    holder.addOnClickListener(R.id.longPressView);
    // The badge is reset with setGone(true), and only the last branch below passes false.
    holder.setGone(R.id.tvNums, true);
    View tvNums = holder.getView(R.id.tvNums);
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvNums.getLayoutParams();
    // Discount text has priority and uses a 10 dp selected-style badge. Otherwise a count above 1
    // shows in a 14 dp badge, with amount preferred over nums. For example, amount 1 and nums 5
    // shows 5, while amount 3 and nums 5 shows 3.
    if (!TextUtils.isEmpty(discountTxt)) {
      layoutParams.height = DensityUtils.dp2px(context, 10.0F);
      holder.setSelectedState(R.id.tvNums, true);
      holder.setText(R.id.tvNums, discountTxt);
    } else if (num > 1 || combo > 1) {
      layoutParams.height = DensityUtils.dp2px(context, 14.0F);
      holder.setSelectedState(R.id.tvNums, false);
      holder.setText(R.id.tvNums, NumberFormatUtils.formatTenMillion(num > 1 ? num : combo));
    } else {
      holder.setGone(R.id.tvNums, false);
    }
  }
}
