/*
 * Handles the two buttons of the prompt built by VideoChatManager.showReconnectDialog. The left
 * button closes the prompt and hangs up the stored call. The right button requests permissions and
 * hands this object to ReconnectPermissionCallback, which later reads manager and bean back
 * through it.
 */
package com.torribex.vchat.middleware.manager;

import android.view.View;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.ChatReConnectBean;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.widget.CommonDialog;

class ReconnectDialogListener implements CommonDialog.ButtonClickListener {
    final VideoChatManager manager;
    final ChatReConnectBean bean;

    ReconnectDialogListener(VideoChatManager manager, ChatReConnectBean bean) {
        this.manager = manager;
        this.bean = bean;
    }

    @Override
    public void onButtonClick(View view, View clickedView) {
        int id = clickedView.getId();
        if (id == R.id.tv_left) {
            manager.dismissConfirmDialog();
            manager.hangUpVideoChat(bean.getVideoChatId());
        } else if (id == R.id.tv_right) {
            // The first argument is true only when the reconnect data has videoType 0.
            new PermissionHelper().requestPermission(bean.getVideoType() == 0, new ReconnectPermissionCallback(this),
                    null, true);
        }
    }
}
