/*
 * Shows a web page named by URL and title extras inside a WebView and links it to native payment,
 * gift, sharing and navigation features. Startup runs readIntentExtras, then the view lookup, the
 * refresh layout setup and the WebView setup, which writes a "vchat" cookie for the URL before
 * loading it; onResume rewrites that cookie each time. The page calls into the activity through a
 * WebJsBridge registered as "android", and the activity calls the page back by loading
 * "javascript:" URLs such as backAction, leaveAction and homeAction. Presenter results come back
 * through the PermissionView methods. The reload flag, set after a recharge or payment, makes the
 * next onResume refresh the coin balance.
 */
package com.torribex.vchat.mine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.DeviceUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.WXRechargeEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.AppBackGroundActivityEvent;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.ShareRes;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.PermissionGuideDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.js.WebJsBridge;
import com.torribex.vchat.mine.presenter.PurchasePresenter;
import com.torribex.vchat.mine.view.PermissionView;

import java.util.HashMap;
import java.util.Map;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/CommonWebActivity")
public class CommonWebActivity extends BaseMvpActivity<ViewDataBinding, PurchasePresenter> implements PermissionView,
        WebJsBridge.JsActions {
    private static final String TAG = CommonWebActivity.class.getSimpleName();


    /**
     * Recharge prompt built in showPermissionNotice; it is kept as a field so its own click
     * listener and finish() can dismiss it.
     */
    ConfirmPopup confirmPopup;

    /**
     * Built on the first onPermissionRefresh and reused after that; showPermissionLoading and
     * onDestroy dismiss it only while it is showing.
     */
    private LoadingDialog loadingDialog;

    private ProgressBar progressBar;
    private LinearLayout backLayout, rightLayout;
    private TextView titleView, rightTextView;
    private ImageView rightIconView;
    private SmoothRefreshLayout refreshLayout;
    private WebView webView;

    /**
     * Set by ARouter injection or readIntentExtras; it is the first page loaded and also the URL
     * the cookie is stored for in syncCookies.
     */
    @Autowired
    String url = "";

    @Autowired
    String title = "";

    @Autowired
    int incomeType;

    @Autowired
    int nobleId;

    /**
     * -1 means unset, and syncCookies leaves it out of the cookie; readIntentExtras does not read
     * this key, so only injection changes it.
     */
    @Autowired
    int luckyGiftType = -1;

    private ImageView fullBackView;

    /**
     * -1 means unset; it is read from the "chattype" key and sent under that key in the cookie.
     */
    @Autowired
    int chatType = -1;

    /**
     * 0 means unset and is left out of the cookie.
     */
    @Autowired
    int extraId;

    /**
     * The "type" of the last noble payment, passed to handlePayResult when the WeChat result event
     * arrives; it stays 0 until a noble payment is made.
     */
    private int rechargeId;

    /**
     * Set by markReloadOnResume and consumed and cleared by the next onResume.
     */
    private boolean reload;

    private GiftRollingView giftPushHandler;
    /**
     * refreshJson holds the page's openPullRefresh JSON, which names the JS refresh handler;
     * clickJson holds the right-button JSON whose clickEvent and param run on tap. Both stay empty
     * until the page sends them.
     */
    private String refreshJson = "", clickJson = "";


    @Override
    protected void onResume() {
        super.onResume();
        syncCookies();
        // The cookie is rewritten on every resume. A pending reload also finishes the activity
        // when incomeType is 11 or 12; the balance refresh and flag reset still run in every
        // reload case.
        if (reload) {
            if (incomeType == 11 ||
                    incomeType == 12) {
                onPermissionReset();
            }
            presenter.refreshVcoinAmount();
            reload = false;
        }
    }

    /**
     * Tells the page it is visible again by calling its global backAction function whenever the
     * activity starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (webView != null) {
            webView.loadUrl("javascript:backAction()");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Lets the page react to the activity leaving the screen through its leaveAction function.
        webView.loadUrl("javascript:leaveAction()");
        LogUtils.logErrorWithTag(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        // Children of the root layout are removed before destroy() so the WebView is detached from
        // the view tree when it is destroyed.
        super.onDestroy();
        RelativeLayout rootLayout = findViewById(R.id.rlRoot);
        if (rootLayout != null) {
            rootLayout.removeAllViews();
        }
        if (webView != null) {
            webView.destroy();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter();
    }

    @Override
    protected boolean isNavigationBarDark() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web_layout;
    }

    /**
     * Reads the same keys as the ARouter injector but with fixed defaults (0, or -1 for
     * "chattype"), so it replaces any injected value. A missing "url" or "title" extra gives null
     * here, and luckyGiftType is not read.
     */
    private void readIntentExtras(){
        Intent intent = getIntent();
        if (intent!=null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
            incomeType = intent.getIntExtra("incomeType", 0);
            nobleId = intent.getIntExtra("nobleId", 0);
            chatType = intent.getIntExtra("chattype", -1);
            extraId = intent.getIntExtra("extraId",0);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The order matters: extras first so url and title are set, then the view lookup that
        // fills the fields the refresh layout and WebView setup use.
        readIntentExtras();
        initViews();
        initRefreshLayout();
        initWebView();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh starts disabled until the page enables it through onOpenPullRefresh;
        // load-more and overscroll stay off.
        refreshLayout.setDisableLoadMore(true);
        refreshLayout.setDisableRefresh(true);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Only user-triggered refreshes reach the page. With refreshJson
                // {"refreshHandle":"reloadList"} this loads "javascript:reloadList()", and the
                // page ends the spinner later through onRefreshFinish.
                if (!isRefresh) return;
                JSONObject jsonObject = JSON.parseObject(refreshJson);
                if (presenter.hasParams(jsonObject) && jsonObject.containsKey("refreshHandle")) {
                    webView.loadUrl("javascript:" + jsonObject.getString("refreshHandle") + "()");
                    LogUtils.logErrorWithTag(TAG, " onRefreshBegin " + jsonObject.getString("refreshHandle"));
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {
            }
        });
    }

    @Override
    public void onHideBackButton() {
        // These bridge callbacks post their view changes through ThreadUtils.runOnMainThread.
        // Hiding the back button hides the whole title banner as well as the full-screen back
        // icon.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                findViewWithCache(R.id.bannerRoot).setVisibility(View.GONE);
                fullBackView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onHideRightButton() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                rightLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onOpenHardware() {
        LogUtils.logInfo("openHardware");
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Moves WebView drawing to a hardware layer when the page asks for it.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        });
    }

    @Override
    public void onCloseWindow() {
        // Closing from the page goes through onPermissionReset, which only calls finish().
        onPermissionReset();
    }

    @Override
    public void onClosePullRefresh() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setDisableRefresh(true);
            }
        });
    }

    @Override
    public void onOpenPullRefresh(final String param) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // refreshJson is written on the main thread, the same thread onRefreshBegin reads
                // it on.
                refreshJson = param;
                refreshLayout.setDisableRefresh(false);
                LogUtils.logErrorWithTag(TAG, "openPullRefresh param = " + param);
            }
        });
    }

    @Override
    public void onSetRightButton(final String param) {
        // An incomeType of -1 turns off the page's right button entirely.
        if (incomeType == -1) {
            return;
        }
        // clickJson is stored at once, before the view work is posted, so a tap that comes after
        // it uses the new clickEvent and param.
        clickJson = param;
        LogUtils.logErrorWithTag(TAG, " param = " + param);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Expected shape:
                // {"style":{"showType":"text","text":"Help"},"clickEvent":"onHelp","param":"1"}.
                // Any showType, even an unknown one, still makes the right layout visible.
                final JSONObject obj = JSON.parseObject(param);
                JSONObject style = obj.getJSONObject("style");
                String showType = style.getString("showType");
                if ("text".equals(showType)) {
                    rightTextView.setVisibility(View.VISIBLE);
                    rightIconView.setVisibility(View.GONE);
                    rightTextView.setText(style.getString("text"));
                } else if ("image".equals(showType)) {
                    rightTextView.setVisibility(View.GONE);
                    rightIconView.setVisibility(View.VISIBLE);
                    String icon = style.getString("icon");
                    // An "image" icon must be a data URI; only the part after "base64," is
                    // decoded. An icon without that marker, or bytes that do not decode to a
                    // bitmap, leave the image view as it was.
                    if (icon.contains("base64,")) {
                        String base = icon.split("base64,")[1];
                        if (base != null && !TextUtils.isEmpty(base)) {
                            byte[] bytes = Base64.decode(base, Base64.DEFAULT);
                            if ((bytes != null) && (bytes.length > 0)) {
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                if (bitmap != null) {
                                    rightIconView.setImageBitmap(bitmap);
                                }
                            }
                        }
                    }
                }
                rightLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void runRightClickScript() {
        // Builds "javascript:<clickEvent>(<param>)" with param inserted as raw text, so clickEvent
        // "onHelp" with param "'faq'" runs onHelp('faq').
        final JSONObject obj = JSON.parseObject(clickJson);
        String param = obj.getString("param");
        String clickEvent = obj.getString("clickEvent");
        LogUtils.logErrorWithTag(TAG, " rightClick: param = " + param);
        webView.loadUrl("javascript:" + clickEvent
                + "(" + param + ")");
    }

    /**
     * 决定web页面样式
     *
     * @param url
     */
    public void applyPageStyle(String url) {
        // A URL containing "_full" hides the banner and shows a floating back icon 15dp below the
        // status bar. At density 2 with a 48px status bar the top margin is 30 + 48 = 78px. This
        // runs at startup and on every onPageFinished, so navigating inside the WebView can switch
        // the style.
        if (url.contains("_full")) {
            findViewWithCache(R.id.bannerRoot).setVisibility(View.GONE);
            fullBackView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fullBackView.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(this, 15.0F) + DensityUtils.getStatusBarHeight(this);
        } else {
            findViewWithCache(R.id.bannerRoot).setVisibility(View.VISIBLE);
            fullBackView.setVisibility(View.GONE);
        }

        // The navigation bar height is passed to the page's setAndroidHeader in dp, and only when
        // such a bar exists.
        if (DensityUtils.hasNavigationBar(this)) {
            webView.loadUrl("javascript:" + "setAndroidHeader(" +
                    DensityUtils.px2dp(this, DensityUtils.getNavigationBarHeight(this)) + ")");
        }
    }

    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();

        // Builds one JSON object from user, channel, package and device data plus the optional
        // launch values, and stores it as cookie "vchat" for url with path "/".
        final JSONObject json = new JSONObject();
        try {
            json.put("version", "6.3.8.1");
            json.put("userId", UserManager.getUserId());
            json.put("userKey", UserManager.getUserKey());
            json.put("channel", ChannelHelper.getChannel());
            json.put("packageName", getPackageName());
            json.put("role", UserManager.getUserData().getCategoryId());
            json.put("uuid", DeviceUtils.generateUuid());
            // Optional keys follow the field sentinels. incomeType and nobleId are added only when
            // positive, with incomeType sent as "sourceId"; luckyGiftType and chatType are added
            // unless -1, and extraId unless 0. For example, incomeType 12 with every other field
            // at its default adds only "sourceId":12.
            if (incomeType > 0) {
                json.put("sourceId", incomeType);
            }
            if (nobleId > 0) {
                json.put("nobleId", nobleId);
            }
            if (luckyGiftType != -1) {
                json.put("luckyGiftType", luckyGiftType);
            }
            if (chatType != -1) {
                json.put("chattype", chatType);
            }
            if (extraId != 0) {
                json.put("extraId", extraId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cookieValue = "vchat=" + json.toString() + ";path=/";
        cookieManager.setCookie(url, cookieValue);

        // On API 21+ flush() persists the cookie; older releases sync through CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(this);
            CookieSyncManager.getInstance().sync();
        }
    }

    private void initViews() {
        // Views are looked up once and kept in fields that every later callback uses.
        backLayout = findViewById(R.id.activityBack);
        titleView = findViewById(R.id.activityTitle);

        rightLayout = findViewById(R.id.activityRight);
        rightTextView = findViewById(R.id.activityRightTv);
        rightIconView = findViewById(R.id.activityRightIv);

        refreshLayout = findViewById(R.id.refreshLayout);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        fullBackView = findViewById(R.id.iv_full_back);

        titleView.setText(title);

        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        // The back button, the right button and the full-screen back icon share one click
        // listener.
        backLayout.setOnClickListener(clickListener);
        rightLayout.setOnClickListener(clickListener);
        fullBackView.setOnClickListener(clickListener);

        // The style is applied from the launch URL before any page loads, so the banner is right
        // on first draw.
        applyPageStyle(url);
    }

    private void initWebView() {
        //chrome相当于一个浏览器,例如js的弹窗,网站标题等
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title replaces the launch title only when it is non-empty.
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, final int progress) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(progress);
                        progressBar.postInvalidate();
                        // The progress bar hides at 100 and reappears for any lower value, so each
                        // new navigation shows it again.
                        if (progress == 100) {
                            progressBar.setVisibility(View.GONE);
                        } else if (progressBar.getVisibility() != View.VISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                });
                super.onProgressChanged(view, progress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    if (url.startsWith("weixin://wap/pay?")) {
                        if (SdkInitializer.getWxApi().isWXAppInstalled()) {
                            openExternalApp(url);
                        } else {
                            showPermissionStep(R.string.error_not_install_wechat);
                        }
                    } else if (url.startsWith("alipays://platformapi/startApp?")) {
                        openExternalApp(url);
                    }
                    return true;
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>(1);
                    extraHeaders.put("Referer", AppUrls.resolveBaseUrl());
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                applyPageStyle(url);
                // Swipe-back is enabled only when the WebView has no history, so a swipe cannot
                // close the activity while the page still has pages to go back to.
                setSwipeBackEnable(!webView.canGoBack());
                findViewById(R.id.linear_loading).setVisibility(View.GONE);
            }
        });
        // JavaScript and DOM storage are enabled for the page, and the bridge is exposed to it as
        // window.android, sending calls to this activity through JsActions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        WebJsBridge bridge = new WebJsBridge();
        bridge.setSimpleJavaScript(this);
        webView.addJavascriptInterface(bridge, "android");
        // The condition is a strict >, so API 21 itself keeps the default mixed-content mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //更新Cookies信息
        syncCookies();
        LogUtils.logErrorWithTag(TAG, "url=" + url);
        // The cookie is written before this call, so the first request for url already carries it.
        webView.loadUrl(url);
    }

    private void openExternalApp(String link) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        // When no app resolves the link, the same toast is shown for both weixin and alipays
        // links.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showPermissionStep(R.string.str_uninstall_zfb);
        }
    }

    private void handleBackPress() {
        // The page gets the first chance to handle back. Only when it does not claim the event
        // does the WebView go back in its history, and with no history the activity closes.
        callJsBoolean("goBackAndroid", new Callback<Boolean>() {
            @Override
            public void accept(Boolean s) {
                if (!s) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        onPermissionReset();
                    }
                }
            }
        });
    }

    /**
     * SingleClickListener delivers taps through onNoDoubleClick; both back views lead to the same
     * handleBackPress.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int vId = v.getId();
            if (vId == R.id.activityBack || vId == R.id.iv_full_back) {//返回
                handleBackPress();
            } else if (vId == R.id.activityRight) {
                runRightClickScript();
            }
        }
    };

    /**
     * Puts only url, title and incomeType, so readIntentExtras sets nobleId and extraId to 0 and
     * chatType to -1, and luckyGiftType keeps its default -1.
     */
    public static void launch(Context context, String url, String title, int incomeType) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("incomeType", incomeType);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is always consumed here and goes through the page first, like the
        // on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appBackGroundActivityEvent(AppBackGroundActivityEvent appBackGroundActivityEvent) {
        // The event names an activity by its toString(), so only the matching instance reacts,
        // calling homeAction(1) when the app came back and homeAction(0) otherwise.
        if (webView != null && this.toString().equals(appBackGroundActivityEvent.getActivityString())) {
            webView.loadUrl("javascript:" + "homeAction(" + (appBackGroundActivityEvent.isComeBack() ? 1 : 0) + ")");
        }
    }

    @Override
    public void requestPermission() {
        // Shows a permission guide dialog, built with a mode argument of 0.
        PermissionGuideDialog dialog = new PermissionGuideDialog(this, 0);
        dialog.showGuide();
    }

    @Override
    public void showPermissionLoading() {
        // Dismisses the loading dialog, if it is showing, once the presenter's work ends.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPermissionRefresh() {
        // The dialog is built once, cannot be cancelled by back or an outside tap, and is shown
        // again on each call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    @Override
    public void showPermissionData(JSONObject jsonObject) {
        // The gift roller is replaced on each call. When the data has "bigv", gift selection opens
        // for that user, using the "nickname" and "avatar" from the same JSON.
        giftPushHandler = new GiftRollingView(this, 5);
        if (presenter.hasParams(jsonObject)) {
            if (jsonObject.containsKey("bigv")) {
                GiftSelectDialog.showWithIds(getSupportFragmentManager(), new SendGiftEvent(5,
                        new JoinLiveRes.SeatBean(jsonObject.getInteger("bigv"),
                                jsonObject.getString("nickname"), jsonObject.getString("avatar"), 1)), 0, 0, 0);
            }
        }
    }

    @Override
    public void showPermissionNotice(String content) {
        // Every tap dismisses the popup. Only tv_right opens this same route again with the
        // recharge URL and incomeType 12, the value onResume uses to close that page after a
        // reload.
        confirmPopup = new ConfirmPopup(this, content,
                getString(R.string.str_cancel),
                getString(R.string.go_to_recharge), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (confirmPopup != null) {
                    confirmPopup.dismiss();
                }
                int vid = view.getId();
                if (vid == R.id.tv_right) {
                    ARouter.getInstance().build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.getRechargeUrl())
                            .withString("title", getString(R.string.str_recharge))
                            .withInt("incomeType", 12)
                            .navigation(CommonWebActivity.this);
                }
            }
        });
        confirmPopup.showAtLocation((View) findViewWithCache(R.id.rlRoot), Gravity.CENTER,
                0, 0);
    }

    @Override
    public void showPermissionStep(int message) {
        // Shows a toast for a string resource id.
        ToastUtils.showResToastWithFlag(message, false);
    }

    @Override
    public void showPermissionTip(String message) {
        // An empty message falls back to the network-unavailable toast.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void hidePermissionDialog() {
        // Reports a failed recharge as a toast.
        showPermissionStep(R.string.recharge_fail);
    }

    @Override
    public void showPermissionConfig(JSONObject jsonObject) {
        // "data" holds a JSON string of an ApiResult<ShareRes>, parsed with Gson; the share dialog
        // uses the current page title.
        if (jsonObject.containsKey("data") && !TextUtils.isEmpty(jsonObject.getString("data"))) {
            ApiResult<ShareRes> share = GsonUtils.fromJsonType(jsonObject.getString("data"),
                    new TypeToken<ApiResult<ShareRes>>() {
                    });
            presenter.showShareDialog(getSupportFragmentManager(), title, share.getData());
        }
    }

    @Override
    public void showPermissionError(String data) {
        LogUtils.logError(data);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The string is loaded as a URL, so it can be a page address or a "javascript:"
                // snippet. It is posted with runOnUiThread because WebView calls must happen on
                // the UI thread.
                webView.loadUrl(data);
            }
        });
    }

    @Override
    public void onPermissionGranted() {
        // The actual refresh waits for the next onResume, when the user is back on this screen.
        markReloadOnResume();
    }

    @Override
    public void onPermissionDenied() {
        if (webView != null) {
            // Reloads the current page, not the launch URL.
            webView.reload();
        }
    }

    @Override
    public void onPermissionReset() {
        // Every close path in this activity funnels through here.
        finish();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecharge(EmptyEvent.RechargeSuccessEvent rechargeSuccessEvent) {
        // A successful recharge defers the balance refresh to the next onResume.
        markReloadOnResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXRechargeEvent(WXRechargeEvent wxRechargeEvent) {
        // The first argument is 2 when incomeType is 11 and 1 otherwise; only payType 1 schedules
        // a reload.
        presenter.handlePayResult(incomeType == 11 ? 2 : 1,
                rechargeId, wxRechargeEvent.getPayType(), nobleId);
        if (wxRechargeEvent.getPayType() == 1) {
            markReloadOnResume();
        }
    }

    @Override
    public void finish() {
        // The activity is removed from ActivityStack and both events are posted before the base
        // finish, so listeners refresh the balance and close recharge dialogs whichever path
        // closed the page.
        ActivityStack.removeActivity(this);
        EventBus.getDefault().post(new EmptyEvent.UpdateVCoinEvent());
        EventBus.getDefault().post(new EmptyEvent.RechargeDialogDissmiss());
        super.finish();
        if (confirmPopup != null) {
            confirmPopup.dismiss();
        }
    }

    private void callJsBoolean(final String function, final Callback<Boolean> callback) {
        if (webView != null) {
            // evaluateJavascript returns the JS result as JSON text. The callback gets true only
            // if that text contains the function name: a page returning "goBackAndroid" yields
            // "\"goBackAndroid\"", which gives true, while "true" or "null" gives false.
            webView.evaluateJavascript("javascript:" + function + "()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    callback.accept(s.contains(function));
                }
            });
        } else {
            // Without a WebView the answer is false at once, so handleBackPress falls through to
            // its native handling.
            callback.accept(Boolean.FALSE);
        }
    }

    @Override
    public void onAppExit(String param) {
        // An exit request from the page only closes this activity.
        onPermissionReset();
    }

    @Override
    public void onPayment(final String param) {
        LogUtils.logErrorWithTag(TAG, "payment: " + param);
        // The page's JSON is passed as is, with incomeType telling the presenter where the
        // purchase came from.
        presenter.createPackageOrder(param, incomeType);
    }

    /**
     * Param is JSON whose integer "type" is kept in rechargeId; a missing "type" gives 0 through
     * getIntValue.
     */
    @Override
    public void onNoblePayment(String param) {
        LogUtils.logErrorWithTag(TAG, "payment: " + param);
        // The WeChat result arrives later as WXRechargeEvent; the order type (open/renew/upgrade) picks its message.
        rechargeId = com.alibaba.fastjson.JSON.parseObject(param).getIntValue("type");
        presenter.createNobleOrder(param, incomeType);
    }

    private void markReloadOnResume() {
        reload = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent pushGiftEvent) {
        // Only pushes of type 5 are shown. The roller is reused if showPermissionData already made
        // one; otherwise it is created here.
        if (pushGiftEvent.getPushGiftResponse().getPushType() == 5) {
            if (giftPushHandler == null) {
                giftPushHandler = new GiftRollingView(this, 5);
            }
            giftPushHandler.showGift(pushGiftEvent.getPushGiftResponse());
        }
    }

    @Override
    public void onFirstPayment(String param) {
        // Starts a recharge order from the page's JSON, with 0 for both trailing arguments.
        presenter.createRechargeOrder(param, incomeType, 0, 0);
    }

    @Override
    public void onLinkToNView(final String param) {
        LogUtils.logErrorWithTag(TAG, "linkToNView param=" + param);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from the jump are logged and not rethrown, so a bad param from
                    // the page does not crash the activity.
                    presenter.handleJump(CommonWebActivity.this, title, incomeType, param);
                } catch (Exception e) {
                    LogUtils.logError(e.getMessage());
                }
            }
        });
    }

    @Override
    public void onSetStatusBarFontDark(String param) {
        // Param looks like {"isDark":true}; the change is applied after a 200 ms delay on the main
        // thread.
        JSONObject jsonObject = JSON.parseObject(param);
        final boolean isDark = jsonObject.getBoolean("isDark");
        ThreadUtils.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                setNavigationBarDark(isDark);
            }
        }, 200L);
    }

    @Override
    public void onRefreshFinish(final String param) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Stops the spinner that onRefreshBegin started once the page reports that its
                // refresh is done.
                refreshLayout.refreshComplete();
                LogUtils.logErrorWithTag(TAG, "refreshFinish param = " + param);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushDynamicSuccess(EmptyEvent.PushDynamicSuccess pushDynamicSuccess) {
        // A successful post closes this page.
        onPermissionReset();
    }
}
