/*
 * Shows a list of price options as Integer values, highlights the one at selectedIndex, and
 * reports taps on each option through the base adapter's child-click handling.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.room.R;

public class RoomCreationAdapter extends BaseAdapterWrapper<Integer> {
    /**
     * Starts at 0, so the first option is highlighted before any choice; no range check is made.
     */
    private int selectedIndex = 0;

    public RoomCreationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.room_creation_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, Integer item, int position) {

        // The value is formatted through the str_price string resource.
        holderWrapper.setText(R.id.textview_value, context.getString(R.string.str_price, item));
        if (selectedIndex == position) {
            holderWrapper.setBackgroundRes(R.id.textview_value, R.mipmap.meiyan_bg_on);
        } else {
            holderWrapper.setBackgroundRes(R.id.textview_value, R.mipmap.meiyan_bg_off);
        }
        // Registers the text view as a clickable child, so taps reach the child-click listener of
        // the base adapter.
        addChildClick(holderWrapper, R.id.textview_value);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Rebinds every row so the old highlight is removed and the new one is drawn.
        notifyDataSetChanged();
    }
}
