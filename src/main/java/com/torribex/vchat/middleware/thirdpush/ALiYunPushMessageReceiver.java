/*
 * Receives notification and pass-through messages from the Aliyun push SDK. For notifications with
 * a non-empty summary and extra fields, it posts a second local notification on newer Android
 * versions. Pass-through messages are parsed as JSON on a background executor, and a
 * "ServerMaintenance" message forces a logout with the server-supplied text, but only while the
 * activity routed as "/home/MainClassService" is on the activity stack. The remaining SDK
 * callbacks do nothing.
 */
package com.torribex.vchat.middleware.thirdpush;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.torribex.common.utils.BackgroundExecutor;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.NotificationHelper;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.model.PushMessage;

import java.util.Map;

/***
 *  用于接收透传消息的广播接收器。
 */

public class ALiYunPushMessageReceiver extends MessageReceiver {

    /**
     * Notification 模式 的通知推送到达设备后的回调函数。
     *
     * @param context       上下文
     * @param title         推送的通知的标题
     * @param summary       推送的通知的内容
     * @param extraMap      推送的通知的扩展字段
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtils.logError(" 收到一条通知 ： " + title + "; " + summary);

        // An empty summary ends processing before any local notification is posted.
        if (TextUtils.isEmpty(summary)) {
            return;
        }

        if (null != extraMap && extraMap.size() != 0) {
            // Strictly greater than O means API 27 and above; the call passes channel "message",
            // -1 and the app logo, with the summary used as text and ticker.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                // 8.0及以下不再做2次本地推送
                NotificationHelper.getInstance().sendNotification(true, 3, "message", "在线消息", summary,
                        title, summary, -1, R.mipmap.vchat_logo);
            }
        }

    }



    /**
     * 处理透传推送的消息。
     *
     * @param context 上下文
     * @param message 透传的消息内容
     */
    @Override
    protected void onMessage(Context context, CPushMessage message) {
        LogUtils.logError(" 收到一条推送消息 ： " + message.getTitle() + ";\n " + message.getContent());
        // JSON parsing runs off the main thread; only the logout is posted back to the UI thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String jsonString = message.getContent();
                if (TextUtils.isEmpty(jsonString)) {
                    return;
                }
                try {
                    // Gson is used only to read the type field; the content text is read
                    // separately with fastjson from the raw string at data.content.
                    PushMessage pushMessage = GsonUtils.fromJson(jsonString, PushMessage.class);
                    if (pushMessage != null) {
                        if (pushMessage.getType().equals("ServerMaintenance")
                                && com.torribex.common.manager.ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/home/MainClassService"))) {

                            String content = JSON.parseObject(jsonString).getJSONObject("data").getString("content");
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The logout touches UI, so it is posted to the main thread
                                    // with the content string captured from the background task.
                                    UserSessionUtils.forceLogout(content);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any parse or lookup exception is logged and the message is dropped.
                    Log.e("MPS:AgooMessageReceiver", "="+e.toString());
                }
            }
        });
    }

    /**
     * These overrides are empty, so removal, in-app arrival, opening and clicks without an action
     * produce no behaviour here.
     */
    @Override
    protected void onNotificationRemoved(Context context,String messageId){}


    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {

    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {


    }


}
