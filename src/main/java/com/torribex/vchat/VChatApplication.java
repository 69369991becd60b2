/*
 * Extends the shared application class and, once its setup in super.onCreate has run, registers
 * the lifecycle tracker singleton for all activities.
 */
package com.torribex.vchat;

import com.torribex.vchat.middleware.context.AppLifecycleTracker;

public class VChatApplication extends com.torribex.vchat.middleware.context.VChatApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // 添加生命周期回调监听
        registerActivityLifecycleCallbacks(AppLifecycleTracker.getInstance());
    }
}
