/*
 * Keeps one WebSocket connection whose connect, close and teardown all run in order on a dedicated
 * HandlerThread, while OkHttp reports events on its own threads. The socket callbacks update the
 * volatile state, forward events to the listener and post a drop back to the handler thread.
 * There, dropped clears the socket and, if allowed, hands off to ReconnectManager. Release is
 * final: it cancels the socket, shuts down OkHttp's executor and quits the thread, after which
 * getHandler returns null.
 */
package com.torribex.vchat.websocket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.torribex.common.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

/**
 * One OkHttp WebSocket to url for userId, driven from its own thread through getHandler():
 * 0 connect, 1 close, 2 release, 6 reconnect. State: 0 closed, 1 connecting, 2 open.
 * After a drop it reconnects through ReconnectManager while reconnecting is enabled.
 * A received text frame goes to the listener as a WebSocketMessage and, as text, to onTextMessage(String),
 * where the app's one listener (HomeWebSocketPresenter) reads the pushes.
 */
public class WebSocketClient implements Handler.Callback {

    private final String url;
    private final WebSocketMessage message;
    /**
     * OkHttp pings every 30 seconds; a missed pong fails the socket and leads to onFailure.
     */
    private final OkHttpClient http = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
    private final HandlerThread thread = new HandlerThread("websocket");
    private final Handler handler;
    private final ReconnectManager reconnectManager = new ReconnectManager(this);
    private WebSocketListener listener;
    private WebSocket socket;
    private volatile int state;
    private volatile boolean stopped;
    private volatile boolean reconnectEnabled;

    public WebSocketClient(int userId, String url, boolean reconnect) {
        this.url = url;
        this.reconnectEnabled = reconnect;
        // Built once from userId and sent in onOpen on every connection, reconnects included.
        this.message = new WebSocketMessage("{\"type\":\"login\",\"userId\":" + userId + "}");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.sendEmptyMessage(0);
    }

    public Handler getHandler() {
        // Returns null after release, so callers must check it before sending messages.
        return stopped ? null : handler;
    }

    public WebSocketMessage getMessage() {
        return message;
    }

    public int getState() {
        return state;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setReconnectEnabled(boolean reconnectEnabled) {
        this.reconnectEnabled = reconnectEnabled;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Only a closed, unreleased client connects. Repeated connect messages while
                // connecting or open are ignored.
                if (!stopped && state == 0) {
                    state = 1;
                    socket = http.newWebSocket(new Request.Builder().url(url).build(), new SocketListener());
                }
                break;
            case 1:
                if (socket != null) {
                    // Code 1000 is a normal closure. The socket field is cleared here, so the
                    // later onClosed finds a different socket in dropped and no reconnect starts.
                    socket.close(1000, null);
                    socket = null;
                }
                state = 0;
                break;
            case 2:
                stopped = true;
                if (socket != null) {
                    socket.cancel();
                    socket = null;
                }
                state = 0;
                reconnectManager.release();
                // Shutting down OkHttp's dispatcher executor and setting stopped end this client
                // for good. quitSafely lets messages already due run before the thread ends.
                http.dispatcher().executorService().shutdown();
                thread.quitSafely();
                break;
            case 6:
                reconnectManager.reconnect();
                break;
        }
        return true;
    }

    /** Posted to the handler's thread, so it runs after message 0 has stored the socket that dropped. */
    private void dropped(WebSocket webSocket) {
        // Callbacks from a socket that was closed or replaced are ignored, so only the current
        // socket can reset the state.
        if (webSocket != socket) {
            return;
        }
        socket = null;
        state = 0;
        if (reconnectEnabled && !stopped) {
            reconnectManager.reconnect();
        }
    }

    private class SocketListener extends okhttp3.WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // Set on OkHttp's thread. The login text is sent before the listener hears
            // onConnected.
            state = 2;
            webSocket.send(message.getText());
            if (listener != null) listener.onConnected();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (listener != null) listener.onMessage(new WebSocketMessage(text));
            if (listener != null) listener.onTextMessage(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the peer's close with code 1000 so that onClosed follows.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            LogUtils.logError("websocket closed " + code);
            if (listener != null) listener.onDisconnected();
            handler.post(() -> dropped(webSocket));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (listener != null) listener.onFailure(t);
            handler.post(() -> dropped(webSocket));
        }
    }
}
