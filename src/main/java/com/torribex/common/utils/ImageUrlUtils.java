package com.torribex.common.utils;

import android.text.TextUtils;

/**
 * Image URLs with OSS image-processing parameters (x-oss-process).
 */
public class ImageUrlUtils {

    private static String process(String url, String operations) {
        if (TextUtils.isEmpty(url)) return url;
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/" + operations;
    }

    /**
     * Resized to fill width x height, then blurred with the given radius and sigma.
     */
    public static String buildBlurUrl(String url, int width, int height, int radius, int sigma) {
        return process(url, "resize,m_fill,w_" + width + ",h_" + height + "/blur,r_" + radius + ",s_" + sigma);
    }

    /**
     * Scaled down to fit width x height.
     */
    public static String buildQualityUrl(String url, int width, int height) {
        return process(url, "resize,w_" + width + ",h_" + height);
    }
}
