/*
 * Returns the app's distribution channel read from a manifest meta-data entry. It falls back to
 * "gw" when the manifest has no meta-data, the key is missing, or the package lookup fails.
 */
package com.torribex.vchat.middleware.context;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ChannelHelper {
    public static String getChannel() {
        // Needs SdkInitializer.init to have run, because getApp throws otherwise.
        Context context = SdkInitializer.getApp();
        String channelId = "gw";

        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String temp = bundle == null ? null : bundle.getString("BaiduMobAd_CHANNEL");


            if (temp != null)
                channelId = temp;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channelId;
    }
}
