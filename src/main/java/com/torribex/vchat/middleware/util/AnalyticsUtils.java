package com.torribex.vchat.middleware.util;

import com.torribex.common.utils.LogUtils;

/**
 * Usage events (registration, entering or sharing a room). The app has no analytics service, so
 * they are written to the log.
 */
public class AnalyticsUtils {

    public static void onEvent(String eventId) {
        LogUtils.logErrorWithTag("Analytics", eventId);
    }
}
