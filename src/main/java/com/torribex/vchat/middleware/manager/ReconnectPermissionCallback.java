/*
 * Once the permission is granted, closes the reconnect prompt and asks the IM SDK for the saved
 * group's members. It passes this object on so GroupMembersCallback can reach the manager and the
 * reconnect data; a denial does nothing.
 */
package com.torribex.vchat.middleware.manager;

import com.tencent.imsdk.TIMGroupManager;
import com.torribex.vchat.middleware.util.PermissionHelper;

class ReconnectPermissionCallback implements PermissionHelper.PermissionCallback {
    final ReconnectDialogListener listener;

    ReconnectPermissionCallback(ReconnectDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(com.tbruyelle.rxpermissions2.Permission permission) {
        if (permission.granted) {
            listener.manager.dismissConfirmDialog();
            TIMGroupManager.getInstance().getGroupMembers(listener.bean.getImGroup(),
                    new com.torribex.vchat.middleware.manager.GroupMembersCallback(this));
        }
    }
}
