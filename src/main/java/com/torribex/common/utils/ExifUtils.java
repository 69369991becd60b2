package com.torribex.common.utils;

/**
 * EXIF rotation of an image file, in degrees.
 */
public class ExifUtils {

    public static int getExifRotationFromPath(String path) {
        return BitmapUtils.getExifRotationFromPath(path);
    }
}
