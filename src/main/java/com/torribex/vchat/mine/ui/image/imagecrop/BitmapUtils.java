/*
 * Decodes images from a content Uri or an open file descriptor and rotates, scales and crops
 * bitmaps. It also runs a task on a worker thread behind a loading dialog. Decoding takes two
 * passes over the same descriptor and the same Options object: the first reads only the
 * dimensions, then a sample size is chosen from them, and the second decodes the pixels. The
 * descriptor is closed in a finally block once decoding is done. The dialog is tied to the
 * activity's lifecycle. It is dismissed by a runnable posted to the caller's Handler after the
 * task ends, or run at once if the activity is destroyed first.
 */
package com.torribex.vchat.mine.ui.image.imagecrop;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import com.torribex.vchat.middleware.widget.LoadingDialog;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Closing errors are swallowed, so this can sit in a finally block without masking the real
     * result; a null descriptor is ignored.
     */
    public static void closeQuietly(ParcelFileDescriptor pfd) {

        if(pfd == null) {
            return;
        }
        try {
            pfd.close();
        } catch (Throwable throwable) {
            return;
        }
    }

    public static void closeSilently(Closeable closeable) {
        if(null == closeable){
            return;
        }
        try {
            closeable.close();
            return;
        } catch (Throwable throwable) {
            return;
        }
    }

    /**
     * Takes the larger of two bounds: lowerBound keeps width*height/sample² within maxNumOfPixels,
     * and upperBound keeps both sides at least minSideLength; -1 disables either limit. Example
     * 4000x3000 with maxNumOfPixels 1,000,000: sqrt(12)=3.46, so lowerBound is 4. With
     * minSideLength 500, upperBound is min(8,6)=6 and 6 is returned. With minSideLength 1000,
     * upperBound is min(4,3)=3, which is below 4, so 4 wins.
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound;
        if (maxNumOfPixels == -1) {
            lowerBound = 1;
        } else {
            lowerBound = (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        }

        int upperBound;
        if (minSideLength == -1) {
            upperBound = 128;
        } else {
            upperBound = (int) Math.min(Math.floor(w / minSideLength),
                    Math.floor(h / minSideLength));
        }

        // The pixel limit takes priority over the side-length limit when the two conflict.
        if (upperBound < lowerBound) {
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) &&
                (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    // Rounds up to a power of two up to 8, otherwise to a multiple of 8
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if(initialSize <= 8) {
            // Doubles from 1 until it reaches initialSize: 3 becomes 4, 8 stays 8, and 1 or less
            // stays 1.
            for(roundedSize = 1; roundedSize < initialSize; roundedSize <<= 1) {
                ;
            }
        } else {
            // 10 becomes (17/8)*8 = 16; 24 stays 24.
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    public static BitmapFactory.Options newDecodeOptions() {
        return new BitmapFactory.Options();
    }

    public static boolean equalStrings(String str1, String str2) {
        return str1 == str2 || str1.equals(str2);
    }

    /**
     * Opens the descriptor from uri only when pfd is null and returns null if it cannot be opened.
     * It closes pfd when it returns, so a descriptor passed in must not be reused afterwards.
     * Running out of memory also yields null rather than an error.
     */
    public static Bitmap decodeFileDescriptor(int minSideLength, int maxNumOfPixels, Uri uri, ContentResolver contentResolver, ParcelFileDescriptor pfd, BitmapFactory.Options options) {
        try {
            try {
                if (pfd == null) {
                    pfd = BitmapUtils.openDescriptor(uri, contentResolver);
                }

                if(pfd == null) {
                    return null;
                }

                if (options == null) {
                    options = BitmapUtils.newDecodeOptions();
                }

                FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                // The bounds-only pass fills outWidth and outHeight without allocating pixels.
                // Those sizes feed computeSampleSize below.
                options.inJustDecodeBounds = true;
                BitmapDecoder.getDecoder().decodeFileDescriptor(fileDescriptor, options);
                // outWidth or outHeight of -1 marks a failed bounds decode; a cancelled Options
                // also stops here before the costly pixel decode.
                if (!(options.mCancel) && options.outWidth != -1 && options.outHeight != -1) {
                    options.inSampleSize = computeSampleSize(options, minSideLength, maxNumOfPixels);
                    // The same Options object is reused, so inJustDecodeBounds must be cleared or
                    // the second call would again return no pixels.
                    options.inJustDecodeBounds = false;
                    options.inDither = false;
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    return BitmapDecoder.getDecoder().decodeFileDescriptor(fileDescriptor, options);
                } else {
                    return null;
                }
            } catch (OutOfMemoryError e) {
                return null;
            }
        } finally {
            closeQuietly(pfd);
        }
    }

    /**
     * freshOptions passes fresh options; otherwise decodeFileDescriptor creates its own. Returns null if
     * the uri cannot be opened.
     */
    public static Bitmap decodeUri(int minSideLength, int maxNumOfPixels, Uri uri, ContentResolver contentResolver, boolean freshOptions) {
        ParcelFileDescriptor pfd = null;

        try {
            // A missing file raises FileNotFoundException, an IOException, which is caught below
            // and turned into null.
            pfd = contentResolver.openFileDescriptor(uri, "r");
            return decodeFileDescriptor(minSideLength, maxNumOfPixels, uri, contentResolver, pfd, freshOptions?newDecodeOptions():null);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(pfd);
        }
    }

    public static Bitmap decodeDescriptor(int minSideLength, int maxNumOfPixels, ParcelFileDescriptor pfd, boolean freshOptions) {
        // No uri or resolver is given, so the caller's descriptor is the only source; it is closed
        // when decoding ends.
        return decodeFileDescriptor(minSideLength, maxNumOfPixels, null, null, pfd, freshOptions?newDecodeOptions():null);
    }

    private static ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver) {
        try {
            return contentResolver.openFileDescriptor(uri, "r");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Rotates by orientation degrees about the centre, with filtering. When a new bitmap results,
     * the input is recycled, so callers must keep only the returned one. An out-of-memory failure
     * returns the input unrotated, and so do zero degrees or a null bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        if(0 != orientation && bitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(orientation, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);

            try {
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                if(rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            } catch (OutOfMemoryError e) {
                ;
            }

            return bitmap;
        } else {
            return bitmap;
        }
    }


    /**
     * The dialog is shown on the calling thread before the worker starts, and the worker dismisses
     * it through handler when the task finishes.
     */
    public static void runWithProgress(MonitoredActivity activity, String title, String message, Runnable task, Handler handler) {

        LoadingDialog progress = new LoadingDialog.Builder(activity)
                .setCancelable(true).setCanceledOnTouchOutside(false).build();

        progress.show();
        (new Thread(new BitmapUtils.ProgressRunnable(activity, task, progress, handler))).start();
    }

    /**
     * Resizes source to exactly targetWidth x targetHeight and mutates the caller's matrix when
     * scaling is needed. With careEffect false and a source smaller than the target on either
     * side, the source is centred unscaled on a new canvas. Otherwise it is scaled to cover the
     * target and then centre-cropped.
     */
    public static Bitmap scaleAndCrop(Matrix matrix,
            Bitmap source, int targetWidth, int targetHeight,
            boolean careEffect, boolean isOriginalRecycle) {
        int deltaX = source.getWidth() - targetWidth;
        int deltaY = source.getHeight() - targetHeight;
        if (!careEffect && (deltaX < 0 || deltaY < 0)) {
            Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(result);
            // Example source 80x200 into 100x100: left=0, top=50, src=(0,50,80,150) of 80x100;
            // dstX=10, dstY=0, so the image sits centred 1:1 and the 10px side bands stay
            // transparent.
            int left = Math.max(0, deltaX / 2);
            int top = Math.max(0, deltaY / 2);
            Rect src = new Rect(left, top, left
                    + Math.min(targetWidth, source.getWidth()), top
                    + Math.min(targetHeight, source.getHeight()));
            int dstX = (targetWidth - src.width()) / 2;
            int dstY = (targetHeight - src.height()) / 2;
            Rect dst = new Rect(dstX, dstY, targetWidth - dstX, targetHeight
                    - dstY);
            c.drawBitmap(source, src, dst, null);
            if (isOriginalRecycle) {
                source.recycle();
            }
            return result;
        }
        float originalAR = (float) source.getWidth() / source.getHeight();
        float targetAR = (float) targetWidth / targetHeight;
        float scaleWidth = 1;
        float scaleHeight = 1;
        // Scale factors between 0.9 and 1.0 are skipped
        if (originalAR > targetAR) {
            scaleWidth = (float) targetHeight / source.getHeight();
            if (scaleWidth >= 0.9F && scaleWidth <= 1.0F) {
                matrix = null;
            } else {
                matrix.setScale(scaleWidth, scaleWidth);
            }
        } else {
            scaleHeight = (float) targetWidth / source.getWidth();
            if (scaleHeight >= 0.9F && scaleHeight <= 1f) {
                matrix = null;
            } else {
                matrix.setScale(scaleHeight, scaleHeight);
            }
        }

        Bitmap scaled = source;
        if (matrix != null) {
            scaled = Bitmap.createBitmap(source, 0, 0,
                    source.getWidth(), source.getHeight(),
                    matrix, true);
        }
        if (isOriginalRecycle && scaled != source) {
            source.recycle();
        }

        // For 267x200 into 200x200, deltaXS is 67, so the crop starts at x=33 and removes the
        // overflow evenly from both sides.
        int deltaXS = Math.max(0, scaled.getWidth() - targetWidth);
        int deltaYS = Math.max(0, scaled.getHeight() - targetHeight);
        Bitmap cropped = Bitmap.createBitmap(scaled, deltaXS/2, deltaYS/2, targetWidth, targetHeight);

        // Recycles the intermediate scaled bitmap, or the unscaled source when isOriginalRecycle
        // allows it, but never the bitmap being returned.
        if (cropped != scaled) {
            if (isOriginalRecycle || scaled != source) {
                scaled.recycle();
            }
        }
        return cropped;
    }

    /**
     * Runs the task on the worker thread and keeps the dialog in step with the activity through
     * its registered listener. The listener is removed only by dismissTask.
     */
    private static class ProgressRunnable implements Runnable {
        private final MonitoredActivity activity;
        private final LoadingDialog dialog;
        private final Runnable task;

        private final MonitoredActivity.LifeCycleListener listener = new MonitoredActivity.LifeCycleListener() {
            @Override
            public void onActivityDestroyed(MonitoredActivity activity) {
                // The dialog is dismissed at once on destroy, and any dismissal already posted is
                // dropped so it does not run after the activity is gone.
                ProgressRunnable.this.dismissTask.run();
                ProgressRunnable.this.handler.removeCallbacks(ProgressRunnable.this.dismissTask);
            }

            @Override
            public void onActivityStarted(MonitoredActivity activity) {
                ProgressRunnable.this.dialog.show();
            }

            @Override
            public void onActivityStopped(MonitoredActivity activity) {
                ProgressRunnable.this.dialog.hide();
            }
        };
        private final Runnable dismissTask = new Runnable() {
            @Override
            public void run() {
                ProgressRunnable.this.activity.removeLifeCycleListener(ProgressRunnable.this.listener);
                // Dismissal is skipped when the dialog has no window.
                if(ProgressRunnable.this.dialog.getWindow() != null) {
                    ProgressRunnable.this.dialog.dismiss();
                }

            }
        };

        private final Handler handler;

        public ProgressRunnable(MonitoredActivity activity, Runnable task, LoadingDialog dialog, Handler handler) {
            this.activity = activity;
            this.dialog = dialog;
            this.task = task;
            this.activity.addLifeCycleListener(this.listener);
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } finally {
                // Posted in finally so the dialog is dismissed and the listener removed even when
                // the task throws.
                this.handler.post(this.dismissTask);
            }

        }
    }

}
