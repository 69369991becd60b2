/*
 * Subclasses fill each row through bind. The base class holds the list, counts rows from it, and
 * sets a fresh tap listener on every bind.
 */
package com.torribex.vchat.middleware.widget.area_code;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain list that reports taps on its rows with the row's data.
 */
public abstract class SimpleRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SimpleRecyclerViewAdapter adapter, int position, Object data);
    }

    public void setData(List<T> data) {
        // Null becomes an empty list, so getItemCount and getData never meet null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because the one given to onBindViewHolder can be
            // stale after inserts or removals. NO_POSITION means the row is leaving the list.
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, p, data.get(p));
            }
        });
    }

    protected abstract void bind(RecyclerView.ViewHolder holder, T item);

    @Override
    public int getItemCount() {
        return data.size();
    }
}
