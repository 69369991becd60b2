// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.UUID;

/** The file of a file, image, sound or video element: sent inline (Base64) in the message, written out by the getters. */
class Blob {
    String path;
    String uuid;
    long size;
    String content;

    static String enc(byte[] b) { return b == null ? null : Base64.getEncoder().encodeToString(b); }

    static byte[] dec(String s) { return s == null || s.isEmpty() ? null : Base64.getDecoder().decode(s); }

    private static String key(String prefix, String name) {
        return prefix.isEmpty() ? name : prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    void write(JSONObject o, String prefix) throws JSONException {
        if (content == null && path != null && new File(path).isFile()) {
            try {
                byte[] b = Files.readAllBytes(new File(path).toPath());
                content = enc(b);
                size = b.length;
            } catch (IOException e) {
                throw new JSONException("cannot read " + path);
            }
        }
        if (uuid == null) uuid = UUID.randomUUID().toString();
        o.put(key(prefix, "uuid"), uuid);
        o.put(key(prefix, "size"), size);
        o.putOpt(key(prefix, "content"), content);
    }

    void read(JSONObject o, String prefix) {
        uuid = o.optString(key(prefix, "uuid"), null);
        size = o.optLong(key(prefix, "size"));
        content = o.optString(key(prefix, "content"), null);
    }

    /** Writes the file to dst on the relay thread; the callback runs on the main thread. */
    void saveTo(final String dst, final TIMCallBack cb) {
        Relay.run(() -> {
            byte[] b = dec(content);
            if (b == null && path != null && new File(path).isFile()) b = Files.readAllBytes(new File(path).toPath());
            if (b == null) throw new Relay.Failure(6004, "no file data");
            File f = new File(dst);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(b);
            }
            return null;
        }, cb);
    }
}
