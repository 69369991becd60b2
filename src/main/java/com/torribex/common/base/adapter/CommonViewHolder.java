package com.torribex.common.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * className: CommonViewHolder
 * description: ViewHolder
 */

public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only subclasses can create this holder, with the row's view.
     */
    protected CommonViewHolder(View itemView) {
        super(itemView);
    }
}
