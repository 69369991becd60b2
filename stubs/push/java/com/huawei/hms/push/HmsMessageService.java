// Stand-in for the Huawei HMS push SDK: hands back a token for this device, delivers nothing.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onMessageReceived(RemoteMessage message) {}

    public void onMessageSent(String msgId) {}

    public void onMessageDelivered(String msgId, Exception exception) {}

    public void onSendError(String msgId, Exception exception) {}

    public void onNewToken(String token) {}

    public void onTokenError(Exception exception) {}
}
