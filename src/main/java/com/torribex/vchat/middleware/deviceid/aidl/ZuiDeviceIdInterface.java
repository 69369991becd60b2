/*
 * Binder interface for a device ID service offering device, serial and per-package ID strings.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.IInterface;

/**
 * @Description zui deviceidservice
 */
public interface ZuiDeviceIdInterface extends IInterface {

    String getDeviceId() ;


    String getSerialId();


    String getIdByPackage(String packageName);

}
