// Stand-in for the Aliyun mobile push SDK: registers and binds on this device only, hands back a device id, delivers nothing.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/** The app subclass gets pushes here; the stand-in sends none, so the callbacks are the app overrides only. */
public abstract class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}

    protected void onMessage(Context context, CPushMessage message) {}

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {}

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {}

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {}

    protected void onNotificationRemoved(Context context, String messageId) {}

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {}
}
