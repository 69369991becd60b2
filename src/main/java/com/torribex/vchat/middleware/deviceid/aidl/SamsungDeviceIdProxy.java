/*
 * Binder proxy that fetches a device ID string from a remote service through transaction 1,
 * returning null on failure.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * @Description 三星
 */
public class SamsungDeviceIdProxy implements IInterface {

    private IBinder remote;

    public SamsungDeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }


    /**
     * 自定义 方法 用于具体获取 oaid
     */
    public String getDeviceId() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        String _result = null;
        // A Throwable from transact, or from readException rethrowing the service's error, is
        // printed and leaves _result null. The parcels are recycled after the try on both paths.
        try {
            _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        _reply.recycle();
        _data.recycle();

        return _result;
    }
}
