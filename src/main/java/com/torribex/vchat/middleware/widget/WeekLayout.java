/*
 * Horizontal strip of seven day items backed by WeekLayoutAdapter. A tap marks that item selected
 * and reports its position to an optional listener, while setCurrentPosition sets the current day
 * without notifying anyone. Each constructor runs initView once.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.WeekLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeekLayout extends RelativeLayout {
    private WeekLayoutAdapter adapter;
    private OnChangeListener listener;
    private RecyclerView recyclerView;

    public WeekLayout(Context context) {
        super(context);
        initView(context);
    }

    public WeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WeekLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        List<String> days = new ArrayList<>();
        // Labels run from 1 to 7 for positions 0 to 6, so position 2 shows "3".
        for (int i = 0; i < 7; i++) {
            days.add((i + 1) + "");
        }

        adapter = new WeekLayoutAdapter(context);
        View view = LayoutInflater.from(context).inflate(R.layout.week_day_layout, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(days);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is named explicitly because the callback's own adapter parameter
                // shadows it.
                WeekLayout.this.adapter.setSelectedDay(position);
                // Without a listener, a tap only changes the highlight.
                if (null != listener) {
                    listener.onPositionChanged(position);
                }
            }
        });
    }

    public void setCurrentPosition(int position) {
        // Calls setCurrentDay, not the setSelectedDay used on taps, and fires no listener.
        adapter.setCurrentDay(position);
    }

    public void setOnChangeListener(WeekLayout.OnChangeListener listener) {
        this.listener = listener;
    }

    public interface OnChangeListener {
        void onPositionChanged(int position);
    }
}
