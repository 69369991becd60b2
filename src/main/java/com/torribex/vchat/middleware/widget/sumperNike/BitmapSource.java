/*
 * Supplies bitmaps to particle effects: one random bitmap, a frame picked by index from either of
 * two sets, and the full list.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * {@link Bitmap}资源接口
 *
 */
public interface BitmapSource {
    Bitmap randomBitmap();

    @NonNull
    Bitmap getSequenceFrame(int index);

    @NonNull
    Bitmap getIndexedFrame(int index);

    List<Bitmap> getAllBitmaps();
}
