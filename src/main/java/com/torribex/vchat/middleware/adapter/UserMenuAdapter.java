/*
 * Renders each MenuItemConfig as a menu row with an icon and text. Audio and video chat actions
 * also get a price line, filled from the item's extra value, and the item's enabled flag chooses
 * which of the two price views receives the text.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.widget.menu.MenuItemConfig;

import java.util.List;

public class UserMenuAdapter extends BaseAdapterWrapper<MenuItemConfig> {
    public UserMenuAdapter(Context context, List<MenuItemConfig> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.user_dialog_menu_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolderWrapper, MenuItemConfig o, int position) {
        baseHolderWrapper.setImageResource(R.id.ivIcon, o.getIconRes())
                .setText(R.id.tvDesc, o.getTextRes());

        // Only the two chat actions take a price; every other action passes false to setGone for
        // both tvPrice and tvNoblePrice.
        if (o.getAction() == MenuItemConfig.MenuAction.AUDIO_CHAT ||
                o.getAction() == MenuItemConfig.MenuAction.VIDEO_CHAT) {
            // Enabled items pass false for tvPrice and true for tvNoblePrice and write the price
            // into tvNoblePrice; disabled items do the reverse.
            if (o.isEnabled()) {
                baseHolderWrapper.setGone(R.id.tvPrice,false);
                baseHolderWrapper.setGone(R.id.tvNoblePrice,true);
                // Appending an empty string turns the extra value into text, so 30 becomes "30"
                // before it fills the str_chat_price format.
                baseHolderWrapper.setText(R.id.tvNoblePrice,context.getString(R.string.str_chat_price,o.getExtra()+""));
            } else {
                baseHolderWrapper.setGone(R.id.tvPrice,true);
                baseHolderWrapper.setGone(R.id.tvNoblePrice,false);
                baseHolderWrapper.setText(R.id.tvPrice,context.getString(R.string.str_chat_price,o.getExtra()+""));
            }

        } else {
            baseHolderWrapper.setGone(R.id.tvPrice,false);
            baseHolderWrapper.setGone(R.id.tvNoblePrice,false);
        }
    }
}
