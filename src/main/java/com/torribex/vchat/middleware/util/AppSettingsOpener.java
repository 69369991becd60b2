package com.torribex.vchat.middleware.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the screen where the user grants this app's permissions: the maker's own permission
 * manager where it has one, else the system's app details page.
 */
public class AppSettingsOpener {

    /** The makers whose permission screens the permission guide handles itself. */
    public static boolean needsBrandHandling() {
        String brand = Build.BRAND;
        return "Meitu".equals(brand) || "vivo".equals(brand) || "Meizu".equals(brand) || "OPPO".equals(brand);
    }

    public static void open(Context context) {
        openAppSettings(context);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openMeizuSettings(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        startOrFallback(context, intent);
    }

    public static void openHuaweiSettings(Context context) {
        startOrFallback(context, context.getPackageManager().getLaunchIntentForPackage("com.huawei.systemmanager"));
    }

    private static void startOrFallback(Context context, Intent intent) {
        try {
            if (intent == null) throw new IllegalStateException();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            openAppSettings(context);
        }
    }
}
