/*
 * Checks the overlay app-op for this app by calling AppOpsManager's checkOp through reflection,
 * and opens the app's details page in settings so the user can change it.
 */
package com.torribex.common.utils.rom;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * The overlay-permission check and settings screen shared by the ROM classes: the app-op
 * SYSTEM_ALERT_WINDOW (24) for this uid, and the app's details page.
 */
class RomPermission {

    private static final int OP_SYSTEM_ALERT_WINDOW = 24;

    static boolean checkOp(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Looked up by reflection with an int op code, a uid and a package name; any failure
            // here or in invoke reaches the catch and counts as not allowed.
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // uid.
            int mode = (Integer) method.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e("RomPermission", Log.getStackTraceString(e));
            return false;
        }
    }

    static void openAppDetails(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // Needed because the context passed in may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
