/*
 * Binds each MenuItem2 into a report_reason_text_item row. Its text goes into report_tv, the
 * divider is shown on every row, and the text color comes from the item or falls back to the
 * color_505050 resource.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.widget.menu.MenuItem2;

import java.util.List;

public class MenuAdapter extends BaseAdapterWrapper<MenuItem2> {

    public MenuAdapter(Context context, List<MenuItem2> menuItems) {
        super(context, menuItems);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.report_reason_text_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, MenuItem2 s, int position) {
        holder.setText(R.id.report_tv, s.getText());
        holder.setVisible(R.id.divider,true);
        // a non-zero value is a custom text color, otherwise the default one is used
        if (s.getTextColor() != 0) {
            holder.setTextColor(R.id.report_tv, s.getTextColor());
        } else {
            // The fallback is resolved through SdkInitializer.getApp() rather than the adapter's
            // context. Because 0 selects this branch, a custom color whose value is exactly 0 can
            // never be applied.
            holder.setTextColor(R.id.report_tv, ContextCompat.getColor(SdkInitializer.getApp(),R.color.color_505050));
        }
    }
}
