// Stand-in for the Huawei HMS push SDK: hands back a token for this device, delivers nothing.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static HmsMessaging instance;
    private boolean on;

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) instance = new HmsMessaging();
        return instance;
    }

    public Task<Void> turnOnPush() { on = true; return new Task<>(null, null); }

    public Task<Void> turnOffPush() { on = false; return new Task<>(null, null); }
}
