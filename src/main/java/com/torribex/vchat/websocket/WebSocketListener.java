/*
 * Callbacks for WebSocket connection changes, incoming text or parsed messages, and failures.
 */
package com.torribex.vchat.websocket;

public interface WebSocketListener {

    void onConnected();

    void onDisconnected();

    void onTextMessage(String text);

    void onMessage(WebSocketMessage message);

    void onFailure(Throwable throwable);
}
