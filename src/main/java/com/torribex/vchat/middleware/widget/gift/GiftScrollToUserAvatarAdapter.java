/*
 * Binds a horizontal row of user avatars that overlap: every item after the first is pulled left
 * by a negative margin, and taps on an avatar are reported through the base adapter's child-click
 * handling.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.NobleAvatarView;

import java.util.List;

public class GiftScrollToUserAvatarAdapter extends BaseAdapterWrapper<DynamicUserBean> {
  private int overlapOffset;
  private int avatarWidth;
  private int avatarHeight;

  public GiftScrollToUserAvatarAdapter(Context context, int dpOverlapOffset, int avatarWidth, int avatarHeight) {
    super(context);
    // Converted from dp to px and negated. For example, 8 dp at density 2 gives a left margin of
    // -16 px.
    overlapOffset = -DensityUtils.dp2px(context, dpOverlapOffset);
    this.avatarWidth = avatarWidth;
    this.avatarHeight = avatarHeight;
  }

  @Override
  protected int getItemLayoutRes() {
    return R.layout.item_touser_avatar;
  }

  @Override
  protected void convertItem(BaseHolderWrapper holder, DynamicUserBean item, int position) {
    NobleAvatarView avatarView = holder.getView(R.id.navView);

    ViewGroup.MarginLayoutParams itemLayoutParams = (ViewGroup.MarginLayoutParams) avatarView.getLayoutParams();
    // Position 0 keeps a zero margin so the row starts flush. Every later position overlaps its
    // left neighbour by the same amount.
    itemLayoutParams.leftMargin = position == 0 ? 0 : overlapOffset;
    avatarView.setLayoutParams(itemLayoutParams);

    avatarView.showAvatarWithState(item, avatarWidth, avatarHeight);
    addChildClick(holder, R.id.navView);
  }

  @Override
  public void setNewData(@Nullable List<DynamicUserBean> data) {
    super.setNewData(data);
  }
}
