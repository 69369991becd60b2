/*
 * Application entry point that runs in every app process. attachBaseContext installs MultiDex and,
 * on Android 9 and above, gives WebView a per-process data directory suffix for any process other
 * than the main one. onCreate starts SdkInitializer, and onLowMemory clears Glide's memory cache.
 */
package com.torribex.vchat.middleware.context;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NameFilter;

public class VChatApplication extends Application {
    private VChatApplication mainInstance;

    //Android 9.0及以上，为非主进程设置WebView数据目录后缀
    private static void fixWebViewDataDir(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = NameFilter.getProcessName(context);
                String packageName = context.getPackageName();
                // The main process's name equals the package name, so only secondary processes get
                // the suffix; Android 9 does not let two processes share one WebView data
                // directory.
                if (!packageName.equals(processName)) {
                    String suffix = NameFilter.buildDataDirSuffix(processName, packageName);
                    WebView.setDataDirectorySuffix(suffix);
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before any class from a secondary dex is loaded.
        MultiDex.install(this);
        fixWebViewDataDir(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SdkInitializer.init(this);
        if (mainInstance == null)
            mainInstance = this;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }


}
