/*
 * Implements the OAID interface by sending transaction 3 with the interface token over the wrapped
 * binder and reading one string from the reply.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.IBinder;
import android.os.Parcel;

/**
 * @Description msa oaid
 */
public class MsaIdProxy implements MsaIdInterface {

    private IBinder remote;

    public MsaIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getOAID() {
        String result = null;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        // Any Throwable, including a remote error rethrown by readException, is swallowed and
        // leaves result null. The finally block recycles both parcels on every path.
        try {
            _data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            result = _reply.readString();
        } catch (Throwable e) {
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return result;
    }
}
