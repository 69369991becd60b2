package com.torribex.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unit conversion, screen metrics and top-inset helpers. The notch values come from NotchHelper,
 * which BaseMvpActivity measures when its window is attached; the several names for "has a top
 * inset" and "its height" are the names the callers use.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float toPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * The measured status bar height once NotchHelper has run, otherwise the system dimension.
     */
    public static int getStatusBarHeight(Context context) {
        int measured = NotchHelper.INSTANCE.getStatusBarHeight();
        if (measured > 0) return measured;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isNotchScreen(Context context) {
        return NotchHelper.INSTANCE.getHasNotch();
    }

    public static boolean hasTopInset(Context context) {
        return isNotchScreen(context);
    }

    public static boolean hasNavigationBar(Context context) {
        return isNotchScreen(context);
    }

    public static boolean isStatusBarSolid(Context context) {
        return isNotchScreen(context);
    }

    public static boolean hasStatusBarOffset(Context context) {
        return isNotchScreen(context);
    }

    /**
     * Height of the top bar (notch) as NotchHelper measured it, or the status bar height before
     * that.
     */
    public static int getNotchHeight(Context context) {
        int h = NotchHelper.INSTANCE.getOriginTopBarHeight();
        return h > 0 ? h : getStatusBarHeight(context);
    }

    public static int getTopInsetHeight(Context context) {
        return getNotchHeight(context);
    }

    public static int getTopBarHeight(Context context) {
        return getNotchHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        return getNotchHeight(context);
    }

    public static boolean isTablet(Context context) {
        return DeviceUtils.isTablet(context);
    }

    public static boolean isFullScreenDevice(Context context) {
        return isTablet(context);
    }

    /**
     * Angle in degrees of the line from (x, y) to (tagX, tagY).
     */
    public static float getAngle(float x, float y, float tagX, float tagY) {
        return (float) Math.toDegrees(Math.atan2(tagY - y, tagX - x));
    }

    /**
     * Screen position of the view's top-left corner, or of its centre when center is true.
     */
    public static int[] getLocation(View view, boolean center) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (center) {
            location[0] += view.getWidth() / 2;
            location[1] += view.getHeight() / 2;
        }
        return location;
    }

    public static int[] getLocationOnScreen(View view) {
        return getLocation(view, false);
    }

    public static int[] getLocationOnScreen(View view, boolean center) {
        return getLocation(view, center);
    }

    /**
     * Whether the event's screen position lies inside the view's bounds on screen.
     */
    public static boolean isTouchInView(View view, MotionEvent event) {
        if (view == null || event == null) return false;
        int[] l = getLocation(view, false);
        float x = event.getRawX(), y = event.getRawY();
        return x >= l[0] && x <= l[0] + view.getWidth() && y >= l[1] && y <= l[1] + view.getHeight();
    }

    public static boolean isTouchInside(View view, MotionEvent event) {
        return isTouchInView(view, event);
    }

    public static boolean isTouchOutOfView(View view, MotionEvent event) {
        return !isTouchInView(view, event);
    }
}
