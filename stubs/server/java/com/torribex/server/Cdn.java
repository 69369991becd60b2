// Part of the API server stand-in: OSS objects (PUT stores the bytes, GET serves them back), plain html/ pages,
// and small generated placeholder files for the CDN paths (gift animations, audio, effect zips, bundles, images).
package com.torribex.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.*;

final class Cdn {
    static final Map<String, byte[]> objects = Collections.synchronizedMap(new HashMap<>());

    static void put(String path, byte[] body) {
        objects.put(path.replaceFirst("^oss/", ""), body);
        ApiServer.log("stored " + path + " (" + body.length + " bytes)");
    }

    /** The OSS upload callback (body "k=v&..." of UploadFileInfo, or JSON): registers the file as a media record,
     *  applies it where its type says (avatar, photo, small video) and answers {result, image}. */
    static JsonObject callback(String path, String info) {
        JsonObject i = ApiServer.params(null, info == null ? "" : info, null);
        Store st = ApiServer.store();
        if (path == null) {   // find the stored object by its name
            // Because no ${object} variable is ever substituted, a name still starting with $
            // falls back to fileType/fileName to find the stored key.
            String name = J.s(i, "object").startsWith("$") || J.s(i, "object").isEmpty() ? J.s(i, "fileType") + "/" + J.s(i, "fileName") : J.s(i, "object");
            synchronized (objects) { for (String k : objects.keySet()) if (k.endsWith(name)) path = "oss/" + k; }
            if (path == null) return J.o("result", false, "errMsg", "no such object");
        }
        String url = "http://" + ApiServer.host() + "/" + (path.startsWith("oss/") ? path : "oss/" + path);
        long id = st.next(); int[] wh = size(objects.get(path.replaceFirst("^oss/", "")));
        JsonObject m = J.o("id", id, "url", url, "thumb", url, "cover", url, "frame", url, "type", J.s(i, "type"), "fileType", J.s(i, "fileType"),
                "userId", J.l(i, "userId"), "duration", J.l(i, "videoLength") + J.l(i, "duration"), "width", wh[0], "height", wh[1], "vcoin", J.l(i, "vcoin"), "title", J.s(i, "title"), "time", Store.now());
        st.arr("media").add(m);
        JsonObject u = st.user(J.l(i, "userId"));
        if (u != null && J.s(u, "userKey").equals(J.s(i, "userKey"))) switch (J.s(i, "type")) {
            case "user_avatar": u.addProperty("avatar", url); ImStore.profile(st, u); break;
            case "user_photo": case "user_avatar_long": J.arr(u, "photos").add(J.o("id", id, "url", url)); break;
            case "small_video": {
                JsonObject cover = st.find("media", "id", J.l(i, "videoCoverID") != 0 ? J.l(i, "videoCoverID") : J.l(i, "imageId")), frame = st.find("media", "id", J.l(i, "frameId"));
                st.arr("videos").add(J.o("id", id, "userId", J.l(u, "userId"), "url", url, "cover", cover == null ? url : J.s(cover, "url"), "frame", frame == null ? url : J.s(frame, "url"),
                        "title", J.s(i, "title"), "vcoin", J.l(i, "vcoin"), "isPay", J.i(i, "isPay"), "time", Store.now()));
                break;
            }
            default:
        }
        return J.o("result", true, "image", m);
    }

    /** A picture's own width and height, as OSS reads them (0, 0 for bytes that are no picture ImageIO reads, e.g. a video). */
    static int[] size(byte[] b) {
        try { java.awt.image.BufferedImage im = b == null ? null : javax.imageio.ImageIO.read(new ByteArrayInputStream(b)); if (im != null) return new int[]{im.getWidth(), im.getHeight()}; } catch (IOException ignored) { }
        return new int[]{0, 0};
    }

    static void get(HttpExchange x, String path) throws IOException {
        byte[] b = objects.get(path.replaceFirst("^oss/", ""));
        if (b != null) { ApiServer.send(x, 200, type(path), b); return; }
        if (path.startsWith("html/") || path.isEmpty()) { ApiServer.send(x, 200, "text/html;charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8)); return; }
        if (path.startsWith("oss/")) { ApiServer.send(x, 404, "text/plain", "no such object".getBytes()); return; }
        ApiServer.send(x, 200, type(path), placeholder(path));
    }

    static String page(String path) {
        String name = path.replaceAll("(index)?\\.html$", "").replaceAll("/+$", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1 id=\"h\">" + name
                + "</h1><p>Placeholder page of the API server stand-in.</p><script>document.getElementById('h').textContent+=location.hash</script></body></html>";
    }

    static String type(String p) {
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".json")) return "application/json";
        if (p.endsWith(".html")) return "text/html";
        return "application/octet-stream";
    }

    /** A 1x1 grey PNG. */
    static byte[] png() throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(o, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        Deflater d = new Deflater(); d.setInput(new byte[]{0, (byte) 0x88, (byte) 0x88, (byte) 0x88}); d.finish();
        byte[] z = new byte[64]; int n = d.deflate(z); d.end();
        chunk(o, "IDAT", Arrays.copyOf(z, n));
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    static void chunk(ByteArrayOutputStream o, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(o);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t); d.write(data);
        CRC32 c = new CRC32(); c.update(t); c.update(data);
        d.writeInt((int) c.getValue());
    }

    /** Small bytes made from the path: a 1x1 PNG, a zip holding one text file, "{}" for JSON, else the path's own text. */
    static byte[] placeholder(String p) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".webp")) {
            out.write(png());
        } else if (p.endsWith(".zip")) {
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                z.putNextEntry(new ZipEntry(new File(p).getName().replace(".zip", "") + "/placeholder.txt"));
                z.write(("placeholder for " + p).getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
        } else if (p.endsWith(".json")) out.write("{}".getBytes());
        else out.write(("placeholder for " + p).getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
