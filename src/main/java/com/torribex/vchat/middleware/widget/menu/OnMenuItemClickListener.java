/*
 * Receives the calling popup, the tapped item and its index in its list.
 */
package com.torribex.vchat.middleware.widget.menu;

import com.torribex.vchat.middleware.widget.BottomSheetPopup;

public interface OnMenuItemClickListener {
    void onItemClick(BottomSheetPopup dialog, MenuItem2 menuItem, int position);
}
