// Stand-in for the QQ open SDK: there is no QQ app here, so sign-in and share report an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static boolean permissionGranted;
    private final String appId;

    private Tencent(String appId) { this.appId = appId; }

    public static Tencent createInstance(String appId, Context context) { return new Tencent(appId); }

    public static void setIsPermissionGranted(boolean granted) { permissionGranted = granted; }

    /** No QQ activity was started, so no result belongs to it. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) { return false; }

    private static void notInstalled(IUiListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "")));
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) { notInstalled(listener); }

    public int login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
        return ERROR_QQ_NOT_INSTALLED;
    }
}
