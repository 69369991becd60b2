/*
 * Collects device and app facts: a user agent, the network type as a number, a local IPv4 address,
 * the country and language, and the version code. Each method gives a fallback instead of
 * throwing: an empty string, 0, or the default locale.
 */
package com.torribex.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Device and app facts for request headers and device reports.
 */
public class ContextUtils {

    public static String getUserAgent(Context context) {
        // Throwable is caught so that any failure to get the WebView agent, including an Error,
        // falls back to the JVM's http.agent property and then to an empty string.
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            String agent = System.getProperty("http.agent");
            return agent != null ? agent : "";
        }
    }

    /**
     * 0 no connection, 1 Wi-Fi, 2 mobile, 3 any other network.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing ConnectivityManager, no active network and a network that is not connected all
        // give 0.
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return 2;
        return 3;
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "".
     */
    public static String getIpAddress() {
        try {
            // getNetworkInterfaces can return null, and Collections.list then throws. The catch
            // turns that into the empty result.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // The first IPv4 address found is returned, so the result depends on the order
                    // in which the system lists interfaces and addresses.
                    if (address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            LogUtils.logError("getIpAddress: " + e.getMessage());
        }
        return "";
    }

    public static String getCountryCode() {
        // The country may be an empty string when the default locale has none.
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Gives a BCP 47 tag such as "zh-CN", using the default locale if the configuration has
        // none.
        return (locale != null ? locale : Locale.getDefault()).toLanguageTag();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Any lookup failure reports version 0.
            return 0;
        }
    }
}
