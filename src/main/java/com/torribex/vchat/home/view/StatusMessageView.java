/*
 * Shows an unread status count or a line of status text.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;

public interface StatusMessageView extends BaseView {

    void showStatusCount(int unreadCount);

    void showStatusText(String text);
}
