/*
 * A Glide transformation that returns the bitmap cropped to a circle at the requested size.
 * Instances hold no state, so any two are equal and share one cache key.
 */
package com.torribex.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops a bitmap to a circle (for avatars placed into animation image slots).
 */
public class GlideTransformation extends BitmapTransformation {

    private static final String ID = GlideTransformation.class.getName();

    public GlideTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // circleCrop fits a circle into the smaller of outWidth and outHeight, leaves the corners
        // transparent and draws into a bitmap taken from the pool.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name feeds the disk cache key, so cached results of this crop are kept apart
        // from other transforms of the same source.
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Matches hashCode and the cache key, so Glide's memory cache treats every instance as the
        // same transform.
        return o instanceof GlideTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
