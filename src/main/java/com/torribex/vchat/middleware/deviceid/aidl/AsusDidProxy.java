/*
 * Client-side binder proxy that asks a remote service, named by the interface token below, for a
 * device ID string through transaction 3. It returns null whenever the call or the reply fails.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * @Description 华硕did
 */
public final class AsusDidProxy implements IInterface {

    private IBinder remote;

    public AsusDidProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }


    public String getDid() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        String _result = null;
        try {
            _data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // Flag 0 makes this a blocking two-way call. readException rethrows any error the
            // service wrote into the reply; the catch then recycles both parcels and returns null.
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        } catch (Throwable e) {
            _data.recycle();
            _reply.recycle();
            e.printStackTrace();
            return null;
        }

        _data.recycle();
        _reply.recycle();

        return _result;
    }
}
