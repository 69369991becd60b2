/*
 * Lists report reason strings in report_item_layout rows and registers tv_politics as a child
 * click on each row.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.graphics.Color;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;

import java.util.List;

public class ReportAdpter extends BaseAdapterWrapper<String> {

    public ReportAdpter(Context context, List<String> strings) {
        super(context, strings);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.report_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, String s, int position) {
        holder.setText(R.id.tv_politics, s);
        // Position 0 is colored #A2A2A2 and every other row #505050, which sets the first string
        // apart from the rest. Both branches set a color, so no row keeps a color from an earlier
        // bind.
        if (position == 0) {
            holder.getTextView(R.id.tv_politics).setTextColor(Color.parseColor("#A2A2A2"));
        } else {
            holder.getTextView(R.id.tv_politics).setTextColor(Color.parseColor("#505050"));
        }
        addChildClick(holder, R.id.tv_politics);
    }
}
