package com.torribex.common.utils;

/**
 * Tagged logging under LogUtils.
 */
public class LogUtil {

    public static void logErrorWithTag(String tag, String msg) {
        LogUtils.logErrorWithTag(tag, msg);
    }
}
