/*
 * Binder interface with a nested abstract stub and a proxy. The stub's asInterface turns a raw
 * binder into this type; the proxy performs the call remotely. asInterface returns the in-process
 * object when the binder has a local interface under the token and that object implements this
 * type. Otherwise it wraps the binder in OpenIdProxy. getSerID is declared on the proxy class
 * only, so callers need an OpenIdProxy reference to reach it.
 */
package com.torribex.vchat.middleware.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * @Description heytap openid
 */
public interface OpenIdInterface extends IInterface {

    public abstract static class OpenIdStub extends Binder implements OpenIdInterface {

        public static OpenIdInterface asInterface(IBinder binder) {
            if (null == binder) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (null != iInterface && (iInterface instanceof OpenIdInterface)) {
                return (OpenIdInterface) iInterface;
            }
            return new OpenIdProxy(binder);
        }


        public static class OpenIdProxy implements OpenIdInterface {

            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            /**
             * Writes the token, then the three strings in argument order, which is the order the
             * service reads them back, and sends transaction 1. An Exception leaves result null,
             * while an Error is not caught; the finally block recycles both parcels on every path.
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
