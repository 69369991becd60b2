/*
 * Sets an unread-count badge in two ways. One reflectively calls a count setter on a field of a
 * Notification. The other applies the count to the launcher icon through the ShortcutBadger
 * library.
 */
package com.torribex.vchat.middleware.util;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import com.torribex.common.utils.LogUtil;

import java.lang.reflect.Method;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeHelper {

    /**
     * 设置角标
     */
    public static void setNotificationBadge(Notification notification, int count) {
        try {
            // If the declared field "extraNotification" cannot be read, the catch below swallows
            // the error, and the refresh and cancel calls are skipped.
            Object huaWeiExtraNotification =
                    notification.getClass().getDeclaredField("extraNotification").get(notification);
            Method method = huaWeiExtraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(huaWeiExtraNotification, count);
            NotificationHelper.getInstance().refreshNotification();
            NotificationHelper.getInstance().cancelNotification(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLauncherBadge(Context context, int count) {
        // Negative counts are clamped before ShortcutBadger applies them, e.g. -3 becomes 0.
        if (count <= 0) {
            count = 0;
        }
        LogUtil.logErrorWithTag("Love", "当前设备类型: " + Build.MANUFACTURER);
        ShortcutBadger.applyCount(context, count);
    }

}
