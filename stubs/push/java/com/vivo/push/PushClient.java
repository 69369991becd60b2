// Stand-in for the vivo push SDK: turning push on answers success with a regId for this install, no push is delivered.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private final Context context;
    private boolean initialized;

    private PushClient(Context context) { this.context = context.getApplicationContext(); }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context);
        return instance;
    }

    /**
     * Never throws here, while the vivo SDK throws when the app's push setup is missing.
     */
    public void initialize() throws VivoPushException { initialized = true; }

    public void turnOnPush(IPushActionListener listener) {
        if (getRegId() == null) {
            context.getSharedPreferences("push_standin", Context.MODE_PRIVATE).edit()
                    .putString("vivo", UUID.randomUUID().toString().replace("-", "")).commit();
        }
        if (listener != null) listener.onStateChanged(0);
    }

    public String getRegId() { return context.getSharedPreferences("push_standin", Context.MODE_PRIVATE).getString("vivo", null); }
}
