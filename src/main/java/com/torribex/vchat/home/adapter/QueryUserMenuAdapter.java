/*
 * A single-choice menu of strings. The selections list holds one flag per entry, and the first
 * entry starts out selected. convertItem gives the selected entry a check icon, a visible head
 * marker, a light background and pink text, and gives the others a white background, black text
 * and a hidden marker. select(i) clears every flag, sets entry i and refreshes the whole list.
 */
package com.torribex.vchat.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.home.R;

import java.util.ArrayList;
import java.util.List;

public class QueryUserMenuAdapter extends BaseAdapterWrapper<String> {

    /**
     * Flags are matched to menu entries by index. After select runs, exactly one flag is true.
     */
    private List<Boolean> selections = new ArrayList<>();

    /**
     * For 3 entries the flags become [true, false, false]. The loop starts at 1 because index 0
     * was already added as true.
     */
    public QueryUserMenuAdapter(Context mContext, List<String> datas) {
        super(mContext, datas);
        selections.add(true);
        for (int i = 1; i < datas.size(); i++) {
            selections.add(false);
        }
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_query_user_menu;
    }

    @Override
    protected void convertItem(BaseHolderWrapper wrapper, String item, int position) {
        wrapper.setText(R.id.tv_item_name, item);
        // Requires position to be less than the flag count, which is fixed here from datas.size()
        // at construction.
        if (selections != null && selections.get(position)) {
            wrapper.getView(R.id.iv_item_selected).setVisibility(View.VISIBLE);
            wrapper.getView(R.id.view_head).setVisibility(View.VISIBLE);
            wrapper.getView(R.id.item_root).setBackgroundColor(getHostContext().getResources().getColor(R.color.color_fbfbfb));
            TextView textView = (TextView) wrapper.getView(R.id.tv_item_name);
            textView.setTextColor(getHostContext().getResources().getColor(R.color.color_ff5e98));
        } else {
            wrapper.getView(R.id.iv_item_selected).setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so unselected rows keep the marker's space and line up
            // with the selected row.
            wrapper.getView(R.id.view_head).setVisibility(View.INVISIBLE);
            wrapper.getView(R.id.item_root).setBackgroundColor(getHostContext().getResources().getColor(R.color.white));
            TextView textView = (TextView) wrapper.getView(R.id.tv_item_name);
            textView.setTextColor(getHostContext().getResources().getColor(R.color.black));
        }
    }

    /**
     * An index at or beyond the flag count is ignored. Example: select(2) on 3 entries gives
     * [false, false, true], then notifyDataSetChanged rebinds every row so the old selection loses
     * its styling. The flag count is logged each time before the flags are cleared.
     */
    public void select(int i) {
        if (selections != null) {
            if (i < selections.size()) {
                LogUtils.logErrorWithTag("isSelectedList", "size=" + selections.size());
                for (int j = 0; j < selections.size(); j++) {
                    selections.set(j, false);
                }
                selections.set(i, true);
                notifyDataSetChanged();
            }
        }
    }
}
