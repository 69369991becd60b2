/*
 * Implements the device ID interface over a wrapped binder. Each method writes the interface
 * token, sends its own transaction code (1 for device ID, 2 for serial ID, 5 for the per-package
 * ID) and reads one string. The methods are independent and each obtains and recycles its own
 * parcels. Any Exception is printed and yields null.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.IBinder;
import android.os.Parcel;

/**
 * @Description zui deviceidservice
 */
public class ZuiDeviceIdProxy implements ZuiDeviceIdInterface {

    private IBinder remote;

    public ZuiDeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getDeviceId() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");

            remote.transact(1, _data, _reply, 0);

            _reply.readException();
            // The string is read before the finally block recycles the parcels, so the returned
            // value does not depend on the recycled reply.
            return _reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getSerialId() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");

            remote.transact(2, _data, _reply, 0);

            _reply.readException();
            return _reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getIdByPackage(String packageName) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");

            remote.transact(5, _data, _reply, 0);

            _reply.readException();
            return _reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
