/*
 * Forwards error, info and verbose logs to QLog with the tag prefixed, so tag "Chat" is logged as
 * "TUIKit-Chat".
 */
package com.torribex.vchat.middleware.tuikit.log;

import com.tencent.imsdk.log.QLog;

public class TuiKitLogger extends QLog {
    private static String addTag(String tag) {
        return "TUIKit-" + tag;
    }

    public static void e(String tag, String logs) {
        QLog.e(addTag(tag), logs);
    }

    public static void i(String tag, String logs) {
        QLog.i(addTag(tag), logs);
    }

    public static void v(String tag, String logs) {
        QLog.v(addTag(tag), logs);
    }
}
