/*
 * Handles Huawei HMS push callbacks: a new token is stored and uploaded through PushTokenManager,
 * a received data message opens the launch screen through ARouter, and the delivery, send and
 * error callbacks only write log lines.
 */
package com.torribex.vchat.middleware.thirdpush;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;

public class HUAWEIHmsMessageService extends HmsMessageService {
    private static final String TAG = HUAWEIHmsMessageService.class.getSimpleName();

    @Override
    public void onMessageDelivered(String msgId, Exception exception) {
        LogUtils.logErrorWithTag(TAG, "onMessageDelivered msgId=" + msgId);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        LogUtils.logErrorWithTag(TAG, "onMessageReceived message=" + message);

        // NEW_TASK is required because navigation uses the application context from
        // SdkInitializer, not an Activity.
        ARouter.getInstance().build("/login/LaunchActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(SdkInitializer.getContext());
    }

    @Override
    public void onMessageSent(String msgId) {
        LogUtils.logErrorWithTag(TAG, "onMessageSent msgId=" + msgId);
    }

    @Override
    public void onNewToken(String token) {
        LogUtils.logErrorWithTag(TAG, "onNewToken token=" + token);

        // The token is set before upload so uploadToken sends the new value.
        PushTokenManager.getInstance().setToken(token);
        PushTokenManager.getInstance().uploadToken();
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        LogUtils.logErrorWithTag(TAG, "onSendError msgId=" + msgId);
    }

    @Override
    public void onTokenError(Exception exception) {
        LogUtils.logErrorWithTag(TAG, "onTokenError exception=" + exception);
    }
}
