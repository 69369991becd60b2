/*
 * Declares a binder interface with a single OAID string getter.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.IInterface;

/**
 * @Description msa oaid
 */
public interface MsaIdInterface extends IInterface {

    String getOAID();
}
