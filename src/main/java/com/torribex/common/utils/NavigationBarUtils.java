package com.torribex.common.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * The navigation bar's height: the real display height less the height the app can use, 0
 * without an activity or without a bottom bar.
 */
public class NavigationBarUtils {

    public static int getRealNavigationBarHeight(Activity activity) {
        if (activity == null) return 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point(), usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        return Math.max(0, real.y - usable.y);
    }
}
