// Stand-in for the Xiaomi MiPush SDK: registration hands a regId for this install to the app receiver, no push is delivered.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    /** Makes (once per install) the regId and broadcasts the result to the app package (PushMessageReceiver.ACTION). */
    public static void registerPush(Context context, String appId, String appKey) {
        String regId = getRegId(context);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences("push_standin", Context.MODE_PRIVATE).edit().putString("xiaomi", regId).apply();
        }
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra("command", COMMAND_REGISTER).putExtra("arg", regId).putExtra("resultCode", 0L));
    }

    public static String getRegId(Context context) {
        return context.getSharedPreferences("push_standin", Context.MODE_PRIVATE).getString("xiaomi", null);
    }
}
