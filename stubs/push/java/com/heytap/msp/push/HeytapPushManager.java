// Stand-in for the OPPO (Heytap) push SDK: registration answers with a register id for this install, no push is delivered.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static boolean debug;

    public static void init(Context context, boolean debugMode) { debug = debugMode; }

    /** Only OPPO-family devices carry the push service. */
    public static boolean isSupportPush(Context context) {
        String b = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        return b.contains("oppo") || b.contains("realme") || b.contains("oneplus");
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        android.content.SharedPreferences p = context.getSharedPreferences("push_standin", Context.MODE_PRIVATE);
        String id = p.getString("oppo", null);
        if (id == null) p.edit().putString("oppo", id = UUID.randomUUID().toString().replace("-", "")).apply();
        final String rid = id;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(0, rid));
    }

    public static String getRegisterID(Context context) {
        return context.getSharedPreferences("push_standin", Context.MODE_PRIVATE).getString("oppo", null);
    }
}
