/*
 * Static helpers that read or write one SharedPreferences value per call in a named file, which
 * can be kept per user. Every method resolves its file through getPrefs, which appends the cached
 * user id to the name when userLocal is true and that id is positive, and otherwise uses the plain
 * name.
 */
package com.torribex.vchat.middleware.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.torribex.vchat.middleware.manager.UserManager;

/**
 * 保存在本地的缓存工具
 */

public class PrefsHelper {

    public static boolean getBoolean(Context context, String prefsName, String key, boolean def,
                                      boolean userLocal) {
        SharedPreferences prefs = getPrefs(context, prefsName, userLocal);
        return prefs.getBoolean(key, def);
    }

    public static int getInt(Context context, String prefsName, String key, int def, boolean userLocal) {
        SharedPreferences prefs = getPrefs(context, prefsName, userLocal);
        return prefs.getInt(key, def);
    }

    public static long getLong(Context context, String prefsName, String key, long def, boolean userLocal) {
        SharedPreferences prefs = getPrefs(context, prefsName, userLocal);
        return prefs.getLong(key, def);
    }

    public static SharedPreferences getPrefs(Context context, String prefsName, boolean userLocal) {
        String newPrefsName = prefsName;
        int userId = UserManager.getCachedUserId();
        // Example: prefsName "settings" with cached id 42 opens "settings42". With an id of 0 or
        // less, or userLocal false, it opens "settings", so the two scopes can hold the same key
        // separately.
        if (userLocal && userId > 0) {
            newPrefsName += userId;
        }
        return context.getSharedPreferences(newPrefsName, Context.MODE_PRIVATE);
    }

    /**
     * Takes no default: a missing key returns an empty string, not null.
     */
    public static String getString(Context context, String prefsName, String key, boolean userLocal) {
        SharedPreferences prefs = getPrefs(context, prefsName, userLocal);
        return prefs.getString(key, "");
    }

    public static void putBoolean(Context context, String prefsName, String key, boolean val,
                                  boolean userLocal) {
        Editor editor = getPrefs(context, prefsName, userLocal).edit();
        editor.putBoolean(key, val);
        // commit() writes to disk before returning, so these setters block the calling thread.
        editor.commit();
    }

    public static void putInt(Context context, String prefsName, String key, int val, boolean userLocal) {
        Editor editor = getPrefs(context, prefsName, userLocal).edit();
        editor.putInt(key, val);
        editor.commit();
    }

    public static void putLong(Context context, String prefsName, String key, long val,
                               boolean userLocal) {
        Editor editor = getPrefs(context, prefsName, userLocal).edit();
        editor.putLong(key, val);
        editor.commit();
    }

    public static void putString(Context context, String prefsName, String key, String val,
                                 boolean userLocal) {
        Editor editor = getPrefs(context, prefsName, userLocal).edit();
        editor.putString(key, val);
        editor.commit();
    }

    /**
     * Empties only the file chosen by userLocal and the current cached id; the other scope's file
     * is left untouched.
     */
    public static void clear(Context context, String prefsName, boolean userLocal) {
        Editor editor = getPrefs(context, prefsName, userLocal).edit();
        editor.clear();
        editor.commit();
    }
}
