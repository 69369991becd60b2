// Stand-in for the Aliyun mobile push SDK: registers and binds on this device only, hands back a device id, delivers nothing.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static Context context;
    private static Service service;

    public static synchronized void init(Context c) {
        context = c.getApplicationContext();
        if (service == null) service = new Service();
    }

    /** Null before init, as with the real factory. */
    public static synchronized CloudPushService getCloudPushService() { return service; }

    private static final class Service implements CloudPushService {
        private String deviceId;
        private String account;
        private int logLevel;

        private void answer(CommonCallback cb, boolean ok, String value) {
            if (cb == null) return;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (ok) cb.onSuccess(value);
                else cb.onFailed("-1", value);
            });
        }

        @Override
        public void setLogLevel(int level) { logLevel = level; }

        @Override
        public synchronized void register(Context c, CommonCallback cb) {
            if (deviceId == null) {
                android.content.SharedPreferences p = (c != null ? c : context).getSharedPreferences("push_standin", Context.MODE_PRIVATE);
                deviceId = p.getString("aliyun", null);
                // The id is a random UUID kept in SharedPreferences, not one the push service
                // assigns, so it lasts until the app data is cleared.
                if (deviceId == null) p.edit().putString("aliyun", deviceId = UUID.randomUUID().toString().replace("-", "")).apply();
            }
            answer(cb, true, deviceId);
        }

        @Override
        public synchronized String getDeviceId() { return deviceId; }

        @Override
        public synchronized void bindAccount(String a, CommonCallback cb) {
            if (deviceId == null || a == null || a.isEmpty()) { answer(cb, false, "not registered or no account"); return; }
            account = a;
            answer(cb, true, a);
        }

        @Override
        public synchronized void unbindAccount(CommonCallback cb) {
            account = null;
            answer(cb, true, "");
        }
    }
}
