/*
 * A full-width drop-down popup that lists six filter options in a vertical RecyclerView. Tapping
 * an option reports its index and matching value to a FilterListener, highlights it and closes the
 * popup. Each dismissal, including the one after a tap, also notifies the listener. Both callbacks
 * call the listener directly, so setListener has to be called before the popup is shown.
 */
package com.torribex.vchat.home.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.QueryUserMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterPopup extends PopupWindow {
    /**
     * Set through setListener and called without a null check from both the item-click and dismiss
     * handlers.
     */
    FilterListener listener;
    /**
     * Parallel lists: the title at index i is what the user sees, and the value at the same index
     * is what onItemSelected reports.
     */
    List<String> titles;
    List<String> values;

    public FilterPopup(final Context context) {
        super(context);
        // Must run before the adapter is built, because the adapter receives the titles list.
        initData();
        View view = LayoutInflater.from(context).inflate(R.layout.query_user_menu, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        final QueryUserMenuAdapter menuAdapter = new QueryUserMenuAdapter(context, titles);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager
                .VERTICAL, false));
        recyclerView.setAdapter(menuAdapter);
        // Each new popup starts with the first option highlighted. Later taps move the highlight
        // only within this instance.
        menuAdapter.select(0);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup a non-null background, which outside-touch dismissal depends on together
        // with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(R.style.showPopupAnimation);
        setFocusable(true);
        setOutsideTouchable(true);
        // With clipping off, the popup may extend past the screen edges instead of being shifted
        // to fit.
        setClippingEnabled(false);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Runs in the order report, highlight, dismiss. Because dismiss fires the
                // OnDismissListener, one tap produces onItemSelected followed by onDismiss2.
                listener.onItemSelected(position, values.get(position));
                menuAdapter.select(position);
                dismiss();
            }
        });

        // Fires on every dismissal, whether it comes from a tap, an outside touch or a dismiss
        // call.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss2();
            }
        });


    }

    private void initData() {
        titles = new ArrayList<String>();
        values = new ArrayList<String>();
        titles.add("显示全部");
        titles.add("仅显示关注我的");
        titles.add("仅显示新人（3天内注册）");
        titles.add("仅显示同城");
        titles.add("仅显示有亲密值的");
        titles.add("仅显示对我有好感未关注的");
        values.add("全部");
        values.add("关注");
        values.add("新人");
        values.add("同城");
        values.add("亲密");
        values.add("好感");
    }


    public void setListener(FilterListener listener) {
        this.listener = listener;
    }


    /**
     * Places the popup directly below the anchor, offset 40 pixels down and not shifted sideways.
     */
    public void showAt(View anchor) {
        showAsDropDown(anchor, 0, 40);
    }


    public interface FilterListener {
        void onItemSelected(int position, String value);

        void onDismiss2();
    }


}
