package com.torribex.vchat.agora.utils;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Keeps an object as JSON under a key of a named preferences file.
 */
public class SpUtils {
    private static final Gson GSON = new Gson();

    public static void saveObject(Context context, String spName, String key, Object value) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit()
                .putString(key, value == null ? null : GSON.toJson(value)).apply();
    }

    /** null when nothing (or nothing readable) is stored. */
    public static <T> T getObject(Context context, String spName, String key, Class<T> type) {
        String json = context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, null);
        try {
            return json == null ? null : GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
