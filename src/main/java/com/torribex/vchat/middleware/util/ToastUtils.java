/*
 * Shows custom toasts from a string resource or from text, posting the work to the UI thread.
 * Unless checkForeground is false, a toast appears only while AppLifecycleTracker reports the app
 * in the foreground. The short variants fix lengthShort and checkForeground to true. The WithFlag
 * variants take lengthShort from the caller and keep checkForeground true.
 */
package com.torribex.vchat.middleware.util;

import android.text.TextUtils;

import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.context.AppLifecycleTracker;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.widget.CustomToast;

public class ToastUtils {

    public static void showResToast(int id) {
        showResToastChecked(id, true, true);
    }

    /**
     * 显示一条原本Toast，但以自定义处理
     */
    public static void showResToastWithFlag(int id, boolean lengthShort) {
        showResToastChecked(id, lengthShort, true);
    }

    /**
     * 显示一条原本Toast，但以自定义处理
     */
    public static void showResToastChecked(int id, boolean lengthShort, boolean checkForeground) {
        ThreadUtils.runOnUiThread(() -> {
            // The foreground check runs inside the posted task, so it reflects the state when the
            // toast is about to show, not when it was requested.
            if (!checkForeground || AppLifecycleTracker.getInstance().isForeground()) {
                CustomToast.show(SdkInitializer.getApp(),
                        SdkInitializer.getApp().getResources().getString(id), lengthShort);
            }
        });
    }

    public static void showTextToast(String text) {
        showTextToastChecked(text, true, true);
    }

    /**
     * 显示一条原本Toast，但以自定义处理
     */
    public static void showTextToastWithFlag(String text, boolean lengthShort) {
        showTextToastChecked(text, lengthShort, true);
    }

    /**
     * 显示一条原本Toast，但以自定义处理
     */
    public static void showTextToastChecked(String text, boolean lengthShort, boolean checkForeground) {
        // Null or empty text is dropped before anything is posted; resource ids get no such check.
        if (TextUtils.isEmpty(text)) return;
        ThreadUtils.runOnUiThread(() -> {
            if (!checkForeground || AppLifecycleTracker.getInstance().isForeground()) {
                CustomToast.show(SdkInitializer.getApp(), text, lengthShort);
            }
        });
    }

}
