/*
 * Static helpers that build paths under the app's files and cache directories, creating the needed
 * subdirectories on the way, and that inspect, copy, size-format, delete and list files.
 * getRealPath turns a picked content Uri into a readable path from the media DATA column, or
 * otherwise copies the content into a "pick" folder with copyUri; loadFileFromUri uses the same
 * copy. No state is kept between calls.
 */
package com.selrimex.txnim.im;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.selrimex.txnim.AppContextHolder;
import com.torribex.common.network.Callback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/**
 * Where chat files live: app files (getFilePath), downloaded message files (getCacheFilePath),
 * voice recordings (getRecordPath) and camera shots (createFile).
 */
public class FileManager {

    public enum FileType {
        IMG
    }

    /**
     * The result of mkdirs is not checked; it is false when the folder already exists, and the
     * path is used either way.
     */
    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }

    public static String getFilePath(String fileName) {
        return new File(AppContextHolder.getContext().getFilesDir(), fileName).getPath();
    }

    /**
     * Each call makes sure the im folder under the cache exists.
     */
    public static String getCacheFilePath(String fileName) {
        return new File(dir(AppContextHolder.getContext().getCacheDir(), "im"), fileName).getPath();
    }

    /**
     * A null or empty name gives false without touching the disk.
     */
    public static boolean isCacheFileExist(String fileName) {
        return !TextUtils.isEmpty(fileName) && new File(getCacheFilePath(fileName)).exists();
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Looks in the shared public directory of the given type, not in app storage.
     */
    public static boolean isFileExistInDirectory(String fileName, String directoryType) {
        return new File(Environment.getExternalStoragePublicDirectory(directoryType), fileName).exists();
    }

    public static boolean isVideoFile(String fileName) {
        // matches requires the whole extension to equal one of the alternatives, so "clip.MP4"
        // counts as a video and "x.mp4a" does not.
        return fileName != null && extension(fileName).matches("mp4|3gp|mov|avi|mkv|webm|m4v");
    }

    private static String extension(String name) {
        // Returns the text after the last dot, lower-cased: "a.tar.GZ" gives "gz", while no dot or
        // a trailing dot gives "".
        return name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    public static String getRecordPath(String name) {
        return new File(dir(AppContextHolder.getContext().getFilesDir(), "record"), name).getPath();
    }

    /**
     * "gif" when the file starts with the GIF signature, otherwise the lower-case extension.
     */
    public static String getFileType(File file) {
        byte[] head = new byte[3];
        try (InputStream in = new FileInputStream(file)) {
            // Reads the first three bytes; a shorter or unreadable file falls through to the
            // extension check.
            if (in.read(head) == 3 && "GIF".equals(new String(head, "US-ASCII"))) {
                return "gif";
            }
        } catch (IOException ignored) {
        }
        return extension(file.getName());
    }

    /**
     * 1023 gives "1023B", 1536 gives "1.5K" and 3145728 gives "3.0M"; Locale.ROOT keeps a dot as
     * the decimal point.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fK", size / 1024f);
        }
        return String.format(Locale.ROOT, "%.1fM", size / 1024f / 1024f);
    }

    /**
     * A new empty jpg file for the camera to write into, or null if it cannot be made.
     */
    public static File createFile(FileType type) {
        // The file is named by the current time in milliseconds; the type argument changes neither
        // the name nor the folder.
        File file = new File(dir(AppContextHolder.getContext().getFilesDir(), "image"), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            // If a file of that name already exists, createNewFile returns false and the existing
            // file is returned.
            return file.createNewFile() || file.exists() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The file path behind a picked content Uri; content without one is copied into app files.
     */
    public static String getRealPath(Context context, Uri uri) {
        // A file: Uri already carries the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // The DATA path is used only when it is non-null and readable. A provider without that
            // column throws, which is caught, and the method falls through to copying.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0) && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        // Falls back to a private copy, and returns null when even that fails.
        File file = copyUri(context, uri);
        return file == null ? null : file.getPath();
    }

    /**
     * Copies the picked content into app files and hands the copy to callback; nothing is called
     * when the copy fails.
     */
    public static void loadFileFromUri(Context context, Uri uri, Callback<File> callback) {
        File file = copyUri(context, uri);
        if (file != null) {
            // The callback runs on the caller's thread, after the whole copy has finished.
            callback.accept(file);
        }
    }

    private static File copyUri(Context context, Uri uri) {
        // The copy takes its extension from the content's MIME type; without a known type the file
        // gets no extension.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(dir(context.getFilesDir(), "pick"), "F_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext));
        // If the resolver returns a null stream, in.read throws; the catch deletes the target and
        // null is returned.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (Exception e) {
            // A partly written copy is removed before null is returned.
            file.delete();
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Directories and missing paths give false.
        return file.isFile() && file.delete();
    }

    /**
     * Adds every file under dir, subdirectories included, to files.
     */
    public static void collectFiles(String dir, List<File> files) {
        File[] children = new File(dir).listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and then nothing
        // is added.
        if (children == null) {
            return;
        }
        // Recursion descends into every subdirectory, so only files, never folders, end up in the
        // list.
        for (File child : children) {
            if (child.isDirectory()) {
                collectFiles(child.getPath(), files);
            } else {
                files.add(child);
            }
        }
    }
}
