/*
 * Shows a seven-column grid of emoticon images loaded from assets, followed by one delete cell,
 * and turns taps into calls on the registered EmoticonClickListener. The constructor wires the
 * click handling and setListener supplies the receiver. show installs the adapter only once, so
 * the grid stays empty until show is first called.
 */
package com.selrimex.txnim.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.selrimex.txnim.R;
import com.selrimex.txnim.im.DensityUtil;
import com.selrimex.txnim.model.EmoticonUtil;

/**
 * The emoticon panel of the chat input: a grid of every emoticon, with a delete key at the end
 * that reports "/DEL".
 */
public class EmoticonPickerView extends GridView {
    private EmoticonClickListener listener;

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        // Cell positions equal emoticon indices. The position one past the last emoticon is the
        // delete cell, reported as "/DEL" with index -1. Taps that arrive before setListener are
        // dropped.
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) {
                return;
            }
            if (position == EmojiAssets.getCount()) {
                listener.onEmoticonClick("/DEL", -1);
            } else {
                listener.onEmoticonClick(EmoticonUtil.emoticonData[position], position);
            }
        });
    }

    public void setListener(EmoticonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the grid on first show.
     */
    public void show() {
        // Later calls keep the existing adapter, so showing the panel again does not rebuild the
        // grid.
        if (getAdapter() != null) {
            return;
        }
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // There is one cell per emoticon plus the delete cell: with N emoticons there are
                // N + 1 cells, and position N is delete.
                return EmojiAssets.getCount() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused, and their padding and size are set again each time: 6
                // dp of padding inside cells 44 dp high.
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                int pad = DensityUtil.dpToPx(6);
                view.setPadding(pad, pad, pad, pad);
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(44)));
                if (position == EmojiAssets.getCount()) {
                    view.setImageResource(R.drawable.txnim_emoticon_delete);
                } else {
                    // load returns null for a missing asset, which leaves the cell blank.
                    view.setImageBitmap(EmojiAssets.load(getContext(), position));
                }
                return view;
            }
        });
    }
}
