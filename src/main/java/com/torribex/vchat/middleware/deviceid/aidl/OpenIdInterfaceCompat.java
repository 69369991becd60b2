/*
 * Binder interface that mirrors OpenIdInterface under the same descriptor. Its stub's asInterface
 * returns a local object only when that object implements this compat type; otherwise it wraps the
 * binder in OpenIdCompatProxy. Because the descriptor is shared, the same service binder can be
 * wrapped by either interface. getSerID exists on the proxy class only.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * @Description heytap openid
 */
public interface OpenIdInterfaceCompat extends IInterface {

    public abstract static class OpenIdCompatStub extends Binder implements OpenIdInterfaceCompat {

        public static OpenIdInterfaceCompat asInterface(IBinder binder) {
            if (null == binder) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (null != iInterface && (iInterface instanceof OpenIdInterfaceCompat)) {
                return (OpenIdInterfaceCompat) iInterface;
            }
            return new OpenIdCompatProxy(binder);
        }


        public static class OpenIdCompatProxy implements OpenIdInterfaceCompat {

            public IBinder remote;

            public OpenIdCompatProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            /**
             * Parcel layout is the token followed by the three strings in argument order, sent as
             * transaction 1. A caught Exception yields null, and the parcels are recycled in
             * finally whatever happens.
             */
            public String getSerID(String str, String str2, String str3) {
                String result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeString(str3);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    data.recycle();
                    reply.recycle();
                }
                return result;
            }
        }
    }
}
