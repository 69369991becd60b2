package com.torribex.vchat.middleware.util;

import com.torribex.common.utils.LogUtils;

/**
 * Page views (a page id from CommonConstants.PageId when a screen opens). Like AnalyticsUtils,
 * there is no analytics service: they are written to the log.
 */
public class PageStatistics {

    public static void record(String pageId) {
        LogUtils.logErrorWithTag("PageView", pageId);
    }
}
