/*
 * Glide bitmap transformation that crops the source to its centred square, paints it as a filled
 * circle and strokes a ring of the given width and colour along the edge. The constructor builds
 * the stroke paint once, and transform hands each bitmap to createCircleBitmap, which draws into a
 * pooled bitmap when the pool has one. The disk cache key, equals and hashCode all come from the
 * class name plus width and colour, so instances with equal settings are treated as the same
 * transformation by Glide's caches.
 */
package com.torribex.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * 带边框的圆形图片变换
 */
public class CircleBorderTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {

    /**
     * The cache key bytes, equals and hashCode all depend on this class name together with
     * borderWidth and borderColor.
     */
    private final String className = CircleBorderTransformation.class.getName();
    private Paint borderPaint;
    private float borderWidth;
    private int borderColor;

    /**
     * borderWidth is in px and doubles as the stroke width; createCircleBitmap insets the ring by
     * half of it so the whole stroke stays inside the circle.
     */
    public CircleBorderTransformation(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setDither(true);
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return createCircleBitmap(bitmapPool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Width and colour are appended as text, e.g. width 2.0 and colour -1 add "2.0-1", so
        // changing either gives a different disk cache entry.
        messageDigest.update((className + borderWidth + borderColor).getBytes(Key.CHARSET));
    }

    @Override
    public String toString() {
        return className;
    }

    private Bitmap createCircleBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        // Centre crop: a 300x200 bitmap gives size 200, x 50 and y 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(bitmap, x, y, size, size);
        // A pooled bitmap of the exact size is reused when available; otherwise a new one is
        // allocated below.
        Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // The squared bitmap already matches the output size, so the shader needs no matrix and
        // the circle of radius r shows the image clipped to a disk.
        canvas.drawCircle(r, r, r, paint);
        //画边框
        canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check already ties equality to this class, so className need not be
        // compared.
        return o instanceof CircleBorderTransformation
                && Float.compare(((CircleBorderTransformation) o).borderWidth, borderWidth) == 0
                && ((CircleBorderTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return (className + borderWidth + borderColor).hashCode();
    }
}
