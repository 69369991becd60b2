package com.torribex.common.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * className: CommonViewHolder
 * description: ViewHolder
 */

public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only subclasses can create this holder; it passes no itemView to the superclass.
     */
    protected CommonViewHolder() {
        super(null);
    }
}
