// Stand-in for the Meizu push SDK: registration is kept on the device, no push is delivered.
package com.meizu.cloud.pushsdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
        android.content.SharedPreferences p = context.getSharedPreferences("push_standin", Context.MODE_PRIVATE);
        if (p.getString("meizu", null) == null) p.edit().putString("meizu", UUID.randomUUID().toString().replace("-", "")).apply();
    }

    public static String getPushId(Context context) {
        return context.getSharedPreferences("push_standin", Context.MODE_PRIVATE).getString("meizu", null);
    }
}
