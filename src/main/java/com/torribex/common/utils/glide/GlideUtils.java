package com.torribex.common.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Short forms of GlideImageLoader's loads.
 */
public class GlideUtils {

    public static void loadImage(Context context, int placeholder, String url, ImageView iv) {
        GlideImageLoader.loadImage(context, placeholder, url, iv);
    }

    /**
     * With corners rounded by roundDp.
     */
    public static void loadImage(Context context, int placeholder, int roundDp, String url, ImageView iv) {
        GlideImageLoader.loadRoundedCorners(context, placeholder, roundDp, url, iv);
    }

    /**
     * A drawable or animated resource into the view.
     */
    public static void loadDrawable(Context context, int resId, ImageView iv) {
        if (context == null || iv == null) return;
        Glide.with(context.getApplicationContext()).load(resId).into(iv);
    }
}
