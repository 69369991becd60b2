/*
 * Builds picture-picker albums from a MediaStore query on a background thread, then hands them to
 * the listener through ThreadUtils.post. load fills one all-pictures bucket plus one per folder
 * name, in query order, so each list runs newest first. add makes each bucket's first item its
 * cover. A query failure is logged and keeps whatever was read before it; the all-pictures bucket
 * is always first in the result.
 */
package com.torribex.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.torribex.common.model.ImageBucket;
import com.torribex.common.model.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's pictures from MediaStore off the main thread, newest first, and hands them
 * back on the main thread as albums: first one with every picture (led by a camera cell, an item
 * without media id, when hasCamera), then one per folder. With a path, only pictures under it
 * are read.
 */
public class ImageDataSource {

    public interface OnBucketsLoadedListener {
        void onBucketsLoaded(ArrayList<ImageBucket> buckets);
    }

    private static final String ALL_PICTURES = "全部图片";

    public ImageDataSource(FragmentActivity activity, String path, OnBucketsLoadedListener listener, boolean hasCamera) {
        // The application context is captured so the background task holds no reference to the
        // activity.
        Context context = activity.getApplicationContext();
        ThreadUtils.execute(() -> {
            ArrayList<ImageBucket> buckets = load(context, path, hasCamera);
            ThreadUtils.post(() -> listener.onBucketsLoaded(buckets));
        });
    }

    private static ArrayList<ImageBucket> load(Context context, String path, boolean hasCamera) {
        ImageBucket all = new ImageBucket();
        all.setAlbumName(ALL_PICTURES);
        // The camera cell goes in before any picture, at index 0; it bypasses add, so the cover
        // still comes from the first real picture.
        if (hasCamera) all.getFileImageList().add(new ImageItem());
        Map<String, ImageBucket> folders = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = path == null ? null : MediaStore.Images.Media.DATA + " like ?";
        // The path is a prefix: /x/DCIM becomes the argument /x/DCIM%, matching every DATA value
        // that starts with it, and it is bound as an argument, not spliced into the SQL.
        String[] args = path == null ? null : new String[]{path + "%"};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor ends the loop at once, leaving only the all bucket.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                ImageItem item = new ImageItem(cursor.getString(1));
                item.setImageId(String.valueOf(id));
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                item.setImageUri(uri);
                add(all, item);
                String folder = cursor.getString(2);
                // LinkedHashMap keeps folders in the order of their newest picture; a null folder
                // name gets one bucket under the null key.
                ImageBucket bucket = folders.get(folder);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.setAlbumName(folder);
                    folders.put(folder, bucket);
                }
                add(bucket, item);
            }
        } catch (Exception e) {
            LogUtils.logError("ImageDataSource: " + e.getMessage());
        }
        ArrayList<ImageBucket> buckets = new ArrayList<>();
        buckets.add(all);
        buckets.addAll(folders.values());
        return buckets;
    }

    private static void add(ImageBucket bucket, ImageItem item) {
        // Rows arrive newest first, so the cover is the newest picture.
        if (bucket.getFirstPicPath() == null) {
            bucket.setFirstPicPath(item.getImagePath());
            bucket.setUri(item.getImageUri());
        }
        bucket.getFileImageList().add(item);
    }
}
