/*
 * Shows the second, non-cancelable consent dialog, which loads the home agreement page in a
 * WebView and then either finishes first-launch setup or exits the app. Before the page loads, a
 * cookie carrying user, channel and device fields is written for that URL, and a JavaScript bridge
 * named "android" is attached with this dialog as its listener. Link taps that stay on the
 * agreement or API origin load in place, and any other link goes to an external app. The page can
 * also ask, through onLinkToNView, to open an in-app web page.
 */
package com.torribex.vchat.login.ui.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.net.AppUrls;
import com.torribex.common.js.WebBridge;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.DeviceUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.login.presenter.DeviceInfoPresenter;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.databinding.DialogAgreementLayoutBinding;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;

/**
 * 用户协议
 */
public class AgreementDialog extends BaseDialogFragment<DialogAgreementLayoutBinding, DeviceInfoPresenter> implements BaseView,
    WebBridge.WebBridgeListener {

    /**
     * Taps are debounced by SingleClickListener. On Agree, the SDK init and device report run only
     * while VersionManager still reports a first open, and the flag is cleared before that work,
     * so reopening the dialog later only dismisses it.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btnAgree) {
                if (VersionManager.isFirstOpen()) {
                    VersionManager.setFirstOpen(false);

                    SdkInitializer.initSdks();
                    presenter.reportDeviceInfo();
                }
                dismiss();
            } else if (id == R.id.btnDisagree) {
                // Because onStart makes the dialog non-cancelable, refusing quits the whole app
                // rather than leaving the user behind the dialog.
                ActivityStack.exitApp(context);
            }
        }
    };

    /**
     * True only when json is non-null and has at least one key.
     */
    private boolean isJsonNotEmpty(JSONObject json) {
        return !(json == null || json.isEmpty());
    }

    private boolean isSameOrigin(Uri target, String baseUrl) {
        if (baseUrl == null)
            return false;
        Uri base = Uri.parse(baseUrl);
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
            && target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
            && target.getPort() == base.getPort();
    }

    /**
     * A URL counts as an app page when its origin equals either the agreement page's origin or the
     * API base URL's origin; null is never an app page.
     */
    private boolean isAppPageUrl(String url) {
        if (url == null)
            return false;
        Uri target = Uri.parse(url);
        return isSameOrigin(target, AppUrls.getHomeAgreementUrl())
            || isSameOrigin(target, AppUrls.resolveBaseUrl());
    }

    /**
     * Closes every dialog already shown through fm, then shows a fresh instance with empty
     * arguments.
     */
    public static AgreementDialog createAndShow(FragmentManager fm) {
        BaseDialogFragment.dismissAllDialogs(fm);

        Bundle bundle = new Bundle();
        AgreementDialog dlg = new AgreementDialog();
        dlg.setArguments(bundle);
        dlg.show(fm, dlg.getTag());

        return dlg;
    }

    /**
     * Stores one cookie named vchat whose value is a JSON object of the fields below, with path /,
     * under the agreement URL so the page sees it on request. A JSONException is only printed, so
     * whatever fields were added are still sent. The flush persists the cookie:
     * CookieManager.flush on Lollipop and later, CookieSyncManager before.
     */
    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        JSONObject cookieJson = new JSONObject();
        try {
            cookieJson.put("version", "6.3.8.1");
            cookieJson.put("userId", UserManager.getUserId());
            cookieJson.put("userKey", UserManager.getUserKey());
            cookieJson.put("channel", ChannelHelper.getChannel());
            cookieJson.put("packageName", context.getPackageName());
            cookieJson.put("role", UserManager.getUserData().getCategoryId());
            cookieJson.put("uuid", DeviceUtils.generateUuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cookie = "vchat=" + cookieJson.toString() + ";path=/";
        cookieManager.setCookie(AppUrls.getHomeAgreementUrl(), cookie);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.btnAgree.setOnClickListener(clickListener);
        binding.btnDisagree.setOnClickListener(clickListener);
        // Always returns true, so the WebView never navigates by itself. App-origin URLs are
        // reloaded in this same view, and others are sent as ACTION_VIEW. If no activity can
        // handle the URL, the error is logged and the tap does nothing.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isAppPageUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.logError(e.getMessage());
                    }
                }
                return true;
            }
        });
        // JavaScript and the bridge are set up before loadUrl so the page can reach the listener
        // methods below from its first load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        WebBridge webBridge = new WebBridge();
        webBridge.setListener(AgreementDialog.this);
        binding.webView.addJavascriptInterface(webBridge, "android");

        // Cookies are written before loadUrl so that the first request for the page already
        // carries them.
        syncCookies();
        binding.webView.loadUrl(AppUrls.getHomeAgreementUrl());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected DeviceInfoPresenter createPresenter() {
        return new DeviceInfoPresenter();
    }

    @Override
    public void onStart() {
        // Applied before super.onStart: the window wraps its content, the transparent window
        // background lets the layout's own background show, and the dialog cannot be cancelled by
        // back or an outside touch.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        super.onStart();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any exception from showing is logged and swallowed, so createAndShow still returns the
        // instance even if it never appeared.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * This dialog does nothing for payment, pull-to-refresh or right-button bridge calls.
     */
    @Override
    public void startPayment(String json) {
    }

    @Override
    public void onLinkToNView(final String json) {
        // WebView calls JavaScript interface methods off the main thread, so the work is posted to
        // the UI thread before ARouter navigation. The expected json is {"view": id, "param":
        // {...}}.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject obj = JSON.parseObject(json);
                int id = obj.getInteger("view");
                JSONObject param = obj.getJSONObject("param");
                boolean hasParam;

                // Views 5 to 9 go ahead even without a param, and every other view needs a
                // non-empty param or the call returns here.
                switch (id) {
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        hasParam = true;
                        break;
                    default:
                        hasParam = isJsonNotEmpty(param);
                        break;
                }

                if (!hasParam)
                    return;

                // Only view 100 acts: {"view":100,"param":{"url":"/p"}} opens CommonWebActivity at
                // resolveBaseUrl() + "/p".
                switch (id) {
                    case 100:
                        ARouter.getInstance()
                            .build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.resolveBaseUrl() + (String) param.get("url"))
                            .navigation(context);
                        break;

                }
            }
        });
    }

    @Override
    public void onOpenPullRefresh(String url) {
    }

    @Override
    public void onClosePullRefresh() {
    }

    @Override
    public void onRefreshFinished(String url) {

    }

    @Override
    public void setRightButton(String json) {

    }

    @Override
    public void onHideRightButton() {

    }
}
