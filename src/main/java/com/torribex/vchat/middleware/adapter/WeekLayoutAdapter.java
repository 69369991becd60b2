/*
 * Draws a row of day labels, styling each position by how it compares with currentDay and
 * selectedDay. Earlier days have their text cleared and ivGot passed true. Today is white and
 * large unless a later day is selected. A selected later day is highlighted, and the other later
 * days are small and grey. Both setters redraw every item.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;

public class WeekLayoutAdapter extends BaseAdapterWrapper<String> {
    /**
     * currentDay and selectedDay are item positions and both start at 0; convertItem compares each
     * position with them directly.
     */
    private int currentDay;
    private int selectedDay;
    public WeekLayoutAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_week_day;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolderWrapper, String data, int position) {
        baseHolderWrapper.setText(R.id.tvDay,data);
        // With currentDay 3 and selectedDay 5, positions 0 to 2 take this branch, 3 takes the next
        // one, 5 is highlighted, and 4 and 6 get the grey style.
        if (position < currentDay) {
            baseHolderWrapper.setText(R.id.tvDay,"");
            baseHolderWrapper.setGone(R.id.ivGot,true);
            baseHolderWrapper.setBackgroundRes(R.id.tvDay,R.drawable.bg_fd5b98_f678f8_24);
        } else if (position == currentDay) {
            baseHolderWrapper.setGone(R.id.ivGot,false);
            ((TextView) baseHolderWrapper.getView(R.id.tvDay)).setTextColor(ContextCompat.getColor(mContext,R.color.white));
            // When a later day is selected, today's label shrinks to size 10 with the 24
            // background, so only the selected day appears at size 16.
            if (selectedDay > currentDay) {
                ((TextView) baseHolderWrapper.getView(R.id.tvDay)).setTextSize(10);
                baseHolderWrapper.setBackgroundRes(R.id.tvDay,R.drawable.bg_fd5b98_f678f8_24);
            } else {
                ((TextView) baseHolderWrapper.getView(R.id.tvDay)).setTextSize(16);
                baseHolderWrapper.setBackgroundRes(R.id.tvDay,R.drawable.bg_fd5b98_f678f8_32);
            }
        } else {
            baseHolderWrapper.setGone(R.id.ivGot,false);
            // Text colour is set in both branches here, while the earlier-day branch sets no
            // colour and blanks the text instead.
            if (position == selectedDay) {
                ((TextView) baseHolderWrapper.getView(R.id.tvDay)).setTextSize(16);
                baseHolderWrapper.setBackgroundRes(R.id.tvDay,R.drawable.bg_ff87b4_32);
                ((TextView) baseHolderWrapper.getView(R.id.tvDay)).setTextColor(ContextCompat.getColor(mContext,R.color.white));
            } else {
                ((TextView) baseHolderWrapper.getView(R.id.tvDay)).setTextSize(10);
                ((TextView) baseHolderWrapper.getView(R.id.tvDay)).setTextColor(ContextCompat.getColor(mContext,R.color.color_b1b1b1));
                baseHolderWrapper.setBackgroundRes(R.id.tvDay,R.drawable.bg_f3f0f3_32);
            }
        }
    }

    /**
     * selectedDay is not checked again here, so a stored selection below the new currentDay stays
     * in place.
     */
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
        notifyDataSetChanged();
    }

    public void setSelectedDay(int selectedDay) {
        // Selections before currentDay are dropped without a redraw, and currentDay itself is
        // accepted, so call setCurrentDay first because this guard reads its present value.
        if (selectedDay < currentDay) return;
        this.selectedDay = selectedDay;
        notifyDataSetChanged();
    }
}
