/*
 * Tip callbacks: onTipShown takes a message, and onTipHidden takes an error string.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;

public interface RoomTipView extends BaseView {
    void onTipShown(String message);

    void onTipHidden(String error);
}
