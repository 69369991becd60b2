// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

/** Registration needs the vendor licence check, which this build cannot pass: it always answers onFail. */
public class FURenderManager {
    public static final int OPERATE_FAILED_AUTH = 1;
    private static FULogger.LogLevel coreLevel = FULogger.LogLevel.OFF;

    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        if (callback != null) callback.onFail(OPERATE_FAILED_AUTH, "beauty SDK not licensed in this build");
    }

    public static void setKitDebug(FULogger.LogLevel level) { FULogger.setLogLevel(level); }

    public static void setCoreDebug(FULogger.LogLevel level) { coreLevel = level; }

    public static boolean isRegistered() { return false; }
}
