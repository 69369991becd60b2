/*
 * JavaScript interface that forwards page calls for refresh control, navigation, the right-hand
 * button and payment to a WebBridgeListener. Only refreshFinish, openPullRefresh, linkToNView,
 * setRightBotton and payment pass their JSON string on. With no listener set, every call is
 * dropped.
 */
package com.torribex.common.js;

import android.webkit.JavascriptInterface;

public class WebBridge {
    private WebBridgeListener listener;

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setListener(WebBridgeListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void refreshFinish(String json) {
        if (listener != null) {
            listener.onRefreshFinished(json);
        }
    }

    @JavascriptInterface
    public void closePullRefresh(String json) {
        if (listener != null) {
            listener.onClosePullRefresh();
        }
    }

    @JavascriptInterface
    public void openPullRefresh(String json) {
        if (listener != null) {
            listener.onOpenPullRefresh(json);
        }
    }

    @JavascriptInterface
    public void linkToNView(String json) {
        if (listener != null) {
            listener.onLinkToNView(json);
        }
    }

    /**
     * Scripts call this method by its Java name, so renaming it changes the name that pages must
     * use; the listener method it calls has a different name.
     */
    @JavascriptInterface
    public void hideRightBotton(String json) {
        if (listener != null) {
            listener.onHideRightButton();
        }
    }

    @JavascriptInterface
    public void setRightBotton(String json) {
        if (listener != null) {
            listener.setRightButton(json);
        }
    }

    @JavascriptInterface
    public void payment(String json) {
        if (listener != null) {
            listener.startPayment(json);
        }
    }

    /**
     * Implementations run on the thread WebView uses for JavaScript interface calls, not on the UI
     * thread, so view changes must be posted to the main thread.
     */
    public interface WebBridgeListener {
        void onRefreshFinished(String json);

        void onClosePullRefresh();

        void onOpenPullRefresh(String json);

        void onLinkToNView(String json);

        void onHideRightButton();

        void setRightButton(String json);

        void startPayment(String json);
    }
}
