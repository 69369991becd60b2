/*
 * Finishes a reconnect once the group-member query returns, reaching the manager and the saved
 * reconnect data through permissionCallback.listener. Two or more members restore the call state
 * and reopen the call page. Fewer members show the reconnect-failure toast, and a failed query
 * also resets the manager.
 */
package com.torribex.vchat.middleware.manager;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.List;

class GroupMembersCallback implements TIMValueCallBack<List<TIMGroupMemberInfo>> {
    final ReconnectPermissionCallback permissionCallback;

    GroupMembersCallback(ReconnectPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtils.showResToast(R.string.str_reconnect_fail);
        permissionCallback.listener.manager.reset();
        LogUtils.logError(errorMsg);
    }

    @Override
    public void onSuccess(List<TIMGroupMemberInfo> memberInfoList) {
        permissionCallback.listener.manager.dismissConfirmDialog();
        if (memberInfoList.size() >= 2) {
            permissionCallback.listener.manager.restoreVideoChat(permissionCallback.listener.bean);
            // onLine false leaves lastCallTime unstamped, and closeLive true leaves any live room
            // first.
            permissionCallback.listener.manager.enterVideoChat(false, true);
        } else {
            ToastUtils.showResToast(R.string.str_reconnect_fail);
        }
    }
}
