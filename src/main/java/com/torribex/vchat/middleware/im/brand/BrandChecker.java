/*
 * Reads the device's brand and manufacturer strings to tell which vendor family the phone belongs
 * to.
 */
package com.torribex.vchat.middleware.im.brand;

import android.os.Build;

/**
 * Phone maker, to pick the vendor push service.
 */
public class BrandChecker {
    public static boolean isHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String brand) {
        // Both fields are checked with case-insensitive whole-string equality, so a value with
        // extra words or a suffix does not match.
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
