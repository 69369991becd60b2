/*
 * Receives Xiaomi push callbacks. Arrival, pass-through and command results are logged or passed
 * to the superclass, a notification click opens the launch screen through ARouter, and a register
 * result extracts the registration ID and uploads it through PushTokenManager.
 */
package com.torribex.vchat.middleware.thirdpush;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiMsgReceiver extends PushMessageReceiver {
    private static final String TAG = XiaomiMsgReceiver.class.getSimpleName();

    /**
     * Only written when a "register" command succeeds, so it keeps its previous value (null at
     * first) for other results.
     */
    private String regId;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtils.logErrorWithTag(TAG, "onNotificationMessageArrived is called. ");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {

        LogUtils.logErrorWithTag(TAG, "onNotificationMessageClicked miPushMessage " + miPushMessage.toString());
        ARouter.getInstance().build("/login/LaunchActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(SdkInitializer.getContext());

    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtils.logErrorWithTag(TAG, "onReceivePassThroughMessage is called. ");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        LogUtils.logErrorWithTag(TAG, "onReceiveRegisterResult is called. " + message.toString());

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument carries the ID; an empty or null list gives null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

        LogUtils.logErrorWithTag(TAG, "cmd: " + command + " | arg: " + cmdArg1 + " | result: " + message.getResultCode() + " | reason: " + message.getReason());
        if ("register".equals(command)) {
            // A result code of 0 means success; only then is regId replaced.
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
            }
        }

        LogUtils.logErrorWithTag(TAG, "regId: " + regId);
        // Runs for every register result, so a failed or different command uploads whatever regId
        // currently holds.
        PushTokenManager.getInstance().setToken(regId);
        PushTokenManager.getInstance().uploadToken();
    }
}
