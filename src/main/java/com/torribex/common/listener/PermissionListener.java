package com.torribex.common.listener;

import com.tbruyelle.rxpermissions2.a;

/**
 * description: 权限监听回调
 */
public interface PermissionListener {
    /**
     * Called once with the result of a permission request, as the imported a type.
     */
    void onPermissionResult(a allPermit);
}
