package com.torribex.vchat.middleware.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.torribex.vchat.middleware.deviceid.aidl.OpenDeviceIdProxy;
import com.torribex.vchat.middleware.im.brand.BrandChecker;

/**
 * Reads the advertising device id (OAID) from the phone maker's id service, for use as the
 * device id where the IMEI is no longer readable (API 29+). Only the Huawei service is asked;
 * elsewhere, or when the service is missing or off, the listener gets "".
 */
public class ChannelLoader {

    public interface Listener {
        void onResult(String id);
    }

    private final Listener listener;

    public ChannelLoader(Listener listener) {
        this.listener = listener;
    }

    public void requestChannel(final Context context) {
        if (!BrandChecker.isHuawei()) {
            listener.onResult("");
            return;
        }
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, final IBinder service) {
                final ServiceConnection self = this;
                new Thread(() -> {
                    OpenDeviceIdProxy proxy = new OpenDeviceIdProxy(service);
                    String id = proxy.isOpenDeviceEnabled() ? proxy.getOAID() : "";
                    listener.onResult(id == null ? "" : id);
                    context.unbindService(self);
                }).start();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bound = false;
        }
        if (!bound) listener.onResult("");
    }
}
