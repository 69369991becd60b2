/*
 * A circle crop built on the wasabeef transformation base class, whose transform also receives a
 * Context. Instances hold no state, so any two are equal and share one cache key.
 */
package com.torribex.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * Crops the image to a circle, for image views that do not clip to a circle themselves.
 */
public class RoundTransformation extends BitmapTransformation {

    private static final String ID = RoundTransformation.class.getName();

    public RoundTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // circleCrop fits a circle into the smaller requested side, with transparent corners,
        // drawing into a bitmap from the pool.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The class name keeps this transform's disk cache entries apart from those of other
        // transforms.
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Agrees with hashCode and the cache key, so all instances count as one transform for
        // caching.
        return o instanceof RoundTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
