/*
 * Builds a vertical panel entirely in code, with a four-column grid of the names from
 * R.array.main_address_provinces on white above a shaded strip. The panel keeps no state after
 * construction, and every tap leaves through the default EventBus. The province argument only
 * decides which cell gets the accent colour and what the shade posts.
 */
package com.torribex.vchat.middleware.widget.mainAddress;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.event.AddressSelectEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Province chooser shown under the home address label: a grid of provinces with the current one
 * highlighted over a dimmed rest. Tapping a province posts AddressSelectEvent with it; tapping the
 * dimmed part posts the current province, which only closes the chooser.
 */
public class MainTopAddressView extends LinearLayout {

    public MainTopAddressView(String province, Context context) {
        super(context);
        setOrientation(VERTICAL);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        grid.setBackgroundColor(Color.WHITE);
        int pad = DensityUtils.dp2px(context, 12);
        grid.setPadding(pad, pad, pad, pad);
        for (String name : getResources().getStringArray(R.array.main_address_provinces)) {
            TextView item = new TextView(context);
            item.setText(name);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad / 2, 0, pad / 2);
            // The match is exact string equality, so a null or differently spelled province
            // highlights no cell.
            item.setTextColor(name.equals(province) ? ContextCompat.getColor(context, R.color.color_ff5e98) : Color.DKGRAY);
            item.setOnClickListener(v -> EventBus.getDefault().post(new AddressSelectEvent(name)));
            // With column weight 1 and width 0, the four columns split the grid's width equally
            // instead of sizing to their text; ten names fill three rows, and the last row holds
            // two.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            grid.addView(item, lp);
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View shade = new View(context);
        shade.setBackgroundColor(0x80000000);
        shade.setOnClickListener(v -> EventBus.getDefault().post(new AddressSelectEvent(province)));
        // Height 0 with weight 1 gives the shade whatever height the parent leaves below the grid.
        addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
