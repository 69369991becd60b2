package com.torribex.common.listener;

import com.tbruyelle.rxpermissions2.Permission;

/**
 * description: 权限监听回调
 */
public interface PermissionListener {
    /**
     * Called once with the result of a permission request, as a Permission.
     */
    void onPermissionResult(Permission allPermit);
}
