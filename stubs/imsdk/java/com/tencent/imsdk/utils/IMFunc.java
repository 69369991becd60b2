// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk.utils;

import android.os.Build;

/** Device brand checks from android.os.Build. */
public class IMFunc {
    private static boolean brand(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isBrandXiaoMi() { return brand("xiaomi") || brand("redmi"); }

    public static boolean isBrandHuawei() { return brand("huawei") || brand("honor"); }

    public static boolean isBrandVivo() { return brand("vivo"); }
}
