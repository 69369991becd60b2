/*
 * Forwards to the shared Gson in GsonUtils under more names: toJson and getGsonStr serialize,
 * while fromJson and getModle parse into the given class.
 */
package com.torribex.common.utils;

/**
 * The names the Kotlin helpers use for GsonUtils' conversions.
 */
public class GsonUtil {

    public static String toJson(Object object) {
        return GsonUtils.toJson(object);
    }

    public static String getGsonStr(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonUtils.fromJson(json, clazz);
    }

    public static <T> T getModle(String json, Class<T> clazz) {
        return GsonUtils.fromJson(json, clazz);
    }
}
