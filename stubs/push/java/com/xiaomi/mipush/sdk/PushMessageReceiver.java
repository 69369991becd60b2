// Stand-in for the Xiaomi MiPush SDK: registration hands a regId for this install to the app receiver, no push is delivered.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike the MiPush SDK, only command broadcasts are handled here: no pass-through or
        // notification message ever reaches the callbacks below.
        if (!ACTION.equals(intent.getAction()) || intent.getStringExtra("command") == null) return;
        String arg = intent.getStringExtra("arg");
        MiPushCommandMessage m = new MiPushCommandMessage(intent.getStringExtra("command"),
                arg == null ? Collections.<String>emptyList() : Collections.singletonList(arg), intent.getLongExtra("resultCode", -1), "");
        onCommandResult(context, m);
        if (MiPushClient.COMMAND_REGISTER.equals(m.getCommand())) onReceiveRegisterResult(context, m);
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {}

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {}

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {}

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {}

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {}
}
