package com.torribex.common.utils;

/**
 * Error logging under LogUtils.
 */
public class Logger {

    public static void logError(String msg) {
        LogUtils.logError(msg);
    }
}
