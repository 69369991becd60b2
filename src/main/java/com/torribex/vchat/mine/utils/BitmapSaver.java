package com.torribex.vchat.mine.utils;

import android.graphics.Bitmap;

import com.torribex.vchat.middleware.context.SdkInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the small-video screens: the cover frames (save dir) and the edit thumbnails (temp
 * dir), both under the app's cache directory, and their clean-up.
 */
public class BitmapSaver {

    /** Folder of the extracted cover frames. */
    public static String getSaveDir() {
        return dir("video_cover");
    }

    /** Same folder as getSaveDir, emptied after an upload. */
    public static String getSavePath() {
        return getSaveDir();
    }

    /** Folder of the edit screen's thumbnails. */
    public static String getTempDirPath() {
        return dir("video_thumb");
    }

    private static String dir(String name) {
        File dir = new File(SdkInitializer.getApp().getCacheDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap as JPEG into dir/name; returns the path, or null when it fails. */
    public static String save(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static void deleteDir(File dir) {
        deleteFile(dir);
    }
}
