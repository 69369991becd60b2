/*
 * Static bitmap helpers that compute BitmapFactory sample sizes, decode from files, assets and raw
 * resources, read EXIF orientation, and scale, rotate or watermark bitmaps. decodeFileWithRotation
 * chains them. decodeSampledFile does a bounds pass and sizes the decode with
 * calculateInSampleSize, getExifRotationFromPath maps the orientation tag to degrees, and
 * scaleAndRotate downsizes to about a megapixel through getPowerOf2SampleSize before rotating.
 * getExifRotationFromDescriptor serves AsyncImageLoader's decoding of content URIs.
 */
package com.torribex.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.widget.ImageView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {

    /**
     * Treats -1 as no limit for minSideLength and maxNumOfPixels. Example: 4000x3000 with -1 and
     * 1048576 gives 12000000 / 1048576 = 11 in integer math, sqrt 3.32, ceil 4; roundedSize is
     * 128, which is not below 4, and minSideLength -1 returns 4.
     */
    private static int computeSampleSize(int width, int height, int minSideLength,
                                         int maxNumOfPixels) {
        int initialSize = 0;
        if (maxNumOfPixels == -1) {
            initialSize = 1;
        } else {
            int area = width * height;
            initialSize = (int) Math.ceil(Math.sqrt(area / maxNumOfPixels));
        }

        int roundedSize = 0;
        if (minSideLength == -1) {
            roundedSize = 128;
        } else {
            roundedSize = (int) Math.min(Math.floor(width / minSideLength),
                    Math.floor(height / minSideLength));
        }

        if (roundedSize < initialSize) {
            return initialSize;
        }

        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        if (minSideLength == -1) {
            return initialSize;
        }

        return roundedSize;
    }

    /**
     * Values up to 8 round up to a power of two (3 gives 4, 5 gives 8); larger values round up to
     * a multiple of 8 (10 gives 16).
     */
    public static int getPowerOf2SampleSize(int width, int height, int minSideLength,
                                            int maxNumOfPixels) {
        int value = computeSampleSize(width, height, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (value <= 8) {
            for (roundedSize = 1; roundedSize < value; roundedSize <<= 1) {
            }
        } else {
            roundedSize = (value + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * The divisions are integer, so Math.ceil adds nothing to the ratios, and ceil(x + 0.5) equals
     * x + 1. Example: 3000x4000 with request 800x1160 gives both bases 3 + 1 = 4, averaging 4. The
     * requested sizes must be nonzero.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int requestWidth, int requestHeight) {
        int inSampleSize = 1;

        if (options == null
                || options.outHeight <= 0
                || options.outWidth <= 0) {
            return inSampleSize;
        }

        int ratioWH = (int) Math.ceil(options.outWidth / options.outHeight);
        int ratioHW = (int) Math.ceil(options.outHeight / options.outWidth);
        int baseSample = (int) Math.ceil(options.outWidth / requestWidth + 0.5f);
        int baseSampleH = (int) Math.ceil(options.outHeight / requestHeight + 0.5f);
        int baseSampleAvg = (baseSample + baseSampleH) / 2;
        // very elongated images are sampled at most by 2
        if (ratioWH >= 6) {
            // Example: 6000x800 with request height 1160 gives 800 / 1160 = 0, so baseSampleH is 1
            // and no sampling applies.
            if (baseSampleH >= 2) {
                inSampleSize = 2;
            }
        } else if (ratioHW >= 6) {
            if (baseSample >= 2) {
                inSampleSize = 2;
            }
        } else {
            inSampleSize = baseSampleAvg;
        }
        return inSampleSize;
    }

    public static Bitmap getBitmapFromImageView(ImageView imageview) {
        // Throws ClassCastException unless the drawable is a BitmapDrawable; the drawing cache is
        // read only when that drawable has no bitmap.
        Bitmap bitmap = ((BitmapDrawable) (imageview.getDrawable())).getBitmap();
        if (bitmap == null) {
            imageview.setDrawingCacheEnabled(true);
            bitmap = imageview.getDrawingCache();
            imageview.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    /**
     * titleImg must be non-null. Example: with a 1000x800 background and a 500x100 title, new_h =
     * 100 / 500 * 1000 = 200, and the title is scaled to 970x200 and drawn at x 15, y (800 - 200)
     * / 2 = 300. The result uses ARGB_4444.
     */
    public static Bitmap addWatermark(Bitmap backgroundImg, Bitmap titleImg) {
        if (backgroundImg == null) {
            return null;
        }

        int BUFFER_WIDTH = backgroundImg.getWidth() - 30;
        int BUFFER_LEFT = 15;

        int w = backgroundImg.getWidth();
        int h = backgroundImg.getHeight();

        int new_h = (int) (titleImg.getHeight() / (float) titleImg.getWidth() * w);
        titleImg = scaleBitmap(titleImg, BUFFER_WIDTH, new_h);

        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(backgroundImg, 0, 0, null);
        canvas.drawBitmap(titleImg, BUFFER_LEFT,(h-new_h)/2, null);
        canvas.save();
        canvas.restore();

        return newb;
    }

    /**
     * Decodes each entry listed under dir, and an entry that fails to open adds null to the list.
     * If the listing itself fails, the list comes back empty.
     */
    public static List<Bitmap> getAllBitmapsFromAssets(Context ctx, String dir) {
        List<Bitmap> lstRet = new ArrayList<>();
        try {
            String[] listDirs = ctx.getAssets().list(dir);
            for (String f : listDirs) {
                LogUtils.logError("getAllBitmapFromAssetsFile "+dir + "/" + f);
                lstRet.add(getBitmapFromAssets(ctx, dir + "/" + f));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return lstRet;
    }

    public static Bitmap getBitmapFromAssets(Context ctx, String name) {
        Resources resources = ctx.getResources();
        AssetManager manager = resources.getAssets();
        Bitmap bmp = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 drops alpha and uses two bytes per pixel instead of four.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inInputShareable = true;
            options.inPurgeable = true;

            InputStream is = manager.open(name);
            bmp = BitmapFactory.decodeStream(is, null, options);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return bmp;
    }

    public static Bitmap getBitmapFromRaw(Context ctx, int resource) {
        Resources resources = ctx.getResources();
        AssetManager manager = resources.getAssets();
        Bitmap bmp = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inInputShareable = true;
            options.inPurgeable = true;

            InputStream is = ctx.getResources().openRawResource(resource);
            bmp = BitmapFactory.decodeStream(is, null, options);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return bmp;
    }

    /**
     * Same as getBitmapFromAssets but with default decode options.
     */
    public static Bitmap getBitmapFromAssetsSimple(Context ctx, String name) {
        Resources resources = ctx.getResources();
        AssetManager manager = resources.getAssets();
        Bitmap bmp = null;
        try {
            InputStream is = manager.open(name);
            bmp = BitmapFactory.decodeStream(is);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return bmp;
    }

    /**
     * The first decodeFile only fills outWidth and outHeight; the second decodes the pixels with
     * the chosen sample size, and running out of memory there returns null.
     */
    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Decodes within roughly 800x1160, then rotates according to EXIF; scaleAndRotate also shrinks
     * the image to about 1048576 pixels before rotating.
     */
    public static Bitmap decodeFileWithRotation(String path) {
        final Bitmap result = BitmapUtils.decodeSampledFile(path, 800, 1160);
        if (result == null) {
            return null;
        }
        int rotation = getExifRotationFromPath(path);
        if (rotation != 0) {
            return scaleAndRotate(rotation, result);
        } else {
            return result;
        }
    }

    public static int getExifRotationFromDescriptor(FileDescriptor fileDescriptor) {
        int orientation = 0;
        try {
            // ExifInterface's FileDescriptor constructor needs API 24, so older versions report no
            // rotation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return 0;
            }
            ExifInterface exif = new ExifInterface(fileDescriptor);
            int tmp = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees; flipped, transposed or missing
            // orientations give 0.
            switch (tmp) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    public static int getExifRotationFromPath(String path) {
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int tmp = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (tmp) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * 缩放Bitmap
     *
     * @param width  新的宽度
     * @param height 新的高度
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Matrix matrix = new Matrix();
            // Scales each axis on its own, so the aspect ratio follows the requested size; on an
            // exception the input is returned unchanged.
            matrix.postScale((float) width / w, (float) height / h);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        } catch (Exception e) {
        }

        return bitmap;
    }

    public static Bitmap scaleAndRotate(int angle, Bitmap bitmap) {
// 将拍摄的照片旋转angle度，生成新的bitmap,然后删除原来的图片
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        try {
            // With -1 and 1048576 this picks a power-of-two factor that keeps the result near one
            // megapixel; the input is recycled once a distinct scaled copy exists.
            int scale = getPowerOf2SampleSize(bitmap.getWidth(), bitmap.getHeight(),
                    -1, 1048576);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / scale,
                    bitmap.getHeight() / scale, true);
            if (bitmap != scaledBitmap
                    && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            Bitmap returnedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                    scaledBitmap.getHeight(), matrix, true);
            if (scaledBitmap != returnedBitmap
                    && !scaledBitmap.isRecycled()) {
                scaledBitmap.recycle();
            }
            return returnedBitmap;
        } catch (Exception e) {
            return bitmap;
        }
    }
}
