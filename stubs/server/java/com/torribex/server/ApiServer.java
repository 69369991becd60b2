// Stands for the app's API server (http://<host>:9916/): the Retrofit POST endpoints, the IM relay (/im/*),
// OSS object upload/download, the CDN placeholder files and the html/ pages. Plain JSON, in-memory state
// seeded from stubs/server/data/seed.json.
package com.torribex.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;

public final class ApiServer {
    /** An answer with result false and a code the app handles. */
    public static class Err extends RuntimeException {
        final int code; final Object data;
        Err(int code, String msg) { this(code, msg, null); }
        Err(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    /** A reply that is the whole body ("!X" types): its fields sit beside result/errorCode/errMsg. */
    public static class Whole {
        final JsonObject o;
        Whole(JsonObject o) { this.o = o; }
    }

    public interface H { Object run(Req q); }

    /** One request: its fields (form or JSON text) and the caller's account. */
    public static class Req {
        final String path; final JsonObject p; final Store st;
        Req(String path, JsonObject p, Store st) { this.path = path; this.p = p; this.st = st; }
        public String s(String k) { JsonElement e = p.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        public String s(String k, String def) { String v = s(k); return v.isEmpty() ? def : v; }
        public long l(String k) { try { return (long) Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
        public int i(String k) { return (int) l(k); }
        public boolean has(String k) { return !s(k).isEmpty(); }
        public List<String> arr(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = p.has(k) ? p.get(k) : p.get(k.replace("[]", ""));
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            else for (String x : e.getAsString().split(",")) if (!x.isEmpty()) out.add(x);
            return out;
        }
        /** The logged-in caller; a wrong or missing userKey answers errorCode 12. */
        public JsonObject me() {
            JsonObject a = st.user(l("userId"));
            if (a != null && J.arr(a, "oldKeys").contains(new JsonPrimitive(s("userKey")))) throw new Err(3, "logged in on another device");
            if (a == null || !s("userKey").equals(J.s(a, "userKey")) || J.s(a, "userKey").isEmpty()) throw new Err(12, "token error");
            if (J.i(a, "banned") == 1 && !path.startsWith("auth/")) throw new Err(10, "account disabled");
            return a;
        }
        public long uid() { return J.l(me(), "userId"); }
        public int page() { return Math.max(1, i("page")); }
    }

    static final Map<String, H> routes = new HashMap<>();
    static HttpServer http, cdn;
    static Store store;

    public static void route(String path, H h) { routes.put(path.replaceAll("^/+", ""), h); }

    public static Store store() { return store; }

    /** Moves the server's clock on (time-based charges such as call minutes), so a run need not wait. */
    public static void advanceClock(long seconds) { Store.skew += seconds; }

    /** Running servers are also kept in the system properties, so a start() from another class loader
     *  (e.g. a later Robolectric sandbox) stops the old one instead of failing to bind. */
    static final String RUNNING = "vchat.server.running.";

    public static synchronized void start(int port) throws IOException {
        if (http != null) return;
        for (int p : new int[]{port, Integer.getInteger("vchat.cdn.port", -1)}) {
            Object old = System.getProperties().remove(RUNNING + p);
            if (old instanceof HttpServer) ((HttpServer) old).stop(0);
        }
        store = Store.load(); Store.skew = 0;
        ImStore.reset(); ImStore.init(store); RoomRoutes.init(store);
        if (routes.isEmpty()) { StartRoutes.register(); SocialRoutes.register(); ChatRoutes.register(); RoomRoutes.register(); MineRoutes.register(); ExtraRoutes.register(); ExtraRoutes.register2(); }
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", ApiServer::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-server"); t.setDaemon(true); return t; }));
        http.start();
        System.getProperties().put(RUNNING + port, http);
        log("API server on port " + port);
        PushSocket.startOn(Integer.getInteger("vchat.ws.port", 9917));
        Integer cdnPort = Integer.getInteger("vchat.cdn.port");   // the app's cdn.example URLs carry no port (80)
        if (cdnPort != null) {
            cdn = HttpServer.create(new InetSocketAddress(cdnPort), 0);
            cdn.createContext("/", ApiServer::handle);
            cdn.setExecutor(http.getExecutor());
            cdn.start();
            System.getProperties().put(RUNNING + cdnPort, cdn);
            log("CDN files on port " + cdnPort);
        }
    }

    public static synchronized void stop() {
        for (HttpServer h : new HttpServer[]{http, cdn}) if (h != null) { System.getProperties().remove(RUNNING + h.getAddress().getPort()); h.stop(0); }
        http = null; cdn = null;
        PushSocket.shutdown();
        ImStore.reset();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("vchat.server.port", 9916));
        try { Thread.currentThread().join(); } catch (InterruptedException ignored) { }
    }

    static void log(String s) { System.out.println("[server] " + s); }

    /** host:port the app reaches this server at (for URLs of uploaded files). */
    static String host() { return System.getProperty("vchat.server.host", "host-a.example") + ":" + (http == null ? 9916 : http.getAddress().getPort()); }

    static void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = x.getRequestBody().readAllBytes();
            String m = x.getRequestMethod();
            if (path.equals("oss/callback")) { String r; synchronized (store) { r = Cdn.callback(null, new String(body, StandardCharsets.UTF_8)).toString(); } send(x, 200, "application/json", r.getBytes(StandardCharsets.UTF_8)); return; }
            if (m.equals("PUT") || (m.equals("POST") && path.startsWith("oss/"))) {
                Cdn.put(path, body);
                String cb = x.getRequestHeaders().getFirst("x-oss-callback"), r = "{}";
                // OSS itself would substitute its ${...} system variables in callbackBody and POST
                // the result to callbackUrl; here callbackUrl is ignored, and the body reaches
                // Cdn.callback unsubstituted within this same upload request.
                if (cb != null) synchronized (store) { r = Cdn.callback(path, J.s(JsonParser.parseString(new String(Base64.getDecoder().decode(cb), StandardCharsets.UTF_8)).getAsJsonObject(), "callbackBody")).toString(); }
                send(x, 200, "application/json", r.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (m.equals("GET") || m.equals("HEAD")) { Cdn.get(x, path); return; }
            if (path.startsWith("im/")) {
                JsonObject q = JsonParser.parseString(new String(body, StandardCharsets.UTF_8).isBlank() ? "{}" : new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (path.equals("im/poll")) synchronized (store) { ChatRoutes.fakeCall(store, J.s(q, "userId")); }   // a notice due to the user goes out before the poll reads
                send(x, 200, "application/json", ImStore.handle(path, q).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject p = params(x.getRequestHeaders().getFirst("Content-Type"), new String(body, StandardCharsets.UTF_8), x.getRequestURI().getRawQuery());
            send(x, 200, "application/json;charset=utf-8", answer(path, p).toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs one API path and wraps its value in the envelope. */
    public static JsonObject answer(String path, JsonObject p) {
        JsonObject env = new JsonObject();
        H h = routes.get(path);
        try {
            if (h == null) throw new Err(404, "not served: " + path);
            Object r;
            synchronized (store) { r = h.run(new Req(path, p, store)); }
            if (r instanceof Whole) { env = ((Whole) r).o; if (!env.has("result")) env.addProperty("result", true); if (!env.has("errorCode")) env.addProperty("errorCode", 0); if (!env.has("errMsg")) env.addProperty("errMsg", ""); return env; }
            env.addProperty("result", true); env.addProperty("errorCode", 0); env.addProperty("errMsg", "");
            env.add("data", J.tree(r));
        } catch (Err e) {
            env.addProperty("result", false); env.addProperty("errorCode", e.code); env.addProperty("errMsg", e.getMessage()); env.add("data", J.tree(e.data));
        }
        return env;
    }

    /** Form body, query string or fastjson text ({"a":"1","b[]":["2"]}) into one JSON object. */
    static JsonObject params(String type, String body, String query) {
        JsonObject p = new JsonObject();
        String t = body.trim();
        if (t.startsWith("{")) {
            try { return JsonParser.parseString(t).getAsJsonObject(); } catch (Exception ignored) { }
        }
        for (String src : new String[]{query, t}) {
            if (src == null || src.isEmpty()) continue;
            for (String kv : src.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                if (k.endsWith("[]")) { if (!p.has(k)) p.add(k, new JsonArray()); p.getAsJsonArray(k).add(v); } else p.addProperty(k, v);
            }
        }
        return p;
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(code, head ? -1 : b.length == 0 ? -1 : b.length);
        if (!head && b.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(b); }
        x.close();
    }
}
