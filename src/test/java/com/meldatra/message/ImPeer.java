package com.meldatra.message;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The other account of a chat, as a second IM client speaking the relay protocol (stubs/server/IM-PROTOCOL.md). */
final class ImPeer {
    final String id;

    ImPeer(String imId) throws Exception {
        id = imId;
        call("/im/login", new JSONObject().put("userId", id));
    }

    /** Sends a text message to the given IM id. */
    void sendText(String to, String text) throws Exception {
        JSONObject elem = new JSONObject().put("type", "Text").put("text", text);
        call("/im/send", new JSONObject().put("from", id).put("convType", 1).put("convId", to)
                .put("msg", new JSONObject().put("elems", new JSONArray().put(elem)).put("push", true)));
    }

    /** Sends a file (an image, as the app sends one) to the given IM id, its bytes inline as the relay carries them. */
    void sendFile(String to, String name, byte[] content) throws Exception {
        JSONObject elem = new JSONObject().put("type", "File").put("name", name).put("uuid", java.util.UUID.randomUUID().toString())
                .put("size", content.length).put("content", java.util.Base64.getEncoder().encodeToString(content));
        call("/im/send", new JSONObject().put("from", id).put("convType", 1).put("convId", to)
                .put("msg", new JSONObject().put("elems", new JSONArray().put(elem)).put("push", true)));
    }

    /** The messages this account has received or sent, after seq since. */
    JSONArray poll(long since) throws Exception {
        return call("/im/poll", new JSONObject().put("userId", id).put("since", since)).getJSONArray("messages");
    }

    static JSONObject call(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://host-a.example:9916" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(buf);
        }
        JSONObject res = new JSONObject(buf.toString("UTF-8"));
        if (!res.optBoolean("ok")) throw new IllegalStateException(path + ": " + res);
        return res;
    }
}
