/*
 * Binds selectable permission options, showing each label from a string resource and styling the
 * row by its check flag.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.PermissionsSelectBean;

public class PermissionsSelectAdapter extends BaseAdapterWrapper<PermissionsSelectBean> {
    public PermissionsSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_permission_select;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, PermissionsSelectBean bean, int position) {
        holder.setText(R.id.tv, bean.getStrRes());
        holder.setVisible(R.id.ivCheck, bean.isCheck());
        // Checked rows show the check icon with the a2a2a2 outline and text color. Unchecked rows
        // hide the icon and use the ffdf4a outline and text color.
        holder.setBackgroundRes(R.id.clItem, bean.isCheck()
                ? R.drawable.bg_radius_19_line_a2a2a2
                : R.drawable.bg_radius_19_line_ffdf4a);
        holder.setTextColor(R.id.tv, ContextCompat.getColor(context, bean.isCheck()
                ? R.color.color_a2a2a2 : R.color.color_ffdf4a));
    }
}
