/*
 * Shows each area-code entry as a full-width plain TextView reading the entry's name, two spaces,
 * then its code.
 */
package com.torribex.vchat.middleware.widget.area_code;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows "name  +code" of the area-code list.
 */
public class AreaCodeAdapter extends SimpleRecyclerViewAdapter<AreaCodeGroup> {

    /**
     * There is only one view type, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    protected void bind(RecyclerView.ViewHolder holder, AreaCodeGroup item) {
        ((TextView) holder.itemView).setText(item.data.getName() + "  " + item.data.getCode());
    }
}
