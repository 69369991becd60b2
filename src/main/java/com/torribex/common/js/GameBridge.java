/*
 * JavaScript interface for a WebView that turns page calls into GameListener callbacks; no exposed
 * method does anything until a listener is set. Only sendGift and linkToNView pass their JSON
 * string on, and the other methods ignore their argument.
 */
package com.torribex.common.js;

import android.webkit.JavascriptInterface;

public class GameBridge {
    private GameListener listener;

    /**
     * The single listener is replaced, not added to; passing null silences every call.
     */
    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void sendGift(String json) {
        if (listener != null) {
            listener.onSendGift(json);
        }
    }

    @JavascriptInterface
    public void oneToOneFull(String json) {
        if (listener != null) {
            listener.onOneToOneFull();
        }
    }

    @JavascriptInterface
    public void halfToFull(String json) {
        if (listener != null) {
            listener.onHalfToFull();
        }
    }

    @JavascriptInterface
    public void linkToNView(String json) {
        if (listener != null) {
            listener.onLinkToNView(json);
        }
    }

    @JavascriptInterface
    public void minimizeGame(String json) {
        if (listener != null) {
            listener.onMinimizeGame();
        }
    }

    @JavascriptInterface
    public void closeGame(String json) {
        if (listener != null) {
            listener.onCloseGame();
        }
    }

    @JavascriptInterface
    public void inviteUserGame(String json) {
        if (listener != null) {
            listener.onInviteUserGame();
        }
    }

    @JavascriptInterface
    public void inviteBigvGame(String json) {
        if (listener != null) {
            listener.onInviteBigvGame();
        }
    }

    /**
     * Implementations are called on the thread WebView uses for JavaScript interface calls, not on
     * the UI thread, so UI work must be posted to the main thread.
     */
    public interface GameListener {
        void onSendGift(String json);

        void onOneToOneFull();

        void onHalfToFull();

        void onLinkToNView(String json);

        void onMinimizeGame();

        void onCloseGame();

        void onInviteUserGame();

        void onInviteBigvGame();
    }
}
