/*
 * Extends BaseView with callbacks to set a switch state or report an error.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;

public interface ToggleView extends BaseView {
    void setSwitchState(boolean enabled);

    void showSwitchError(String message);
}
