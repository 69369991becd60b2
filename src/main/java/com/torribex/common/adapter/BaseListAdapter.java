/*
 * Base for list adapters backed by an ArrayList: count and item lookup read the list, the position
 * doubles as the item id, and getView hands each row to the subclass's createView.
 */
package com.torribex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * description:自定义的一个通用基类Adapter
 */
public abstract class BaseListAdapter<E> extends BaseAdapter {
    public Context context;
    public ArrayList<E> items;
    public LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setItems(ArrayList<E> items) {
        // Keeps the caller's list by reference; null is allowed and yields a count of 0.
        // notifyDataSetChanged makes attached lists redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position outside a non-null list still throws from ArrayList.get.
        return items != null ? items.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    // 由子类创建或复用每一项的视图
    public abstract View createView(int position, View convertView, ViewGroup parent);

    @Override
    public long getItemId(int position) {
        return position;
    }
}
