package com.selrimex.txnim.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrimex.txnim.im.BitmapSizeUtils;
import com.selrimex.txnim.im.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * An image sent as a file element. Unless the original is asked for, a large image is sent as a
 * smaller jpg copy; gifs are always sent as they are.
 */
public class ImageMessage extends FileMessage {
    private static final int MAX_SIDE = 1280;

    public ImageMessage(String path, boolean isOri) {
        super(isOri ? path : compress(path));
    }

    private static String compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapSizeUtils.calculateInSampleSize(options.outWidth, options.outHeight, MAX_SIDE, MAX_SIDE);
        if (options.inSampleSize <= 1 || "gif".equals(FileManager.getFileType(new File(path)))) {
            return path;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File out = FileManager.createFile(FileManager.FileType.IMG);
        if (bitmap == null || out == null) {
            return path;
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            return out.getPath();
        } catch (IOException e) {
            return path;
        }
    }
}
