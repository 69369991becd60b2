/*
 * Receives calls from JavaScript running in a WebView and forwards each one to a single JsActions
 * listener. Every exposed method first checks the listener field and does nothing while it is
 * null. Calls that arrive before setSimpleJavaScript has run, or after it was given null, are
 * therefore dropped silently. Some methods pass the page's string argument through.
 * closePullRefresh, hideBackBtn, hideRightBotton and openHardware accept an argument but discard
 * it. Android's WebView calls @JavascriptInterface methods on its own background thread, so
 * listener code that touches views must move to the main thread itself.
 */
package com.torribex.vchat.mine.js;

import android.webkit.JavascriptInterface;

/**
 * js桥梁类，主要是回调与实现
 */
public class WebJsBridge {

    /**
     * The one receiver of every forwarded call; setSimpleJavaScript replaces it rather than adding
     * a second one.
     */
    private JsActions commonJavaScript;

    /**
     * 退出APP
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void AppExit(final String actionData) {
        // The name exposed to JavaScript is the Java method name exactly, capital A included, so
        // renaming it changes what the page must call.
        if (commonJavaScript != null) {
            commonJavaScript.onAppExit(actionData);
        }
    }

    /**
     * 关闭下拉刷新
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void closePullRefresh(final String actionData) {
        // actionData is accepted so the page may pass an argument, but the listener method takes
        // none and the value is dropped.
        if (commonJavaScript != null) {
            commonJavaScript.onClosePullRefresh();
        }
    }

    /**
     * 关闭当前页面
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void closeWindow() {
        // Unlike the other bridge methods, this one takes no argument from the page.
        if (commonJavaScript != null) {
            commonJavaScript.onCloseWindow();
        }
    }

    /**
     * 首充
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void firstPayment(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onFirstPayment(actionData);
        }
    }

    /**
     * 充值
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void payment(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onPayment(actionData);
        }
    }

    /**
     * 贵族购买
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void noblePayment(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onNoblePayment(actionData);
        }
    }

    /**
     * 隐藏后退键
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void hideBackBtn(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onHideBackButton();
        }
    }

    /**
     * The JavaScript name is this Java name as spelled, so changing the spelling changes what the
     * page must call; the argument is ignored.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void hideRightBotton(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onHideRightButton();
        }
    }

    /**
     * 跳转原生页面
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void linkToNView(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onLinkToNView(actionData);
        }
    }

    /**
     * 打开硬件
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void openHardware(final String actionData) {
        // The page's argument is ignored because the listener method takes none.
        if (commonJavaScript != null) {
            commonJavaScript.onOpenHardware();
        }
    }

    /**
     * 打开下拉刷新
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void openPullRefresh(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onOpenPullRefresh(actionData);
        }
    }

    /**
     * 刷新完成
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void refreshFinish(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onRefreshFinish(actionData);
        }
    }

    /**
     * 设置右侧按钮
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void setRightBotton(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onSetRightButton(actionData);
        }
    }

    /**
     * 设置状态栏字体颜色
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void setStatusBarFontDark(final String actionData) {
        if (commonJavaScript != null) {
            commonJavaScript.onSetStatusBarFontDark(actionData);
        }
    }

    /**
     * 设置简单的Javascript回调监听
     */
    public void setSimpleJavaScript(JsActions actions) {
        // Passing null turns every bridge method into a no-op.
        this.commonJavaScript = actions;
    }

    /**
     * Callbacks the host implements, one for each bridge method; those without a parameter receive
     * nothing from the page.
     */
    public interface JsActions {

        void onAppExit(String actionData);

        void onClosePullRefresh();

        void onCloseWindow();

        void onFirstPayment(String actionData);

        void onPayment(String actionData);

        void onNoblePayment(String actionData);

        void onHideBackButton();

        void onHideRightButton();

        void onLinkToNView(String actionData);

        void onOpenHardware();

        void onOpenPullRefresh(String actionData);

        void onRefreshFinish(String actionData);

        void onSetRightButton(String actionData);

        void onSetStatusBarFontDark(String actionData);
    }
}
