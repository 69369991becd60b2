/*
 * Hosts a recharge and payment web page in a WebView and connects it to native payment, gift and
 * navigation code. Values injected from the intent are packed into a "vchat" cookie for the page
 * URL before the first load and again on every resume. The page calls back through the WebJsBridge
 * exposed as "android", and those calls reach the JsActions methods here. Those methods create
 * orders through PurchasePresenter, toggle pull-to-refresh and store button parameters; they
 * switch to the main thread before touching views because bridge calls arrive off it. The
 * presenter answers through the PermissionView callbacks. Payment results arrive as EventBus
 * events and set needRefreshOnResume, and the next onResume acts on that flag by showing the
 * continue dialog, closing the screen and refreshing the coin balance.
 */
package com.torribex.vchat.mine.ui.activity;

import com.google.gson.reflect.TypeToken;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.DeviceUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideUtils;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.WXRechargeEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.AppBackGroundActivityEvent;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.ShareRes;
import com.torribex.vchat.middleware.model.fakeChat.ContinueChatBean;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.PermissionGuideDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.js.WebJsBridge;
import com.torribex.vchat.mine.presenter.PurchasePresenter;
import com.torribex.vchat.mine.databinding.ActivityRechargeLayoutBinding;
import com.torribex.vchat.mine.view.PermissionView;

import java.util.HashMap;
import java.util.Map;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/RechargeWebActivity")
public class RechargeWebActivity extends BaseMvpActivity<ActivityRechargeLayoutBinding, PurchasePresenter>
        implements WebJsBridge.JsActions, PermissionView {
    private static final String TAG = RechargeWebActivity.class.getSimpleName();
    /**
     * Page to load. syncCookies also sets the vchat cookie against this same URL.
     */
    @Autowired
    String url = "";
    @Autowired
    String title = "";

    /**
     * incomeType is sent as the cookie "sourceId" when above 0 and is passed to every order call.
     * The value 11 switches the pay-result kind to 2, and -1 makes onSetRightButton ignore the
     * page. nobleId is sent to the cookie only when above 0.
     */
    @Autowired
    int incomeType, nobleId;
    /**
     * -1 means "not given", and syncCookies then leaves luckyGiftType out of the cookie. chatType
     * and bigvId below use the same sentinel.
     */
    @Autowired
    int luckyGiftType = -1;

    @Autowired
    ContinueChatBean continueChatBean;

    @Autowired
    int chatType = -1;

    /**
     * The value 1 shows the right-hand banner icon; any other value hides it.
     */
    @Autowired
    int backType;

    /**
     * When true the frame gets a white background; otherwise the WebView is made fully
     * transparent.
     */
    @Autowired
    boolean isFullScreen;
    @Autowired
    int bigvId = -1;
    /**
     * Created lazily by PushGiftEvent, and replaced on every showPermissionData call.
     */
    private GiftRollingView giftDialog;
    /**
     * Order type taken from the last onNoblePayment call and read back when the pay-result event
     * arrives.
     */
    private int sourceType;
    /**
     * Set when a recharge completes, and consumed and cleared by the next onResume.
     */
    private boolean needRefreshOnResume;
    private LoadingDialog loadingDialog;
    private ConfirmPopup rechargePopup;
    /**
     * JSON handed over by onOpenPullRefresh. Its "refreshHandle" names the page function that a
     * pull-down runs.
     */
    private String refreshParam = "";
    /**
     * JSON handed over by onSetRightButton and read when the right button is clicked.
     */
    private String rightClickParam = "";

    @Override
    protected PurchasePresenter createPresenter() {
        // Fills the @Autowired fields from the launch intent through the generated syringe. The
        // views, the cookie and the loaded URL all read those fields.
        ARouter.getInstance().inject(this);
        return new PurchasePresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Touches outside the window do not close this activity.
        setFinishOnTouchOutside(false);

        //设置弹出动画
        this.overridePendingTransition(com.torribex.vchat.middleware.R.anim.dialog_slide_up,
                com.torribex.vchat.middleware.R.anim.dialog_slide_down);

        // The views and the refresh layout are prepared first, because setupWebView ends by
        // loading the URL, and page callbacks can start arriving from then on.
        initIntent();
        initViews();
        initRefreshLayout();
        setupWebView();
    }

    /**
     * Forwards the injected bean to the continue dialog. It does nothing when the activity was
     * started without one.
     */
    private void showContinueDialog() {

        if (continueChatBean == null) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/ContinueActivityDialog")
                .withParcelable("continueChatBean", continueChatBean)
                .navigation();
    }

    /**
     * Pull-to-refresh starts disabled and is enabled only when the page calls onOpenPullRefresh. A
     * pull then runs the named page function, for example {"refreshHandle":"reload"} leads to
     * "javascript:reload()". The spinner stops only when the page calls onRefreshFinish.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setDisableLoadMore(true);
        binding.refreshLayout.setDisableRefresh(true);
        binding.refreshLayout.setEnableOverScroll(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // A false value would mean load-more, which is disabled.
                if (isRefresh) {
                    JSONObject json = JSON.parseObject(refreshParam);
                    // If the stored parameters fail hasParams or lack "refreshHandle", no script
                    // runs and the spinner stays up until onRefreshFinish.
                    if (presenter.hasParams(json) && json.containsKey("refreshHandle")) {
                        binding.webView.loadUrl("javascript:" + json.getString("refreshHandle") + "()");
                    }
                    LogUtils.logErrorWithTag(TAG, " onRefreshBegin " + (json == null ? null : json.getString("refreshHandle")));
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
    }

    private void initViews() {
        binding.includedBanner.activityTitle.setText(title);
        binding.includedBanner.activityRightIv.setVisibility(backType == 1 ? View.VISIBLE : View.GONE);
        if (isFullScreen) {
            binding.frameLayout.setBackgroundResource(R.color.white);
        } else {
            // Together with the next line, this makes the page background see-through so whatever
            // is behind the activity shows in the non-full-screen mode.
            binding.webView.setBackgroundColor(0);
            binding.webView.getBackground().setAlpha(0);
        }
        binding.refreshLayout.setDisableWhenAnotherDirectionMove(true);
        binding.includedBanner.activityBack.setOnClickListener(clickListener);
    }

    /**
     * Routes debounced clicks by view id. Both back views share the same page-first back handling.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.activityBack || viewId == R.id.iv_full_back) {
                handleBack();
            } else if (viewId == R.id.activityRight) {
                onRightClick();
            } else if (viewId == R.id.ivClose) {
                onPermissionReset();
            }
        }
    };

    /**
     * Plain close. The bridge close calls and handleBack's last fallback all end here.
     */
    @Override
    public void onPermissionReset() {
        finish();
    }

    /**
     * Gives the page the first chance to handle back. If the page does not handle it, the WebView
     * steps back through its history, and with no history left the activity closes.
     */
    private void handleBack() {
        callJsFunction("goBackAndroid", new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (!aBoolean) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        onPermissionReset();
                    }
                }
            }
        });
    }

    private void setupWebView() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Runs on the main thread. The bar hides at 100 and shows again for any lower
                // value, so a new navigation brings it back.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBar.setProgress(newProgress);
                        binding.progressBar.postInvalidate();
                        if (newProgress == 100) {
                            binding.progressBar.setVisibility(View.GONE);
                        } else if (binding.progressBar.getVisibility() != View.VISIBLE) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                });

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Swipe-back is allowed only while the WebView has no history. This keeps the
                // gesture from closing the screen while the page can still go back.
                setSwipeBackEnable(!binding.webView.canGoBack());

                binding.wllImage.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A loading image covers the content while a page loads. onPageFinished swaps it
                // back out.
                GlideUtils.loadDrawable(RechargeWebActivity.this,
                        com.torribex.vchat.middleware.R.drawable.gamecenter_loading, binding.wllImage);
                binding.wllImage.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // These two payment-app schemes cannot be loaded by the WebView, so they are
                // handed to an external app and true is returned to stop the WebView from trying.
                // The first scheme is opened only if the SDK reports its app installed; otherwise
                // a toast is shown.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    if (url.startsWith("weixin://wap/pay?")) {
                        if (SdkInitializer.getWxApi().isWXAppInstalled()) {
                            openExternalApp(url);
                        } else {
                            ToastUtils.showResToast(R.string.error_not_install_wechat);
                        }
                    } else if (url.startsWith("alipays://platformapi/startApp?")) {
                        openExternalApp(url);
                    }
                    return true;
                }
                // Pages on this payment host are reloaded with a Referer header set to the app's
                // base URL. True is returned because the load has already been started here.
                if (url.startsWith("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>(1);
                    extraHeaders.put("Referer", AppUrls.resolveBaseUrl());
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        WebJsBridge h5 = new WebJsBridge();
        h5.setSimpleJavaScript(this);
        // Exposes the bridge to page scripts as window.android. Every JsActions method below is
        // reached through this object.
        binding.webView.addJavascriptInterface(h5, "android");

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings()
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // The cookie has to exist before loadUrl so that the very first request carries it.
        syncCookies();
        LogUtils.logErrorWithTag(TAG, "url=" + url);
        binding.webView.loadUrl(url);
    }

    /**
     * 打开微信或者支付宝
     *
     * @param url
     */
    private void openExternalApp(String url) {
        // resolveActivity returning null means no installed app can open the URL. A toast is shown
        // instead of risking an ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showResToast(R.string.str_uninstall_zfb);
        }
    }

    /**
     * Calls a page function and reports whether the page handled it. evaluateJavascript passes
     * back the result as a JSON string, and the result counts as handled only if it contains the
     * function name. For example, a page returning "goBackAndroid" gives "\"goBackAndroid\"", so
     * true, while a missing function gives "null", so false.
     */
    private void callJsFunction(final String functionName, final Callback<Boolean> callback) {
        if (binding.webView != null) {
            binding.webView.evaluateJavascript("javascript:" + functionName + "()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    callback.accept(value.contains(functionName));
                }
            });
        } else {
            // With no WebView, the call is reported as not handled.
            callback.accept(false);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
    }

    /**
     * Recharge completion is deferred to onResume rather than acted on immediately.
     */
    private void markRechargeDone() {
        needRefreshOnResume = true;
    }

    @Override
    public void onPermissionGranted() {
        markRechargeDone();
    }

    /**
     * Reloads the page.
     */
    @Override
    public void onPermissionDenied() {
        if (binding != null) {
            binding.webView.reload();
        }
    }

    /**
     * Builds one non-cancelable loading dialog and reuses it on later calls. showPermissionLoading
     * below dismisses it.
     */
    @Override
    public void onPermissionRefresh() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    @Override
    public void showPermissionLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showPermissionStep(int step) {
        // The step value is used as a string resource id for the toast.
        ToastUtils.showResToastWithFlag(step, false);

    }

    @Override
    public void showPermissionTip(String tip) {
        // An empty tip falls back to the network-unavailable message.
        if (TextUtils.isEmpty(tip)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(tip);
        }
    }

    public void showPermissionDialog() {

    }

    @Override
    public void hidePermissionDialog() {
        // Shows the recharge-failed message.
        showPermissionStep(R.string.recharge_fail);
    }

    @Override
    public void requestPermission() {
        new PermissionGuideDialog(this, 0).showGuide();
    }

    @Override
    public void showPermissionData(JSONObject data) {
        // When the data has "bigv", a gift picker opens for a seat built from "bigv", "nickname"
        // and "avatar".
        giftDialog = new GiftRollingView(this, 5);
        if (presenter.hasParams(data)) {
            if (data.containsKey("bigv")) {
                GiftSelectDialog.showWithIds(getSupportFragmentManager(),
                        new SendGiftEvent(5, new JoinLiveRes.SeatBean(data.getInteger("bigv"), data.getString("nickname"), data.getString("avatar"), 1)), 0, 0, 0);
            }
        }
    }

    @Override
    public void showPermissionError(String method) {
        LogUtils.logError(method);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loads the given string into the WebView on the UI thread.
                binding.webView.loadUrl(method);
            }
        });
    }

    @Override
    public void showPermissionNotice(String tipText) {
        // The popup is kept in a field so finish() can dismiss it. Only the right button opens the
        // recharge page, with incomeType 12; both buttons dismiss the popup.
        rechargePopup = new ConfirmPopup(this, tipText, getString(R.string.str_cancel),
                getString(R.string.go_to_recharge), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (rechargePopup != null) {
                    rechargePopup.dismiss();
                }
                if (v.getId() == R.id.tv_right) {
                    ARouter.getInstance().build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.getRechargeUrl())
                            .withString("title", getString(R.string.str_recharge))
                            .withInt("incomeType", 12)
                            .navigation(RechargeWebActivity.this);
                }
            }
        });
        rechargePopup.showAtLocation((View) findViewWithCache(R.id.rlRoot),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void showPermissionConfig(JSONObject data) {

        // The "data" entry is itself a JSON string, parsed as ApiResult<ShareRes> and shown in a
        // share dialog under this page's title.
        if (data.containsKey("data") && !TextUtils.isEmpty(data.getString("data"))) {
            ApiResult<ShareRes> result = GsonUtils.fromJsonType(data.getString("data"),
                    new TypeToken<ApiResult<ShareRes>>() {
                    });
            presenter.showShareDialog(getSupportFragmentManager(), title, result.getData());
        }
    }

    @Override
    public void onSetRightButton(String params) {
        // With incomeType -1 the page's request is ignored, rightClickParam keeps its old value,
        // and onRightClick keeps using that.
        if (incomeType == -1) {
            return;
        }
        rightClickParam = params;
        LogUtils.logErrorWithTag(TAG, " param = " + params);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                JSONObject data = JSON.parseObject(params);
                String status = data.getJSONObject("style").getString("showType");
            }
        });
    }

    @Override
    public void onRefreshFinish(String json) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.refreshComplete();
                LogUtils.logErrorWithTag(TAG, "refreshFinish param = " + json);
            }
        });
    }

    @Override
    public void onPayment(String params) {
        LogUtils.logErrorWithTag(TAG, "payment: " + params);
        presenter.createPackageOrder(params, incomeType);
    }

    /**
     * Creates a recharge order, passing 0 for both trailing arguments.
     */
    @Override
    public void onFirstPayment(String params) {
        presenter.createRechargeOrder(params, incomeType, 0, 0);
    }

    @Override
    public void onNoblePayment(String params) {
        LogUtils.logErrorWithTag(TAG, "payment: " + params);
        // The WeChat result arrives later as WXRechargeEvent; the order type (open/renew/upgrade) picks its message.
        sourceType = com.alibaba.fastjson.JSON.parseObject(params).getIntValue("type");
        presenter.createNobleOrder(params, incomeType);
    }

    @Override
    public void onOpenPullRefresh(String json) {
        // Stores the refresh handle and enables pull-down. initRefreshLayout's listener reads
        // refreshParam when a pull starts.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                refreshParam = json;
                binding.refreshLayout.setDisableRefresh(false);
                LogUtils.logErrorWithTag(TAG, "openPullRefresh param = " + json);
            }
        });
    }

    @Override
    public void onLinkToNView(String param) {
        LogUtils.logErrorWithTag(TAG, "linkToNView param=" + param);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Failures from handleJump are only logged, so bad page input does not crash the
                // activity.
                try {
                    presenter.handleJump(RechargeWebActivity.this, title, incomeType, param);
                } catch (Exception e) {
                    LogUtils.logError(e.getMessage());
                }
            }
        });

    }

    @Override
    public void onAppExit(String params) {
        onPermissionReset();
    }

    @Override
    public void onOpenHardware() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        });
    }

    @Override
    public void onSetStatusBarFontDark(String params) {
        JSONObject object = JSON.parseObject(params);
        boolean showDark = object.getBoolean("isDark");
        // The flag is parsed right away, but the status-bar change is applied 200 ms later on the
        // main thread.
        ThreadUtils.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                setNavigationBarDark(showDark);
            }
        }, 200);
    }

    @Override
    public void onClosePullRefresh() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setDisableRefresh(true);
            }
        });
    }

    @Override
    public void onCloseWindow() {
        onPermissionReset();
    }

    @Override
    public void onHideRightButton() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onHideBackButton() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXRechargeEvent(WXRechargeEvent payTypeEvent) {
        // The first argument is 2 when incomeType is 11 and 1 otherwise. It is passed along with
        // the stored sourceType and nobleId.
        presenter.handlePayResult(incomeType == 11 ? 2 : 1, this.sourceType, payTypeEvent.getPayType(), this.nobleId);
        // payType 1 is the only value that queues the post-recharge steps for onResume.
        if (payTypeEvent.getPayType() == 1) {
            markRechargeDone();
        }
    }


    //eventbus  push 游戏礼物
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent pList) {
        // Only push type 5 is shown here, reusing a single GiftRollingView.
        if (pList.getPushGiftResponse().getPushType() == 5) {
            if (giftDialog == null) {
                giftDialog = new GiftRollingView(this, 5);
            }
            giftDialog.showGift(pList.getPushGiftResponse());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appBackGroundActivityEvent(AppBackGroundActivityEvent event) {
        // The event names its target activity by toString(), so only that instance reacts. The
        // page gets homeAction(1) when the app comes back and homeAction(0) otherwise.
        if (this.binding.webView != null && this.toString().equals(event.getActivityString())) {
            this.binding.webView.loadUrl("javascript:homeAction(" + (event.isComeBack() ? 1 : 0) + ")");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecharge(EmptyEvent.RechargeSuccessEvent event){
        //充值成功
        markRechargeDone();
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The root views are detached before the WebView is destroyed.
        FrameLayout parentView = (FrameLayout) findViewById(R.id.rlRoot);
        if (parentView != null) {
            parentView.removeAllViews();
        }
        if (binding.webView != null) {
            binding.webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through handleBack and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cookie is rebuilt on every resume, so the page sees the user data current at that
        // moment.
        syncCookies();
        // Runs after a recorded recharge. It first starts the continue dialog, then closes this
        // screen, then refreshes the coin balance, and clears the flag so the sequence runs once.
        if (needRefreshOnResume) {
            showContinueDialog();
            onPermissionReset();
            presenter.refreshVcoinAmount();
            needRefreshOnResume = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (binding.webView != null) {
            // Tells the page that the activity has become visible.
            binding.webView.loadUrl("javascript:backAction()");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Tells the page that the activity has left the screen.
        binding.webView.loadUrl("javascript:leaveAction()");
        LogUtils.logErrorWithTag(TAG, "onStop");
    }

    /**
     * Writes one cookie, "vchat", whose value is a JSON object, for the page URL with path "/".
     * Optional keys are added only when set; for example, incomeType 12 with nobleId 0 and the
     * rest at -1 adds "sourceId":12 and nothing else optional. API 21 and later persist the cookie
     * with flush(), and older versions use CookieSyncManager.
     */
    private void syncCookies() {
        CookieManager cookieMgr = CookieManager.getInstance();
        JSONObject vchatCookie = new JSONObject();
        try {
            vchatCookie.put("version", "6.3.8.1");
            vchatCookie.put("userId", UserManager.getUserId());
            vchatCookie.put("userKey", UserManager.getUserKey());
            vchatCookie.put("channel", ChannelHelper.getChannel());
            vchatCookie.put("packageName", getPackageName());
            vchatCookie.put("role", UserManager.getUserData().getCategoryId());
            vchatCookie.put("uuid", DeviceUtils.generateUuid());
            if (incomeType > 0) {
                vchatCookie.put("sourceId", incomeType);
            }
            if (nobleId > 0) {
                vchatCookie.put("nobleId", nobleId);
            }
            if (luckyGiftType != -1) {
                vchatCookie.put("luckyGiftType", luckyGiftType);
            }
            if (chatType != -1) {
                vchatCookie.put("chattype", chatType);
            }
            if (bigvId != -1) {
                vchatCookie.put("bigvId", bigvId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        sb.append("vchat=").append(vchatCookie.toString()).append(";").append("path=/");
        cookieMgr.setCookie(url, sb.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieMgr.flush();
        } else {
            CookieSyncManager.createInstance(this);
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void finish() {
        // Before closing, the activity leaves ActivityStack and posts two events, one to update
        // the coin balance and one for the recharge dialog being dismissed. The confirm popup is
        // dismissed after super.finish().
        ActivityStack.removeActivity(this);
        EventBus.getDefault().post(new EmptyEvent.UpdateVCoinEvent());
        EventBus.getDefault().post(new EmptyEvent.RechargeDialogDissmiss());
        super.finish();
        if (rechargePopup != null) {
            rechargePopup.dismiss();
        }
    }

    /**
     * Builds a script call from the stored JSON, for example clickEvent "share" with param 1 gives
     * "javascript:share(1)". param is inserted as is, so a text value must carry its own quotes.
     */
    private void onRightClick() {
        JSONObject jsonObject = JSON.parseObject(rightClickParam);
        String param = jsonObject.getString("param");
        String event = jsonObject.getString("clickEvent");
        LogUtils.logErrorWithTag(TAG, " rightClick: param = " + param);
        binding.webView.loadUrl("javascript:" + event + "(" + param + ")");
    }
}
