/*
 * Binds rows of the mine screen list. Each row shows a text resource, an icon, a right icon and an
 * optional red dot, and can also show a value area, power info, the current user's avatar and a
 * tip. getHasTextType chooses between a plain value and a highlighted greeting count, and the bean
 * supplies margins in dp. Clicks on the row go through the base adapter's child-click mechanism.
 */
package com.torribex.vchat.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.MineItemBean;

public class MineAdapter extends BaseAdapterWrapper<MineItemBean> {

    /**
     * The same context passed to the base constructor, kept here for string, color and dp lookups.
     */
    Context adapterContext;
    public MineAdapter(Context context) {
        super(context);
        adapterContext = context;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.mine_item;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convertItem(BaseHolderWrapper holder, MineItemBean bean, int position) {

        holder.setText(R.id.mine_item_tv, adapterContext.getString(bean.getStr()));
        holder.setImageResource(R.id.mine_item_iv, bean.getImage());
        holder.setImageResource(R.id.rightIv, bean.getRightImageId());
        if (bean.isShowTip()) {
            holder.getView(R.id.red_point_tip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.red_point_tip).setVisibility(View.GONE);
        }

        // Type 1 shows the value area with the raw value, and type 2 shows the left message
        // instead. Any other type hides both.
        if (bean.getHasTextType() == 1) {
            holder.getView(R.id.layout_value).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_value, bean.getValue());
            holder.getView(R.id.tv_left_msg).setVisibility(View.GONE);
        } else if (bean.getHasTextType() == 2) {
            holder.getView(R.id.layout_value).setVisibility(View.GONE);
            // A value of "0" hides the message. For a value such as 3, the formatted string is
            // shown with the substring "3" plus the fixed suffix highlighted in color_ff5e98.
            if (bean.getValue().equals("0")) {
                holder.getView(R.id.tv_left_msg).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_left_msg).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_left_msg, SpanUtils.highlight(adapterContext.getString(R.string.str_can_say_hello_num, bean.getValue()),
                        bean.getValue() + "新人", ContextCompat.getColor(adapterContext, R.color.color_ff5e98)));
            }
        } else {
            holder.getView(R.id.tv_left_msg).setVisibility(View.GONE);
            holder.getView(R.id.layout_value).setVisibility(View.GONE);
        }
        //权限信息显示
        if (bean.isHasPowerInfo() && !TextUtils.isEmpty(bean.getValue())) {
            holder.getView(R.id.tvPowerInfo).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvPowerInfo, bean.getValue());
        } else {
            holder.getView(R.id.tvPowerInfo).setVisibility(View.GONE);
        }
        //头像显示
        if (bean.isHasAvatar()) {
            holder.getView(R.id.dcaivAvatar).setVisibility(View.VISIBLE);
            ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(UserManager.getUserData());
        } else {
            holder.getView(R.id.dcaivAvatar).setVisibility(View.GONE);
        }

        // An empty or null tip hides tvTip; the text is still set either way.
        holder.setVisible(R.id.tvTip, !TextUtils.isEmpty(bean.getTip()));
        holder.setText(R.id.tvTip, bean.getTip());

        // The cast assumes the row's root is attached directly to the RecyclerView. The dp values
        // are converted to px, so marginTop 10 at density 3 gives a 30px top margin; left and
        // bottom stay 0.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getView(R.id.mine_item).getLayoutParams();
        params.setMargins(0, DensityUtils.dip2px(adapterContext, bean.getMarginTop()), DensityUtils.dip2px(adapterContext, bean.getMarginRight()), 0);
        addChildClick(holder, R.id.mine_item);
    }
}
