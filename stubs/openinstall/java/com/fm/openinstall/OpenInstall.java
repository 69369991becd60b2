// Stand-in for the OpenInstall SDK: no attribution service here, install data comes back empty and reports are dropped.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    private static boolean inited;

    public static void init(Context context) { inited = true; }

    /** Answers no data (empty channel and parameters). */
    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
    }

    public static void reportRegister() {}

    public static void reportEffectPoint(String pointId, long pointValue) {}
}
