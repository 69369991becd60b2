/*
 * Checks, deletes, lists, saves and copies files for callers that pass plain paths or directories.
 * A null path or directory gives false, null or an empty array instead of an exception. The
 * writers create missing parent directories through ensureDirectory before opening a stream. Write
 * failures are logged through LogUtils and reported as null or false, so callers must check the
 * return value.
 */
package com.torribex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * File helpers: checks, deletion, listing, bitmap saving and copying.
 */
public class FileUtils {

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isReadableFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    public static boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        // Only regular files are deleted: a directory path returns false untouched, and false also
        // covers a delete that did not succeed.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes the files directly inside the directory; subdirectories are left.
     */
    public static void deleteFilesInDirectory(String dir) {
        File[] files = dir == null ? null : new File(dir).listFiles();
        // listFiles gives null for a missing, non-directory or unreadable path, as well as for a
        // null dir, so nothing happens then.
        if (files == null) return;
        for (File file : files) {
            if (file.isFile()) file.delete();
        }
    }

    public static boolean ensureDirectory(File dir) {
        // True when the directory already exists or was just created with its parents; isDirectory
        // comes first because mkdirs returns false for a directory that already exists.
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /**
     * Files directly in the directory, or also in its subdirectories when recursive. Never null.
     */
    public static File[] listFiles(File dir, boolean recursive) {
        java.util.List<File> out = new java.util.ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Anything that is not a file is descended into only when recursive; the recursive
                // call always returns an array, so addAll gets no null.
                if (file.isFile()) out.add(file);
                else if (recursive) java.util.Collections.addAll(out, listFiles(file, true));
            }
        }
        return out.toArray(new File[0]);
    }

    /**
     * A name unique to this user and moment, for uploads.
     */
    public static String generateFileName(long userId) {
        // User 42 gives 42_<millis>_ab12cd34, where the last part is the first 8 characters of a
        // random UUID, keeping two names made in the same millisecond apart.
        return userId + "_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * Writes the bitmap as JPEG to path, creating dir first. Returns path, or null when writing
     * fails.
     */
    public static String saveBitmapToDir(Bitmap bitmap, String path, String dir) {
        if (dir != null) ensureDirectory(new File(dir));
        return saveBitmapToFile(bitmap, path);
    }

    public static String saveBitmap(Bitmap bitmap, String dir, String name) {
        // The file lands at dir/name; dir is passed again so saveBitmapToDir creates it first.
        return saveBitmapToDir(bitmap, dir + File.separator + name, dir);
    }

    public static String saveBitmapToFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) return null;
        File file = new File(path);
        ensureDirectory(file.getParentFile());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return path;
        } catch (Exception e) {
            LogUtils.logError("saveBitmapToFile: " + e.getMessage());
            return null;
        }
    }

    public static boolean copyUriToFile(Context context, Uri uri, String path) {
        File file = new File(path);
        ensureDirectory(file.getParentFile());
        // If the resolver returns a null stream, the read throws inside the try and the method
        // ends as false.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            LogUtils.logError("copyUriToFile: " + e.getMessage());
            return false;
        }
    }

    /**
     * Appends a timestamped line to the app's log file (StoragePaths.logFile).
     */
    public static void writeGroupDeleteLog(String text) {
        try (FileWriter writer = new FileWriter(StoragePaths.logFile, true)) {
            // Locale.US keeps the timestamp digits ASCII whatever the device locale; each call
            // reopens the file in append mode and writes one line.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            writer.write(time + " " + text + "\n");
        } catch (Throwable e) {
            LogUtils.logError("writeGroupDeleteLog: " + e.getMessage());
        }
    }
}
