/*
 * Reports a toggle result as a success flag plus an error string.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;

public interface ToggleView extends BaseView {
    void onToggleResult(boolean isSuccess, String error);
}
