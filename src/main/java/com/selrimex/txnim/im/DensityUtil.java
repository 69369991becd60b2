package com.selrimex.txnim.im;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to whole pixels by the display density, rounded.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
