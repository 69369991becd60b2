/*
 * Builds and posts local notifications through one shared instance, and opens the system
 * notification settings for the app. The sendNotification overloads all lead to the
 * twelve-argument version. That version builds the notification with createBuilder, attaches a tap
 * action, registers the channel on Android 8.0+ and posts through showNotification. The last
 * notification and its id stay in the instance for refreshNotification and getNotification, and
 * each send replaces both.
 */
package com.torribex.vchat.middleware.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.selrimex.txnim.AppContextHolder;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.AppLifecycleTracker;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.NotificationClickReceiver;

public class NotificationHelper {
    /**
     * Returns the app-level switch from NotificationManagerCompat and does not look at individual
     * channels.
     */
    public static boolean areNotificationsEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        boolean isOpened = manager.areNotificationsEnabled();
        return isOpened;
    }

    /**
     * The field is volatile so that the double-checked locking in getInstance() hands a fully
     * built instance to other threads.
     */
    private static volatile NotificationHelper instance;

    /**
     * This is resolved when the singleton is constructed, so SdkInitializer.getApp() must already
     * return the application by the first getInstance() call.
     */
    private NotificationManager notificationManager = (NotificationManager) SdkInitializer.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
    private NotificationCompat.Builder builder;

    private int notificationId;
    private Notification notification;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The content argument becomes the body text and contentText becomes the title. The defaults
     * argument takes Notification DEFAULT_* bits.
     */
    private NotificationCompat.Builder createBuilder(String channelId, String content, String contentText, String tickerText, long when, int defaults, int smallIcon) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContextHolder.getContext(), channelId);
        builder.setContentText(content)
                .setContentTitle(contentText)
                .setTicker(tickerText)
                .setWhen(when)
                .setDefaults(defaults).
                setSmallIcon(smallIcon);
        return builder;
    }

    /**
     * The id is recorded before posting so that refreshNotification reposts under the same id.
     * Posting again with that id replaces the shown notification.
     */
    private void showNotification(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        notificationManager.notify(notificationId, notification);
    }


    /**
     * Opens the app's notification settings screen. For one device brand, and as a fallback when
     * the first start throws, it opens the app-details screen instead. Failures are only logged,
     * so the caller gets no signal when neither screen opens.
     */
    public static void openNotificationSettings(Context context) {
        try {
            if (Build.BRAND.equals("Xiaomi")) {
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(localIntent);
            } else {
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                localIntent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);
                localIntent.putExtra("app_package", context.getPackageName());
                localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(localIntent);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
            try {
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(localIntent);
            } catch (Exception e2) {
                LogUtils.logError(e2.getMessage());
            }
        }

    }

    //关闭通知
    public void cancelNotification(int notificationId) {
        // The manager is recreated if it is null, and cancelling an id that is not showing does
        // nothing.
        if (notificationManager == null)
            notificationManager = (NotificationManager) SdkInitializer.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    //以当前时间发送通知
    public void sendNotification(boolean shouldPush, int notificationId, String channelId, CharSequence name, String content, String contentText, String tickerText, int defaults, int smallIcon) {
        sendNotification(shouldPush, notificationId, channelId, name, content, contentText, tickerText, System.currentTimeMillis(), defaults, smallIcon, 0);
    }

    //发送通知
    public void sendNotification(boolean shouldPush, int notificationId, String channelId, CharSequence name, String content, String contentText, String tickerText, long when, int defaults, int smallIcon, int numIcon) {
        sendNotification(shouldPush, notificationId, channelId, name, content, contentText, tickerText, when, defaults, smallIcon, numIcon, null);
    }

    public void sendNotification(boolean shouldPush, int notificationId, String channelId, CharSequence name, String content, String contentText, String tickerText, long when, int defaults, int smallIcon, int numIcon, Bundle clickBundle) {//numIcon为0时不设置数字
        // With shouldPush false, nothing is posted while AppLifecycleTracker.isForeground()
        // returns true. With shouldPush true, the notification is always posted.
        if (!shouldPush) {
            boolean isBackground = AppLifecycleTracker.getInstance().isForeground();
            if (isBackground) {
                return;
            }
        }

        builder = createBuilder(channelId, content, contentText, tickerText, when, defaults, smallIcon);
        // A value of 0 leaves the badge number unset, and numIcon 3 sets a count of 3. The
        // broadcast tap intent uses notificationId as its request code. With FLAG_UPDATE_CURRENT,
        // each id keeps its own clickBundle, and sending again with the same id replaces it.
        if (numIcon != 0)
            builder.setNumber(numIcon);

        //获取启动当前app主界面的Intent
        Intent launchIntent = SdkInitializer.getApp().getPackageManager().getLaunchIntentForPackage(SdkInitializer.getApp().getPackageName());
        //点击通知时打开app
        PendingIntent mPendingIntent = clickBundle == null ? PendingIntent.getActivity(AppContextHolder.getContext(), 0, launchIntent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getBroadcast(AppContextHolder.getContext(), notificationId, new Intent(AppContextHolder.getContext(), NotificationClickReceiver.class)
                        .putExtra("notifitionIntentBundle", clickBundle), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // FLAG_IMMUTABLE satisfies the mutability flag required from Android 12. A tap opens the
        // app's launcher activity, or with a clickBundle reaches NotificationClickReceiver.
        builder.setContentIntent(mPendingIntent);
        // From Android 8.0 a notification needs a channel. Creating an existing group or channel
        // again is allowed and keeps the user's settings, so this runs on every send. All channels
        // go into one group named after the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String GROUP_KEY = "video_chat_group";
            CharSequence CHANNEL_NAME = SdkInitializer.getApp().getText(R.string.app_name);
            NotificationChannelGroup group = new NotificationChannelGroup(GROUP_KEY, CHANNEL_NAME);
            notificationManager.createNotificationChannelGroup(group);
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);//IMPORTANCE_HIGH代表发送后既发声显示弹窗。
            channel.setGroup(GROUP_KEY);
            notificationManager.createNotificationChannel(channel);//新增频道
            builder.setChannelId(channelId);

        }
        // The cached reference points to the same object, so the auto-cancel flag added next also
        // applies to reposts from refreshNotification.
        Notification builtNotification = builder.build();
        this.notification = builtNotification;
        builtNotification.flags |= Notification.FLAG_AUTO_CANCEL;//点击后自动清除
        showNotification(notificationId, builtNotification);
    }

    /**
     * Removes the last built notification and posts it again under the last id, and does nothing
     * before the first send. It calls notificationManager directly, which cancelNotification has
     * just made non-null.
     */
    public void refreshNotification() {
        if (this.notification != null) {
            cancelNotification(notificationId);
            notificationManager.notify(notificationId, notification);
        }
    }


    public Notification getNotification() {
        return this.notification;
    }
}
