/*
 * Static helpers that start Glide loads into an ImageView from URLs, resource ids, URIs and
 * in-memory bitmaps. Each loader first checks isContextValid and returns silently on failure. It
 * then builds RequestOptions through buildOptions or buildOptionsWithFormat, which size the
 * request to the view's width and height at that moment and use one resource as both placeholder
 * and error image. Finally it adds its own transformation or cache strategy and sends the request
 * through asDrawableRequest.
 */
package com.torribex.common.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;

import java.io.ByteArrayOutputStream;

public class GlideImageLoader {

    //Activity是否可用
    private static boolean isContextValid(Context context) {
        // Null fails and a destroyed Activity fails; any other context, including an application
        // context, passes.
        if (context == null) {
            return false;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed();
        } else {
            return true;
        }
    }

    /**
     * Cancels any pending load on the view and clears what Glide set into it; exceptions are
     * logged instead of thrown.
     */
    public static void clear(Context context, View iv) {
        try {
            if (isContextValid(context) && iv != null) {
                com.bumptech.glide.Glide.with(context.getApplicationContext()).clear(iv);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }

    }

    private static RequestOptions buildOptions(ImageView iv, int placeHolderResId, String msgUrl) {
        // The GIF branch is chosen only when the URL ends exactly in ".gif", so "a.GIF" or a URL
        // with a query after ".gif" takes the plain branch.
        return buildOptionsWithFormat(iv, placeHolderResId, !TextUtils.isEmpty(msgUrl) && msgUrl.endsWith(".gif"));
    }

    private static RequestOptions buildOptionsWithFormat(ImageView iv, int placeHolderResId, boolean isGif) {
        // Both branches share the size override, error and placeholder; only the GIF branch also
        // asks for ARGB_8888 decoding.
        if (isGif) {
            return new RequestOptions()
                    .override(iv.getWidth(), iv.getHeight())
                    .error(placeHolderResId)
                    .placeholder(placeHolderResId)
                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
        }
        return new RequestOptions()
                .override(iv.getWidth(), iv.getHeight())
                .error(placeHolderResId)
                .placeholder(placeHolderResId);
    }

    private static RequestBuilder<Drawable> asDrawableRequest(Context context) {
        // Activity and Application are both ContextWrapper subclasses, so requests started from an
        // Activity bind to the application context and its lifecycle; only other Context types
        // reach Glide.with(context).
        if (context instanceof ContextWrapper) {
            return com.bumptech.glide.Glide.with(context.getApplicationContext()).asDrawable();
        }
        return com.bumptech.glide.Glide.with(context).asDrawable();
    }

    /**
     * 加载Bitmap
     */
    public static void loadBitmap(Context context, Bitmap bitmap, int placeHolderResId, ImageView iv) {
        if (!isContextValid(context)) return;

        // Bitmap转byte[]
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The bitmap is encoded to PNG bytes so Glide can load it as a byte array; PNG is
        // lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();

        // Passing true selects ARGB_8888 decoding, and dontAnimate turns off the transition when
        // the image appears.
        RequestOptions options = buildOptionsWithFormat(iv, placeHolderResId, true).dontAnimate();
        asDrawableRequest(context).load(bitmapdata).apply(options).into(iv);
    }

    public static void loadBlurred(Context context, int placeholder, String imageUrl, ImageView iv) {
        if (!isContextValid(context)) return;
        // The wasabeef BlurTransformation takes a blur radius of 25 and a sampling factor of 6.
        RequestOptions options = buildOptions(iv, placeholder, imageUrl)
                .dontAnimate()
                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 6));
        asDrawableRequest(context).load(imageUrl).apply(options).into(iv);
    }

    public static void loadCircleBorder(Context context, int resourceId, ImageView iv,
                                        String imageUrl, float sideSize, int sideColor) {
        if (!isContextValid(context)) return;
        // DATA caches only the downloaded source bytes, so the circle and border are redrawn from
        // them on each decode.
        RequestOptions options = buildOptions(iv, resourceId, imageUrl)
                .centerCrop()
                .transform(new CircleBorderTransformation(sideSize, sideColor))
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        asDrawableRequest(context).load(imageUrl).apply(options).into(iv);
    }

    public static void loadResource(Context context, final int resourceId, ImageView iv) {
        if (!isContextValid(context)) return;
        // The same resource id is the image, the placeholder and the error image.
        RequestBuilder<Drawable> builder = asDrawableRequest(context).load(resourceId).placeholder(resourceId);
        builder.apply(buildOptionsWithFormat(iv, resourceId, true)).into(iv);
    }

    public static void loadWithScaleToWidth(Context context, String imageUrl,
                                            final int placeHolderResId, final ImageView iv) {
        if (!isContextValid(context)) return;

        // RESOURCE caches the decoded, transformed result instead of the source bytes, unlike the
        // DATA loaders in this class.
        RequestOptions options = buildOptions(iv, placeHolderResId, imageUrl).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        asDrawableRequest(context).load(imageUrl).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // Both callbacks return false so that Glide still sets the drawable into the view.
                if (iv == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the view bounds, which keep its aspect ratio
                // once the height below is applied.
                if (iv.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                //按控件宽度等比计算高度
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                // Height follows the width ratio: a view 1080 wide with no padding and a 540x300
                // drawable gives scale 2 and a height of 600 plus vertical padding.
                int vw = iv.getWidth() - iv.getPaddingLeft() - iv.getPaddingRight();
                float scale = (float) vw / (float) drawable.getIntrinsicWidth();
                int vh = Math.round(drawable.getIntrinsicHeight() * scale) + iv.getPaddingTop() + iv.getPaddingBottom();
                params.height = vh;
                iv.setLayoutParams(params);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(iv);
    }

    public static void loadImage(Context context, int placeholder, String imageUrl, ImageView iv) {
        if (!isContextValid(context)) return;

        RequestOptions options = buildOptions(iv, placeholder, imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        asDrawableRequest(context).load(imageUrl).apply(options).into(iv);
    }

    public static void loadUri(Context context, int placeHolderResId, Uri uri, ImageView iv) {
        if (!isContextValid(context)) return;

        // URI loads always take the ARGB_8888 branch, whatever the content is.
        RequestOptions options = buildOptionsWithFormat(iv, placeHolderResId, true)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        asDrawableRequest(context).load(uri).apply(options).into(iv);
    }

    public static void loadWithThumbnail(Context context, int placeHolderResId, String msgUrl,
                                         final ImageView iv) {
        if (!isContextValid(context)) return;
        RequestOptions requestBuilder = buildOptions(iv, placeHolderResId, msgUrl).dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA);

        // When a new URL is given and an image is already shown, the old drawable becomes the
        // placeholder, so the view keeps it until the new image arrives.
        if (iv.getDrawable() != null && !TextUtils.isEmpty(msgUrl)) {
            requestBuilder = requestBuilder.placeholder(iv.getDrawable());
        }

        asDrawableRequest(context).load(msgUrl).apply(requestBuilder).into(iv);
    }

    public static void loadRounded(Context context, int placeholder, String imageUrl, ImageView iv) {
        if (!isContextValid(context)) return;

        RequestOptions options = buildOptions(iv, placeholder, imageUrl)
                .centerCrop()
                .transform(new RoundTransformation(context))
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        asDrawableRequest(context).load(imageUrl).apply(options).into(iv);
    }


    public static void loadRoundedCorners(Context context, int placeholder, int roundRadius, String imageUrl, ImageView iv) {
        if (!isContextValid(context)) return;

        // roundRadius is in dp and converted to px; CenterCrop runs before RoundedCorners, so the
        // corners are cut from the cropped image.
        RoundedCorners roundedCorners = new RoundedCorners(DensityUtils.dp2px(context, roundRadius));
        RequestOptions options = buildOptions(iv, placeholder, imageUrl)
                .transform(new CenterCrop(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        asDrawableRequest(context).load(imageUrl).apply(options).into(iv);
    }
}
