package com.meldatra.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import pl.droidsonroids.gif.GifIOException;

/**
 * Test-only shadow: android-gif-drawable's GifInfoHandle loads its native GIF decoder (libpl_droidsonroids_gif) in its
 * static initializer, and that library has no host build. Here the load is skipped and a GIF file is decoded with
 * android.graphics on the host, as one still frame; a file that is not a GIF fails as the native decoder fails it
 * (GifIOException NOT_GIF_FILE), so callers take their real error path.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static final int OPEN_FAILED = 101, READ_FAILED = 102, NOT_GIF_FILE = 103;
    private static final Map<Long, Bitmap> frames = new ConcurrentHashMap<>();
    private static final AtomicLong handles = new AtomicLong();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFile(String path) throws GifIOException {
        byte[] head = new byte[3];
        try (FileInputStream in = new FileInputStream(path)) {
            if (in.read(head) != 3 || head[0] != 'G' || head[1] != 'I' || head[2] != 'F') throw error(NOT_GIF_FILE);
        } catch (IOException e) {
            if (e instanceof GifIOException) throw (GifIOException) e;
            throw error(OPEN_FAILED);
        }
        Bitmap frame = BitmapFactory.decodeFile(path);
        if (frame == null) throw error(READ_FAILED);
        long handle = handles.incrementAndGet();
        frames.put(handle, frame);
        return handle;
    }

    @Implementation
    protected static int getWidth(long handle) {
        return frames.get(handle).getWidth();
    }

    @Implementation
    protected static int getHeight(long handle) {
        return frames.get(handle).getHeight();
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return 1;
    }

    /** Draws the frame into the drawable's buffer; -1: no next frame to schedule. */
    @Implementation
    protected static long renderFrame(long handle, Bitmap buffer) {
        new Canvas(buffer).drawBitmap(frames.get(handle), 0, 0, null);
        return -1;
    }

    @Implementation
    protected static void free(long handle) {
        frames.remove(handle);
    }

    private static GifIOException error(int code) {
        try {
            java.lang.reflect.Constructor<GifIOException> c = GifIOException.class.getDeclaredConstructor(int.class, String.class);
            c.setAccessible(true);
            return c.newInstance(code, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
