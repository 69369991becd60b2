/*
 * Logging entry points whose bodies are empty, so calls have no effect.
 */
package com.torribex.vchat.middleware.util;

public class LogUtils {

    public static void logMessage(String message) {
        // 空实现
    }

    public static void logTagged(String tag, String message) {
        // 空实现
    }
}
