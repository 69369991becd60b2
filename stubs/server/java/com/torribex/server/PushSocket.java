// Stands for the app's WebSocket server (the login config's webSocket, ws://<host>:9917/ws), on the
// Java-WebSocket library: a client binds with {"type":"login","userId":N}; when a user acts on the API
// server (posts a moment, sends a gift) every other bound client gets
// {"sendToUserId":N,"sendData":{"type":"userAction","data":<the actor's public profile + message>}}.
package com.torribex.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushSocket extends WebSocketServer {
    static PushSocket server;
    /** Bound connections and their user ids. */
    final Map<WebSocket, Long> bound = new ConcurrentHashMap<>();

    PushSocket(int port) { super(new InetSocketAddress(port)); setReuseAddr(true); }

    /** Like the API server, a running one is kept in the system properties (as its stop), so a start from
     *  another class loader stops it first instead of failing to bind. */
    static synchronized void startOn(int port) {
        if (server != null) return;
        Object old = System.getProperties().remove(ApiServer.RUNNING + port);
        if (old instanceof Runnable) ((Runnable) old).run();
        server = new PushSocket(port);
        System.getProperties().put(ApiServer.RUNNING + port, (Runnable) PushSocket::shutdown);
        server.setDaemon(true);
        server.start();
        ApiServer.log("WebSocket pushes on port " + port);
    }

    static synchronized void shutdown() {
        if (server == null) return;
        System.getProperties().remove(ApiServer.RUNNING + server.getPort());
        try { server.stop(500); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        server = null;
    }

    /** How many clients are bound now. */
    public static int boundCount() { PushSocket s = server; return s == null ? 0 : s.bound.size(); }

    /** Drops every bound connection (as a network drop does); the clients may connect again. */
    public static void dropAll() {
        PushSocket s = server;
        if (s != null) for (WebSocket c : s.bound.keySet()) c.closeConnection(1006, "dropped");
    }

    /** Tells every bound user but the actor what the actor did. */
    static void action(Store st, JsonObject actor, String message, String color) {
        PushSocket s = server;
        if (s == null) return;
        JsonObject data = J.with(st.pub(actor, null), "message", message, "color", color, "userType", st.isBigv(actor) ? 1 : 0);
        for (Map.Entry<WebSocket, Long> e : s.bound.entrySet()) {
            if (e.getValue() == J.l(actor, "userId") || !e.getKey().isOpen()) continue;
            e.getKey().send(J.o("sendToUserId", e.getValue(), "sendData", J.o("type", "userAction", "data", data)).toString());
        }
    }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }

    @Override public void onMessage(WebSocket conn, String text) {
        try {
            JsonObject m = JsonParser.parseString(text).getAsJsonObject();
            if ("login".equals(J.s(m, "type"))) bound.put(conn, J.l(m, "userId"));
        } catch (Exception e) { ApiServer.log("websocket: unread frame " + text); }
    }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { bound.remove(conn); }

    @Override public void onError(WebSocket conn, Exception ex) { if (conn != null) bound.remove(conn); else ApiServer.log("websocket: " + ex); }

    @Override public void onStart() { }
}
