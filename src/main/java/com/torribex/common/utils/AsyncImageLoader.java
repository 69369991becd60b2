/*
 * Loads images from content URIs into ImageViews off the main thread and keeps them in a memory
 * cache of soft references, keyed by strings the caller supplies. displayImage first cancels any
 * load already bound to the view for a different key. It then either shows a cached bitmap, or
 * installs a placeholder AsyncDrawable that weakly points to a new BitmapWorkerTask and runs that
 * task on a shared three-thread pool. The task decodes a downsampled bitmap, which may be
 * center-cropped or EXIF-rotated, caches it, and sets it only if the view still points at that
 * same task. Static helpers resolve a file path to a media URI and rotate bitmaps.
 */
package com.torribex.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class AsyncImageLoader {
    /**
     * Shared by every instance and replaced by each constructor, so all loaders submit to the pool
     * of the most recently built one.
     */
    private static ExecutorService threadPool;
    /**
     * Monitor on which background tasks wait while paused is true; onCancelled notifies it.
     */
    private final Object loadLock = new Object();
    /**
     * Placeholder shown in the view while its task is still decoding.
     */
    private Bitmap loadingBitmap;
    private Context context;
    /**
     * Screen width in pixels; a third of it is the target width of each decoded image.
     */
    private int maxWidth;
    /**
     * Soft references let the runtime clear bitmaps under memory pressure; getCachedBitmap removes
     * cleared entries when it next looks them up.
     */
    private final ConcurrentHashMap<String, SoftReference<Bitmap>> bitmapCache = new ConcurrentHashMap<>();
    private boolean cancelAll = false;
    private boolean paused = false;

    public AsyncImageLoader(Context context, Bitmap loadingBitmap) {
        this.loadingBitmap = loadingBitmap;
        this.context = context;
        this.maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        // shutdown() stops new submissions to the old pool but lets its queued tasks finish.
        if (threadPool != null) {
            threadPool.shutdown();
        }
        threadPool = Executors.newFixedThreadPool(3, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                // Runs below normal priority so decoding yields to the UI thread.
                t.setPriority(Thread.NORM_PRIORITY - 1);
                return t;
            }
        });
    }

    /**
     * Returns the bitmap for key, or null if it is absent or already reclaimed; a reclaimed entry
     * is removed so the map does not keep empty references.
     */
    private Bitmap getCachedBitmap(String key) {
        SoftReference<Bitmap> ref = bitmapCache.get(key);
        if (ref != null) {
            Bitmap bitmap = ref.get();
            if (bitmap != null) {
                return bitmap;
            }
            bitmapCache.remove(key);
        }
        return null;
    }

    /**
     * Placeholder drawable that links an ImageView to the task loading its image; the weak
     * reference lets a finished task be collected while the view still shows the placeholder.
     */
    private class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<BitmapWorkerTask> taskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask workerTask) {
            super(res, bitmap);
            taskReference = new WeakReference<>(workerTask);
        }

        public BitmapWorkerTask getBitmapTask() {
            return taskReference.get();
        }
    }

    /**
     * Finds the task bound to the view through its AsyncDrawable, or null if the view shows any
     * other drawable or the task was collected.
     */
    private BitmapWorkerTask getBitmapTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapTask();
            }
        }
        return null;
    }

    private class BitmapWorkerTask extends AsyncTask<Object, Integer, Bitmap> {
        private final WeakReference<ImageView> imageViewReference;
        private Uri uri;
        private String cacheKey;
        /**
         * Volatile because doInBackground writes it on a pool thread and cancelPotentialWork reads
         * it on the caller's thread; it stays null until the task starts running.
         */
        private volatile Object tag;

        public BitmapWorkerTask(ImageView imageView, String cacheKey, Uri uri) {
            imageViewReference = new WeakReference<>(imageView);
            this.uri = uri;
            this.cacheKey = cacheKey;
        }

        /**
         * Returns the view only if it still displays this task's AsyncDrawable; a view reused for
         * another key holds a different task, so a late result is not shown in it.
         */
        private ImageView getAttachedImageView() {
            final ImageView imageView = imageViewReference.get();
            final BitmapWorkerTask currentTask = getBitmapTask(imageView);
            if (BitmapWorkerTask.this == currentTask) {
                return imageView;
            }
            return null;
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            // the key passed to executeOnExecutor, compared in cancelPotentialWork
            this.tag = params[0];
            // Blocks while paused. cancel(true) interrupts this thread, the caught interrupt
            // re-enters the loop, and isCancelled() then ends it, so a cancelled task does not
            // keep waiting.
            synchronized (loadLock) {
                while (paused && !isCancelled()) {
                    try {
                        loadLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
            // The target width is a third of the screen, and a sampling divider of 1 is added to
            // the computed sample size.
            Bitmap bitmap = decodeSampledBitmap(uri, maxWidth / 3, 1);
            // A failed decode stores a SoftReference to null, which getCachedBitmap removes on the
            // next lookup, so the image is decoded again then.
            bitmapCache.put(cacheKey, new SoftReference<>(bitmap));
            return bitmap;
        }

        /**
         * Decodes in two passes: a bounds-only pass reads the size, then a pixel pass reuses the
         * same descriptor with a chosen inSampleSize. Returns null for a null uri, a zero size, or
         * any Throwable, which is printed.
         */
        public Bitmap decodeSampledBitmap(Uri uri, int reqWidth, int samplingDivider) {
            if (uri == null) {
                return null;
            }

            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                final FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                // Here width takes outHeight and height takes outWidth, so the ratios below
                // compare the vertical size to the horizontal one.
                int width = options.outHeight;
                int height = options.outWidth;
                if (width != 0 && height != 0) {
                    Bitmap bitmap = null;
                    float a = 2.0f;
                    float b = 3.0f;
                    boolean needCrop = false;
                    int samplingRate = 3;
                    int rotate = 0;
                    // very elongated images are center-cropped to a square
                    if (width / height > 3) {
                        samplingRate = width / height;
                        reqWidth = reqWidth < height ? reqWidth : height;
                        needCrop = true;
                    } else if (height / width > 3) {
                        samplingRate = height / width;
                        reqWidth = reqWidth < width ? reqWidth : width;
                        needCrop = true;
                    }
                    if (needCrop) {
                        // b + 2 is a float, so the division is not truncated: samplingRate 4 gives
                        // (int)(2 + 4 / 5.0) = 2, and samplingRate 8 gives (int) 3.6 = 3.
                        options.inSampleSize = (int) (a + samplingRate / (b + 2));
                        options.inJustDecodeBounds = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        Bitmap newBm = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                        if (newBm != null) {
                            // Cuts a reqWidth by reqWidth square from the center; on an axis
                            // shorter than reqWidth, dx or dy is not positive and that axis is
                            // kept whole.
                            int dx = (newBm.getWidth() - reqWidth) / 2;
                            int dy = (newBm.getHeight() - reqWidth) / 2;
                            bitmap = Bitmap.createBitmap(newBm,
                                    dx > 0 ? dx : 0,
                                    dy > 0 ? dy : 0,
                                    dx > 0 ? reqWidth : newBm.getWidth(),
                                    dy > 0 ? reqWidth : newBm.getHeight());
                            if (!newBm.isRecycled()) {
                                newBm.recycle();
                            }
                        }
                    } else {
                        // Example: reqWidth 360 and a height value of 4000 give temp 11, so
                        // inSampleSize is 11 + samplingDivider = 12. At or below reqWidth, no
                        // sample size is set and the image decodes at full size.
                        int temp = height > reqWidth ? height / reqWidth : 1;
                        if (height > reqWidth) {
                            options.inSampleSize = temp + samplingDivider;
                            options.outWidth = reqWidth;
                            options.outHeight = width / options.inSampleSize;
                        }

                        options.inJustDecodeBounds = false;
                        options.inPurgeable = true;
                        options.inInputShareable = true;
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                        // EXIF rotation is applied only on API 29 and above, and only in this
                        // uncropped branch; rotateBitmap returns null if it fails.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            rotate = BitmapUtils.getExifRotationFromDescriptor(fileDescriptor);
                            bitmap = rotateBitmap(rotate, bitmap);
                        }
                    }
                    parcelFileDescriptor.close();
                    return bitmap;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            synchronized (loadLock) {
                loadLock.notifyAll();
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A cancelled task or the cancelAll flag drops the result from the view, although
            // doInBackground has already cached it.
            if (isCancelled() || cancelAll) {
                bitmap = null;
            }

            final ImageView imageView = getAttachedImageView();
            if (bitmap != null && imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Looks up the MediaStore image row whose DATA column equals path and builds its content URI
     * from the row id. If there is no row but the file exists, a new row is inserted and its URI
     * returned; otherwise the result is null.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = null;
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{BaseColumns._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            mediaUri = Uri.withAppendedPath(baseUri, "" + id);
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            File imageFile = new File(path);
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                mediaUri = context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        return mediaUri;
    }

    /**
     * Returns a copy rotated by orientation degrees and recycles the input when a new bitmap was
     * made. Any exception, including one from a null bitmap, is swallowed and yields null.
     */
    public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        Bitmap returnedBitmap = null;
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            returnedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            if (bitmap != returnedBitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
        }
        return returnedBitmap;
    }

    /**
     * Returns true when the caller should start a load. That happens when no task is bound, or
     * when the bound task was cancelled because its key differs or it has not started yet and its
     * tag is still null. Returns false only when a running task already loads the same key.
     */
    public boolean cancelPotentialWork(Object tag, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = getBitmapTask(imageView);
        if (bitmapWorkerTask != null) {
            final Object bitmapTag = bitmapWorkerTask.tag;
            if (bitmapTag == null || !bitmapTag.equals(tag)) {
                bitmapWorkerTask.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 未处于图片缓存：
     *     new一个bitmapWorkerTask加载任务，在doInBackground中去加载图片，在onPostExecute()，中设置到imageView中
     */
    public void displayImage(ImageView imageView, String cacheKey, Uri imagePath) {

        // cacheKey is both the cache key and the task tag, so a repeat call for a key that is
        // already loading into this view does nothing.
        if (cancelPotentialWork(cacheKey, imageView)) {
            if(getCachedBitmap(cacheKey)!=null){
                imageView.setImageBitmap(getCachedBitmap(cacheKey));
            }else{
                final BitmapWorkerTask task = new BitmapWorkerTask(imageView, cacheKey, imagePath);
                final AsyncDrawable asyncDrawable =
                        new AsyncDrawable(context.getResources(), loadingBitmap, task);
                imageView.setImageDrawable(asyncDrawable);
                // cacheKey becomes params[0], which doInBackground stores as the tag.
                task.executeOnExecutor(threadPool, cacheKey);
            }
        }
    }
}
