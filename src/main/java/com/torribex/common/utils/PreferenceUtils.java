package com.torribex.common.utils;

import android.content.Context;

/**
 * Stores a string in the named preferences file.
 */
public class PreferenceUtils {

    public static void savePreference(Context context, String name, String key, String value) {
        DeviceUtils.savePreference(context, name, key, value);
    }
}
