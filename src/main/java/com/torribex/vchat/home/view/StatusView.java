/*
 * Shows a status message string or an empty state.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;

public interface StatusView extends BaseView {
    void showStatusMessage(String msg);

    void showStatusEmpty();
}
