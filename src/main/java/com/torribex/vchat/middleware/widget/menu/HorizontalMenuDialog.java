/*
 * Builds a bottom sheet with two optional four-column grids of menu items, one for each list
 * passed in. Each grid is set up only when its list is non-null and non-empty; otherwise the grid
 * and its heading text are hidden, so an empty list leaves no blank section. Taps on either grid
 * go to the same listener with the dialog, the tapped item and that item's index within its own
 * list.
 */
package com.torribex.vchat.middleware.widget.menu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.widget.BottomSheetPopup;

import java.util.List;

public class HorizontalMenuDialog extends BottomSheetPopup {
    public HorizontalMenuDialog(Context context, List<MenuItem2> menuItems,
                                List<MenuItem2> menuItem2lists, OnMenuItemClickListener listener) {
        super(context, R.layout.bottom_horizontal_menu_layout);

        TextView tvMore = (TextView) rootView.findViewById(R.id.tvMore);
        RecyclerView recyclerViewTop = (RecyclerView) rootView.findViewById(R.id.recyclerViewTop);

        if (menuItems != null && !menuItems.isEmpty()) {
            // With four columns, items 0 to 3 fill the first row, 4 to 7 the second, and so on.
            recyclerViewTop.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            BaseQuickAdapter<MenuItem2, BaseHolderWrapper> adapter = new HorizontalMenuAdapter(context, menuItems);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is taken from the captured menuItems list by the tapped position; a
                    // null listener or a disabled item makes the tap do nothing.
                    MenuItem2 menuItem = menuItems.get(position);
                    if (listener != null && menuItem.isEnabled()) {
                        listener.onItemClick(HorizontalMenuDialog.this, menuItem, position);
                    }
                }
            });
            recyclerViewTop.setAdapter(adapter);
        } else {
            tvMore.setVisibility(View.GONE);
            recyclerViewTop.setVisibility(View.GONE);
        }

        RecyclerView recyclerViewBottom = (RecyclerView) rootView.findViewById(R.id.recyclerViewBottom);
        TextView tvMore2 = (TextView) rootView.findViewById(R.id.tvMore2);

        if (menuItem2lists != null && !menuItem2lists.isEmpty()) {
            recyclerViewBottom.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            BaseQuickAdapter<MenuItem2, BaseHolderWrapper> adapter = new HorizontalMenuAdapter(context, menuItem2lists);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions restart at 0 in this grid, so the listener sees the same indexes
                    // as in the top grid and must tell the items apart by the MenuItem2 itself.
                    MenuItem2 menuItem = menuItem2lists.get(position);
                    if (listener != null && menuItem.isEnabled()) {
                        listener.onItemClick(HorizontalMenuDialog.this, menuItem, position);
                    }
                }
            });
            recyclerViewBottom.setAdapter(adapter);
        } else {
            tvMore2.setVisibility(View.GONE);
            recyclerViewBottom.setVisibility(View.GONE);
        }

    }
}
