// Stands for com.opensource.svgaplayer.SVGAParser (SVGAPlayer): reads an SVGA file's movie parameters (view box,
// fps, frames) on a worker thread and hands back an SVGAVideoEntity on the main thread. Both container formats
// are read: 2.x (deflated protobuf MovieEntity) and 1.x (zip holding movie.binary or movie.spec).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, String alias) {
        // Each call starts its own thread, whereas SVGAPlayer runs decoding on a shared executor;
        // cacheKey and alias are ignored in this stub, so nothing is cached and the same input is
        // parsed in full every time.
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = parse(readAll(inputStream));
            } catch (Throwable ignored) {
            } finally {
                if (closeInputStream) try { inputStream.close(); } catch (IOException ignored) { }
            }
            final SVGAVideoEntity result = entity;
            MAIN.post(() -> {
                if (callback == null) return;
                if (result != null) callback.onComplete(result); else callback.onError();
            });
        }, "SVGAParser").start();
    }

    /** Reads the file at url on a worker thread, then parses it like decodeFromInputStream. */
    public void decodeFromURL(java.net.URL url, ParseCompletion callback) {
        // The URL is opened with URL.openStream on every call and no cache is looked up first,
        // unlike SVGAPlayer, which reuses a copy already cached for that URL.
        new Thread(() -> {
            try {
                decodeFromInputStream(url.openStream(), url.toString(), callback, true, null);
            } catch (IOException e) {
                MAIN.post(() -> { if (callback != null) callback.onError(); });
            }
        }, "SVGAParser-url").start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().endsWith("movie.binary")) return movie(readAll(zip));
                    if (e.getName().endsWith("movie.spec")) {
                        JSONObject m = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                        JSONObject box = m.getJSONObject("viewBox");
                        return new SVGAVideoEntity(box.getDouble("width"), box.getDouble("height"), m.optInt("fps"), m.optInt("frames"));
                    }
                }
            }
            return null;
        }
        return movie(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    /** MovieEntity: field 2 is params {1: viewBoxWidth float, 2: viewBoxHeight float, 3: fps, 4: frames}. */
    private static SVGAVideoEntity movie(byte[] b) {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3), type = (int) (key & 7);
            if (field == 2 && type == 2) {
                int len = (int) varint(b, pos), end = pos[0] + len;
                float w = 0, h = 0;
                int fps = 0, frames = 0;
                while (pos[0] < end) {
                    long k = varint(b, pos);
                    int f = (int) (k >>> 3), t = (int) (k & 7);
                    if (t == 5) {
                        float v = Float.intBitsToFloat((b[pos[0]] & 0xFF) | (b[pos[0] + 1] & 0xFF) << 8 | (b[pos[0] + 2] & 0xFF) << 16 | (b[pos[0] + 3] & 0xFF) << 24);
                        pos[0] += 4;
                        if (f == 1) w = v; else if (f == 2) h = v;
                    } else if (t == 0) {
                        long v = varint(b, pos);
                        if (f == 3) fps = (int) v; else if (f == 4) frames = (int) v;
                    } else skip(b, pos, t);
                }
                return new SVGAVideoEntity(w, h, fps, frames);
            }
            skip(b, pos, type);
        }
        return null;
    }

    private static long varint(byte[] b, int[] pos) {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            byte x = b[pos[0]++];
            v |= (long) (x & 0x7F) << shift;
            if (x >= 0) return v;
        }
    }

    private static void skip(byte[] b, int[] pos, int type) {
        if (type == 0) varint(b, pos);
        else if (type == 1) pos[0] += 8;
        else if (type == 2) { int len = (int) varint(b, pos); pos[0] += len; }
        else if (type == 5) pos[0] += 4;
        else pos[0] = b.length;
    }
}
