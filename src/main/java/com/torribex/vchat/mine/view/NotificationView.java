/*
 * Extends BaseView with callbacks to show or hide a dialog for a NotificationConfig, to report
 * errors and to confirm a save.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.login.LoginRes;

public interface NotificationView extends BaseView {
    void showNotificationDialog(LoginRes.NotificationConfig notificationConfig);

    void showNotificationError(String message);

    void onSaveSuccess();

    void hideNotificationDialog();
}
