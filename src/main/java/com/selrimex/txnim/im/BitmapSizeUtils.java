/*
 * Computes scale factors for bitmaps: a divisor that brings both sides under the cached GL maximum
 * texture size, rounded up to a power of two, and a decode sample size from original and requested
 * dimensions.
 */
package com.selrimex.txnim.im;

import android.opengl.GLES10;

public class BitmapSizeUtils {
    /**
     * When the limit is positive and a side exceeds val, val is incremented until both sides
     * divided by it fit. Example: limit 4096, 10000x3000, val 2 gives 5000, too large; val 3 gives
     * 3333, then rounding up gives 4.
     */
    public static final int scaleToTextureLimit(int val, int width, int height) {
        int max = getMaxTextureSize();
        if (max > 0 && (width > val || height > val)) {
            while (width / ((float) val) > ((float) max) || height / ((float) val) > ((float) max)) {
                val++;
            }
            val = nextPowerOfTwo(val);
        }
        return val;
    }

    public static int calculateInSampleSize(int origWidth, int origHeight, int reqWidth, int reqHeight) {
        if (origWidth <= 0 || origHeight <= 0) {
            return 1;
        }

        if (reqWidth <= 0 && reqHeight <= 0) {
            return 1;
        }

        if (reqWidth <= 0) {
            // A missing side comes from the aspect ratio, rounded: 4000x3000 with reqWidth 1000
            // and reqHeight 0 gives reqHeight 750.
            reqWidth = (int) (((float) (origWidth * reqHeight)) / origHeight + 0.5f);
        } else if (reqHeight <= 0) {
            reqHeight = (int) (((float) (origHeight * reqWidth)) / origWidth + 0.5f);
        }

        int sampleSize = 1;

        if (origHeight > reqHeight || origWidth > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) origHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) origWidth / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            if (sampleSize == 0) {
                sampleSize = 1;
            }

            // Increase the sample size while the sampled pixel count is still
            // more than twice the requested pixel count.
            final float totalPixels = origWidth * origHeight;
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Continuing that example: both ratios round to 4, and 12,000,000/16 = 750,000 is
            // within the 1,500,000 cap, so 4 is returned.
            while (totalPixels / (sampleSize * sampleSize) > totalReqPixelsCap) {
                sampleSize++;
            }
        }
        return sampleSize;
    }

    private static int cachedMaxSize = 0;

    public static final int getMaxTextureSize() {
        // Only a positive result is cached; a 0 from the query is returned and the query runs
        // again on the next call.
        if (cachedMaxSize > 0) {
            return cachedMaxSize;
        } else {
            final int[] gl_max_texture_size = new int[1];
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, gl_max_texture_size, 0);
            return cachedMaxSize = gl_max_texture_size[0];
        }
    }

    private static final int nextPowerOfTwo(final int val) {
        int n = val;
        // Powers of two and 0 return unchanged; 5 (binary 101) has bit length 3, so 1 << 3 gives
        // 8.
        if (((n - 1) & n) == 0)
            return n;
        int pos = 0;
        while (n > 0) {
            n >>= 1;
            pos++;
        }
        return 1 << pos;
    }
}
