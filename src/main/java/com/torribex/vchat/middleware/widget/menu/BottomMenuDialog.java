/*
 * Shows menu items as a vertical list inside a bottom sheet and reports taps on enabled items to
 * the supplied listener. The listener also receives the dialog itself, so it can dismiss it. A
 * separate cancel view only closes the sheet.
 */
package com.torribex.vchat.middleware.widget.menu;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.MenuAdapter;
import com.torribex.vchat.middleware.widget.BottomSheetPopup;
import com.torribex.vchat.middleware.widget.SpaceItemDecoration;

import java.util.List;

public class BottomMenuDialog extends BottomSheetPopup {

    private MenuAdapter menuAdapter;

    public BottomMenuDialog(Context context, List<MenuItem2> menuItems, OnMenuItemClickListener listener) {
        super(context, R.layout.bottom_menu_layout);

        menuAdapter = new MenuAdapter(context, menuItems);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpaceItemDecoration(1, true));
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, so a null entry or a disabled
                // one is ignored and never reaches the listener.
                MenuItem2 menuItem = (MenuItem2) adapter.getData().get(position);
                if (menuItem != null && menuItem.isEnabled()) {
                    listener.onItemClick(BottomMenuDialog.this, menuItem, position);
                }
            }
        });
        recyclerView.setAdapter(menuAdapter);

        // Tapping cancel dismisses the sheet without calling the listener.
        View cancelView = rootView.findViewById(R.id.cancel_tv);
        cancelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });
    }
}
