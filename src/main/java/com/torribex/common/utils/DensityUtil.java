/*
 * Forwards dp and sp conversions to DensityUtils: dp becomes whole pixels rounded to nearest, sp
 * stays a float scaled by font density.
 */
package com.torribex.common.utils;

import android.content.Context;

/**
 * dp and sp conversions (see DensityUtils).
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static float sp2px(Context context, float sp) {
        return DensityUtils.sp2px(context, sp);
    }
}
