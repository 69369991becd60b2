package com.torribex.vchat.mine.ui.image.imagecrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

/**
 * The one decoder BitmapUtils reads picked images with (a bounds pass, then the sampled decode).
 */
public class BitmapDecoder {
    private static final BitmapDecoder decoder = new BitmapDecoder();

    public static BitmapDecoder getDecoder() {
        return decoder;
    }

    public Bitmap decodeFileDescriptor(FileDescriptor fileDescriptor, BitmapFactory.Options options) {
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }
}
