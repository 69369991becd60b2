/*
 * Binder proxy for a device identifier service. Transaction 1 fetches the OAID string and
 * transaction 2 reports whether the ID may be used. The two calls share only the wrapped binder
 * and each obtains and recycles its own parcels, so they can be made in any order. Failures become
 * null or false rather than exceptions.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * @Description OpenDeviceIdentifierService did
 */
public final class OpenDeviceIdProxy implements IInterface {

    private IBinder remote;

    public OpenDeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }


    /**
     * Transaction 2 asks whether tracking is limited: a reply int of 0 (not limited) is read as
     * enabled. Any other value, or a failed call, returns false.
     */
    public boolean isOpenDeviceEnabled() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean result = false;

        try {
            _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            result = _reply.readInt() == 0;
        } catch (Throwable e) {
            _data.recycle();
            _reply.recycle();
            return result;
        }
        _data.recycle();
        _reply.recycle();
        return result;
    }


    public String getOAID() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        String result = null;
        try {
            _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Transaction 1 replies with the OAID string. On any Throwable both parcels are
            // recycled and result is still null, so null means either that the call failed or that
            // the service sent no string.
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            result = _reply.readString();
        } catch (Throwable e) {
            _data.recycle();
            _reply.recycle();
            e.printStackTrace();
            return result;
        }

        _data.recycle();
        _reply.recycle();

        return result;
    }
}
