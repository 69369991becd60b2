/*
 * Serves effect bitmaps from four drawable id arrays, decoding each drawable on first use and
 * keeping it in one shared LruCache. The sequence and indexed lookups fall back to text drawn by
 * renderText when their id array is null or empty: the sequence path draws an entry of texts, and
 * the indexed path draws the index itself. Each lookup checks the cache, decodes or renders on a
 * miss, stores the result and returns it. Repeat requests therefore get the same Bitmap until the
 * cache evicts it.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.LruCache;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用LruCache缓存{@link Bitmap}实现类
 *
 */
class CachedBitmapSource implements BitmapSource {

    /**
     * LruCache counts each entry as size 1 unless sizeOf is overridden, so cacheSize is a maximum
     * number of bitmaps, not bytes.
     */
    private LruCache<Integer, Bitmap> cache;

    @DrawableRes
    private int[] indexedResIds;
    @DrawableRes
    private int[] randomResIds;
    @DrawableRes
    private int[] sequenceResIds;
    @DrawableRes
    private int[] allResIds;

    private String[] texts;

    private float textSize;

    private Context context;

    /**
     * The sequence and indexed lookups OR these masks into their keys. The same mask is used on
     * get and put, so each path finds its own stored entries again.
     */
    private int keyMaskSequence = 0x70000000;
    private int keyMaskIndexed = 0x80000000;

    CachedBitmapSource(Context context, int cacheSize, @DrawableRes int[] randomResIds, @DrawableRes int[] indexedResIds, @DrawableRes int[] sequenceResIds, @DrawableRes int[] allResIds, String[] texts, float textSize) {
        this.cache = new LruCache<Integer, Bitmap>(cacheSize);
        this.randomResIds = randomResIds;
        this.indexedResIds = indexedResIds;
        this.sequenceResIds = sequenceResIds;
        this.allResIds = allResIds;
        this.texts = texts;
        this.context = context;
        this.textSize = textSize;
    }

    @Override
    public Bitmap randomBitmap() {
        // Math.random() is in [0, 1), so index lies in 0..length-1. The array must hold at least
        // one id. The raw id is the cache key.
        int index = (int) (Math.random() * randomResIds.length);
        Bitmap bitmap = cache.get(randomResIds[index]);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), randomResIds[index]);
            cache.put(randomResIds[index], bitmap);
        }
        return bitmap;
    }

    @NonNull
    @Override
    public Bitmap getSequenceFrame(int index) {
        Bitmap bitmap;
        if (sequenceResIds != null && sequenceResIds.length > 0) {
            // Out-of-range indices clamp to the last frame. For example, with 3 ids, index 8 reads
            // id 2. The cache key uses the clamped id.
            index = Math.min(index, sequenceResIds.length - 1);
            bitmap = cache.get(sequenceResIds[index] | keyMaskIndexed);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), sequenceResIds[index]);
                cache.put(sequenceResIds[index] | keyMaskIndexed, bitmap);
            }
        } else {
            // The unclamped index is the cache key here, so indices 8 and 9 are cached separately
            // even when both render the last text. texts must be non-null and non-empty on this
            // path.
            bitmap = cache.get(index | keyMaskIndexed);
            if (bitmap == null) {
                int textIndex = Math.min(index, texts.length - 1);
                bitmap = renderText(textSize, texts[textIndex]);
                cache.put(index | keyMaskIndexed, bitmap);
            }
        }
        return bitmap;
    }

    @NonNull
    @Override
    public Bitmap getIndexedFrame(int index) {
        Bitmap bitmap;
        if (indexedResIds != null && indexedResIds.length > 0) {
            // Indices wrap around. For example, with 4 ids, index 6 becomes 2.
            index %= indexedResIds.length;
            bitmap = cache.get(indexedResIds[index] | keyMaskSequence);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), indexedResIds[index]);
                cache.put(indexedResIds[index] | keyMaskSequence, bitmap);
            }
        } else {
            // With no id array, the number itself is drawn as text. For example, index 7 renders
            // the string "7" and caches it under 7 with the mask applied.
            bitmap = cache.get(index | keyMaskSequence);
            if (bitmap == null) {
                bitmap = renderText(textSize, String.valueOf(index));
                cache.put(index | keyMaskSequence, bitmap);
            }
        }
        return bitmap;
    }

    @Override
    public List<Bitmap> getAllBitmaps() {
        List<Bitmap> list = new ArrayList<>();
        // Decodes in allResIds order. A repeated id shares one cache entry but appears in the list
        // once per occurrence.
        for (int id : allResIds) {
            Bitmap bitmap = cache.get(id);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                cache.put(id, bitmap);
            }
            list.add(bitmap);
        }
        return list;
    }

    public Bitmap renderText(float size, String text) {

        TextPaint paint = new TextPaint();
        paint.setColor(0xFF000000);
        paint.setTextSize(size);

        // The baseline sits at y = size, and the bitmap is size pixels tall and exactly as wide as
        // the measured text, truncated to int. For example, size 40.5 gives height 40.
        float iAscent = size;
        int iHeight = (int) size * 1;
        int iWidth = (int) paint.measureText(String.valueOf(text));

        // ARGB_4444 uses 2 bytes per pixel. The transparent fill leaves only the black glyphs
        // visible.
        Bitmap bmpText = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmpText);
        canvas.drawColor(Color.TRANSPARENT);

        canvas.drawText(String.valueOf(text), 0, iAscent, paint);
        return bmpText;
    }
}
