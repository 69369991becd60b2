/*
 * Extends BaseView with an empty-tip callback and a flag for enabling notifications.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;

public interface SwitchView extends BaseView {
    void showEmptyTip(String message);

    void setNotifyEnabled(boolean enabled);
}
