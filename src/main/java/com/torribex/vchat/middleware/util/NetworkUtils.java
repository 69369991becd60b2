/*
 * Reports whether the device has a usable active network, using the application context from
 * SdkInitializer.
 */
package com.torribex.vchat.middleware.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torribex.vchat.middleware.context.SdkInitializer;

public class NetworkUtils {

    /**
     * Returns false when the connectivity service or the active network is absent; otherwise it
     * returns NetworkInfo.isAvailable.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) SdkInitializer.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            if (netWorkInfo != null) {
                return netWorkInfo.isAvailable();
            }
        }
        return false;
    }
}
