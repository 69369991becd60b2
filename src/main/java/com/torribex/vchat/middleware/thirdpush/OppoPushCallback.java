/*
 * Receives OPPO push SDK result callbacks and can create a notification channel for private
 * messages. Registration stores the returned register ID and uploads it through PushTokenManager;
 * the status, push time and unregister callbacks only log their codes, and onError does nothing.
 */
package com.torribex.vchat.middleware.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.torribex.common.utils.LogUtils;

public class OppoPushCallback implements ICallBackResultService {

    private static final String TAG = "a";

    /**
     * Only on API 26 and above creates channel "vchat" with default importance, since earlier
     * versions have no channels; creating it again with the same id is allowed by the platform.
     */
    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 消息类型
            NotificationChannel messageChannel = new NotificationChannel("vchat", "私信消息", NotificationManager.IMPORTANCE_DEFAULT);
            messageChannel.setDescription("私信消息");

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }

    @Override
    public void onError(int i, String s) {}

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        LogUtils.logErrorWithTag(TAG, "onGetNotificationStatus responseCode: " + responseCode + " status: "+status);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        LogUtils.logErrorWithTag(TAG, "onGetPushStatus responseCode: " + responseCode+ " status: "+status);
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        LogUtils.logErrorWithTag(TAG, "onRegister responseCode: " + responseCode + " registerID: "+registerID);

        // The register ID is stored before upload so uploadToken sends it; this happens without
        // checking responseCode.
        PushTokenManager.getInstance().setToken(registerID);
        PushTokenManager.getInstance().uploadToken();
    }

    @Override
    public void onSetPushTime(int responseCode, String s) {
        LogUtils.logErrorWithTag(TAG, "onSetPushTime responseCode: " + responseCode + " s: "+s);
    }

    @Override
    public void onUnRegister(int responseCode) {
        LogUtils.logErrorWithTag(TAG, "onUnRegister responseCode: " + responseCode);
    }
}
