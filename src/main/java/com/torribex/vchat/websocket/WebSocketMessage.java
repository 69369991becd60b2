package com.torribex.vchat.websocket;

/**
 * One text frame of the socket: the bind message sent on connect, or a received push.
 */
public class WebSocketMessage {

    private final String text;

    public WebSocketMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
