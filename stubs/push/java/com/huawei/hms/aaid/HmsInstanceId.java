// Stand-in for the Huawei HMS push SDK: hands back a token for this device, delivers nothing.
package com.huawei.hms.aaid;

import android.content.Context;

import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) { this.context = context.getApplicationContext(); }

    public static HmsInstanceId getInstance(Context context) { return new HmsInstanceId(context); }

    /** A token kept for this install. */
    public String getToken(String appId, String scope) throws Exception {
        android.content.SharedPreferences p = context.getSharedPreferences("push_standin", Context.MODE_PRIVATE);
        String t = p.getString("huawei", null);
        if (t == null) p.edit().putString("huawei", t = UUID.randomUUID().toString().replace("-", "")).apply();
        return t;
    }
}
