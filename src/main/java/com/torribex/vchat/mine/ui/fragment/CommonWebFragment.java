/*
 * Shows a web page inside a dialog, either full screen or as a bottom-anchored half sheet chosen
 * by isHalf, and lets the page's script drive native code through a bridge registered as
 * "android". createPresenter injects the routed fields, then initViews binds views, configures the
 * pull-to-refresh container and the WebView, writes a cookie with user and routing data, and loads
 * url. Bridge callbacks and presenter results change the title bar, refresh, payments, gifting and
 * sharing, mostly posting UI work to the main thread. The needRefresh flag, set by permission
 * grants, recharges and some payment results, makes the next onResume refresh the balance and, for
 * two income types, close the dialog.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.network.Callback;
import com.torribex.common.net.AppUrls;
import com.torribex.common.listener.SingleClickListener;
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
import com.torribex.vchat.middleware.widget.WebLodingLayout;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.PermissionGuideDialog;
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

@Route(path = "/mine/CommonWebFragment")
public class CommonWebFragment extends BaseDialogFragment<ViewDataBinding, PurchasePresenter> implements WebJsBridge.JsActions,
        PermissionView {

    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * First page loaded by initWebView and also the URL the vchat cookie is set for.
     */
    @Autowired
    String url = "";
    @Autowired
    String title = "";
    /**
     * Sent as the sourceId cookie when positive; 11 and 12 make a pending refresh close the
     * dialog, 11 selects the first pay-result mode, and -1 blocks the page-configured right
     * button.
     */
    @Autowired
    int incomeType;
    /**
     * Written as a cookie only when positive, and passed to every pay-result call.
     */
    @Autowired
    int nobleId;
    /**
     * -1 means not supplied: the cookie key is written only when the value differs from it.
     */
    @Autowired
    int luckyGiftType = -1;
    /**
     * true shows a wrap-content sheet anchored to the bottom with the title bar hidden; false
     * fills the window.
     */
    @Autowired
    boolean isHalf;
    private View rlRoot;
    private LinearLayout activityBack;
    private TextView titleTv;
    private LinearLayout rightLayout;
    private TextView rightTv;
    private ImageView rightIv;
    private ImageView fullBackIv;
    private SmoothRefreshLayout refreshLayout;
    private WebView webView;
    private ProgressBar progressBar;
    private WebLodingLayout loadingLayout;
    //刷新的json串
    private String refreshParam = "";
    //右键点击的参数
    private String rightClickParam = "";
    /**
     * Set by markNeedRefresh and cleared in onResume after the refresh runs, so each trigger
     * refreshes once.
     */
    private boolean needRefresh;
    /**
     * Created in showPermissionData; PushGiftEvent shows nothing until it exists.
     */
    private GiftRollingView giftHelper;
    /**
     * Kept in a field so its own click listener and onDestroy can dismiss it.
     */
    ConfirmPopup rechargePopup;
    /**
     * Order type from the last noble payment, handed to handlePayResult when the payment event
     * arrives.
     */
    private int payType;

    /**
     * Built lazily by onPermissionRefresh and reused; showPermissionLoading hides it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_web_layout;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen theme first; adjustWindowLayout later shrinks the window for the half-sheet
        // case.
        setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Override
    protected void initData() {

    }

    /**
     * Needs rootView inflated and getDialog() non-null, since it resizes the dialog window and
     * installs the key listener; the title shows the routed title until the page reports its own.
     */
    private void bindViews() {
        rlRoot = rootView.findViewById(R.id.rlRoot);
        activityBack = (LinearLayout) rootView.findViewById(R.id.activityBack);
        titleTv = (TextView) rootView.findViewById(R.id.activityTitle);
        rightLayout = (LinearLayout) rootView.findViewById(R.id.activityRight);
        rightTv = (TextView) rootView.findViewById(R.id.activityRightTv);
        rightIv = (ImageView) rootView.findViewById(R.id.activityRightIv);
        refreshLayout = (SmoothRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        webView = (WebView) rootView.findViewById(R.id.webView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        loadingLayout = (WebLodingLayout) rootView.findViewById(R.id.wll);
        // Must follow the findViewById calls above because it edits the layout params of
        // refreshLayout, webView and loadingLayout.
        adjustWindowLayout();
        titleTv.setText(title);
        rlRoot.setOnClickListener(clickListener);
        rootView.findViewById(R.id.bannerTop).setBackgroundResource(R.color.white);
        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        fullBackIv = (ImageView) rootView.findViewById(R.id.iv_full_back);
        fullBackIv.setOnClickListener(clickListener);
        activityBack.setOnClickListener(clickListener);
        rightLayout.setOnClickListener(clickListener);
        checkFullScreen(url);
        // The back key is consumed only on ACTION_DOWN, so the matching ACTION_UP returns false
        // and one press runs handleBackPress once.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    handleBackPress();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Asks the page first: callJsCallback runs goBackAndroid() and reports true when the reply
     * contains that name. If the page does not claim the press, the WebView steps back in history,
     * and with no history left the dialog closes through onPermissionReset.
     */
    private void handleBackPress() {
        callJsCallback("goBackAndroid", new Callback<Boolean>() {
            @Override
            public void accept(Boolean data) {
                if (!data) {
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
     * isHalf 半屏，贴底显示
     * 全屏有状态栏 沉浸式
     */
    private void adjustWindowLayout() {
        // Example: isHalf false shows the status bar and turns immersion on; a half sheet turns
        // both off.
        setStatusBarVisible(!isHalf);
        initImmersionBar(!isHalf);
        Window window = getDialog().getWindow();
        // Removing the decor padding lets the window reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.horizontalMargin = 0;
        RelativeLayout.LayoutParams loadingLayoutLayoutParams = (RelativeLayout.LayoutParams)
                refreshLayout.getLayoutParams();
        android.view.ViewGroup.LayoutParams refreshLp = webView.getLayoutParams();
        RelativeLayout.LayoutParams lodingLp = (RelativeLayout.LayoutParams) loadingLayout.getLayoutParams();
        refreshLayout.setBackgroundResource(isHalf ? R.color.transparent : R.color.white);
        if (isHalf) {
            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the half sheet sizes to its content
            // while full mode fills the window.
            loadingLayoutLayoutParams.height = -2;
            rootView.findViewById(R.id.bannerTop).setVisibility(View.GONE);
            lodingLp.height = -2;
            refreshLp.height = -2;
            attributes.gravity = Gravity.BOTTOM;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            loadingLayoutLayoutParams.height = -1;
            rootView.findViewById(R.id.bannerTop).setVisibility(View.VISIBLE);
            lodingLp.height = -1;
            refreshLp.height = -1;
            attributes.gravity = Gravity.CENTER;
            attributes.height = -1;
        }
        // The edited attributes take effect only once written back to the window.
        window.setAttributes(attributes);
    }

    /**
     * Shared by the back, full-screen back, right button and root views; dispatch is by view id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.activityBack || id == R.id.iv_full_back) {
                handleBackPress();
            } else if (id == R.id.activityRight) {
                onRightClick();
            } else if (id == R.id.rlRoot) {
                dismiss();
            }
        }
    };

    /**
     * Pulling starts disabled; onOpenPullRefresh enables it and supplies refreshParam, whose
     * refreshHandle names the page function to run on a pull.
     */
    private void initRefreshLayout() {
        refreshLayout.setDisableLoadMore(true);
        refreshLayout.setDisableRefresh(true);
        refreshLayout.setEnableOverScroll(false);
        CustomHeaderLayout headerLayout = new CustomHeaderLayout(context);
        refreshLayout.setHeaderView(headerLayout);
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                if (isRefresh) {
                    // Example: refreshParam {"refreshHandle":"reload"} loads javascript:reload();
                    // without that key the pull only logs and nothing calls refreshComplete.
                    JSONObject object = JSON.parseObject(refreshParam);
                    if (object != null && !object.isEmpty() && object.containsKey("refreshHandle")) {
                        webView.loadUrl("javascript:" + object.getString("refreshHandle") + "()");
                    }
                    LogUtils.logErrorWithTag(TAG, " onRefreshBegin " + (object == null ? null : object.getString("refreshHandle")));
                }
            }

            @Override
            public void onRefreshComplete(boolean isLoadMore) {
            }

        });


    }

    /**
     * Order matters: views are bound before the refresh layout and WebView are configured, and
     * initWebView loads the page last.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        bindViews();
        initRefreshLayout();
        initWebView();
    }

    private void initWebView() {
        // Color 0 is fully transparent, so the half-sheet page does not paint an opaque block
        // behind its content.
        webView.setBackgroundColor(0);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Applied on the UI thread; at 100 the bar hides, and any lower value shows it
                // again, so a new navigation brings it back.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(newProgress);
                        progressBar.postInvalidate();
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            if (progressBar.getVisibility() != View.VISIBLE) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!title.isEmpty()) {
                    titleTv.setText(title);
                } else {
                    titleTv.setText(title);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                checkFullScreen(url);
                // Hides the loading overlay after every finished page, including later
                // navigations.
                rootView.findViewById(R.id.linear_loading).setVisibility(View.GONE);
            }

            @SuppressWarnings({"NullableProblems"})
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Payment-app deep links are handed to an external activity instead of the
                // WebView, and this branch returns true so the WebView never tries to load them
                // itself.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    if (url.startsWith("weixin://wap/pay?")) {
                        // This scheme is launched only when the SDK reports its app installed;
                        // otherwise a toast is shown and nothing opens.
                        boolean wxInstalled = SdkInitializer.getWxApi().isWXAppInstalled();
                        if (wxInstalled) {
                            startExternalApp(url);
                        } else {
                            ToastUtils.showResToast(R.string.error_not_install_wechat);
                        }
                    } else if (url.startsWith("alipays://platformapi/startApp?")) {
                        startExternalApp(url);
                    }
                    return true;
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    Map<String, String> headerMap = new HashMap<>(1);
                    headerMap.put("Referer", AppUrls.resolveBaseUrl());
                    view.loadUrl(url, headerMap);
                } else {
                    // Every other URL gets the default WebView handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Page script reaches this fragment through window.android; the bridge is given this
        // fragment as its JsActions target for the callbacks below.
        WebJsBridge bridge = new WebJsBridge();
        bridge.setSimpleJavaScript(this);
        webView.addJavascriptInterface(bridge, "android");
        // Mixed HTTP content inside HTTPS pages is blocked on API levels above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Cookies are written before loadUrl so the first request already carries them.
        syncCookies();
        LogUtils.logErrorWithTag(TAG, "url=" + url);
        webView.loadUrl(url);

    }

    /**
     * Opens the link with ACTION_VIEW only when some activity resolves it; otherwise shows a toast
     * instead of throwing.
     */
    private void startExternalApp(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showResToast(R.string.str_uninstall_zfb);
        }
    }

    /**
     * Evaluates fuction() in the page and answers whether the returned string contains the
     * function name; a page without the function returns "null", giving false. The answer arrives
     * asynchronously, and with no WebView it is false at once.
     */
    private void callJsCallback(final String fuction, final Callback<Boolean> callback) {
        if (webView != null) {
            webView.evaluateJavascript("javascript:" + fuction + "()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    callback.accept(value.contains(fuction));
                }
            });
        } else {
            callback.accept(false);
        }
    }

    public void checkFullScreen(String url) {
        // 结果未被使用
        url.contains("_full");
    }

    /**
     * 跳转到原生模块
     */
    @Override
    public void onLinkToNView(String url) {
        LogUtils.logErrorWithTag(TAG, "linkToNView param=" + url);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    presenter.handleJump(getHostActivity(), title, incomeType, url);
                } catch (Exception e) {
                    LogUtils.logError(e.getMessage());
                }
            }
        });
    }


    /**
     * 关闭当前页面
     */
    @Override
    public void onAppExit(String param) {
        // Closes the dialog through onPermissionReset, which also hides the loading dialog.
        onPermissionReset();
    }

    /**
     * 关闭窗口
     */
    @Override
    public void onCloseWindow() {
        // Same path as onAppExit.
        onPermissionReset();
    }

    @Override
    public void onSetStatusBarFontDark(String param) {
        // 只解析 isDark，不做处理
        JSONObject json = JSON.parseObject(param);
        json.getBoolean("isDark").booleanValue();
    }

    /**
     * Posted to the UI thread because bridge calls arrive off it and view changes must happen on
     * it.
     */
    @Override
    public void onOpenHardware() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        });
    }

    /**
     * 关闭下拉刷新
     */
    @Override
    public void onClosePullRefresh() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setDisableRefresh(true);
            }
        });

    }

    /**
     * 开启下拉刷新
     */
    @Override
    public void onOpenPullRefresh(String param) {
        // Stores the page's JSON for the next pull and enables pulling; initRefreshLayout reads
        // refreshHandle from it.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshParam = param;
                refreshLayout.setDisableRefresh(false);
                LogUtils.logErrorWithTag(TAG, "openPullRefresh param = " + param);
            }
        });

    }

    /**
     * 刷新完成
     */
    @Override
    public void onRefreshFinish(String param) {
        // Ends the refresh animation that a pull started.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.refreshComplete();
                LogUtils.logErrorWithTag(TAG, "refreshFinish param = " + param);
            }
        });
    }

    /**
     * The raw page JSON and incomeType go to the presenter unparsed.
     */
    @Override
    public void onPayment(String param) {
        LogUtils.logErrorWithTag(TAG, "payment: " + param);
        presenter.createPackageOrder(param, incomeType);
    }

    @Override
    public void onNoblePayment(String param) {
        LogUtils.logErrorWithTag(TAG, "payment: " + param);
        // The WeChat result arrives later as WXRechargeEvent; the order type (open/renew/upgrade) picks its message.
        payType = com.alibaba.fastjson.JSON.parseObject(param).getIntValue("type");
        presenter.createNobleOrder(param, incomeType);
    }

    /**
     * Recharge order with both trailing arguments fixed at 0.
     */
    @Override
    public void onFirstPayment(String param) {
        presenter.createRechargeOrder(param, incomeType,0,0);
    }

    @Override
    public void hidePermissionDialog() {
        // Shows the recharge-failure message through showPermissionStep.
        showPermissionStep(R.string.recharge_fail);
    }

    @Override
    public void showPermissionStep(int resId) {
        ToastUtils.showResToastWithFlag(resId, false);
    }

    @Override
    public void requestPermission() {
        // Opens the permission guide dialog on the host activity.
        new PermissionGuideDialog(getHostActivity(), 0).showGuide();
    }

    /**
     * Logs errorText and loads it into the WebView as a URL, on the UI thread.
     */
    @Override
    public void showPermissionError(String errorText) {
        LogUtils.logError(errorText);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(errorText);
            }
        });

    }

    @Override
    public void showPermissionTip(String msg) {
        // A null or empty message falls back to the network-unavailable string.
        if (TextUtils.isEmpty(msg))
            ToastUtils.showResToast(R.string.err_network_not_available);
        else
            ToastUtils.showTextToast(msg);
    }

    @Override
    public void showPermissionData(JSONObject parmasJson) {
        // Created before the check so pushed type-5 gifts can show even when no picker opens.
        giftHelper = new GiftRollingView(getHostActivity(), 5);
        // The picker opens only when the JSON passes the presenter's hasParams check and has bigv;
        // bigv, nickname and avatar become the target seat.
        if (presenter.hasParams(parmasJson) && parmasJson.containsKey("bigv")) {
            int bigv = parmasJson.getInteger("bigv");
            JoinLiveRes.SeatBean seatBean = new JoinLiveRes.SeatBean(bigv, parmasJson.getString("nickname"),parmasJson.getString("avatar"),1);
            GiftSelectDialog.showWithIds(getChildFragmentManager(), new SendGiftEvent(5, seatBean), 0, 0, 0);
        }

    }

    /**
     * Expects tag.data to hold an ApiResult<ShareRes> JSON string; a missing or empty value
     * returns silently, otherwise the parsed share data opens the presenter's share dialog titled
     * with the routed title.
     */
    @Override
    public void showPermissionConfig(JSONObject tag) {
        if (!tag.containsKey("data")) {
            return;
        }
        if (!TextUtils.isEmpty(tag.getString("data"))) {
            ApiResult<ShareRes> shareRes = GsonUtils.fromJsonType(tag.getString("data"),
                    new TypeToken<ApiResult<ShareRes>>() {
                    });
            presenter.showShareDialog(getChildFragmentManager(), title, shareRes.getData());
        }
    }

    @Override
    public void showPermissionLoading() {
        // Only hides; a dialog that was never built is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPermissionRefresh() {
        // Built once as non-cancelable and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(context)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    @Override
    public void showPermissionNotice(String notice) {
        // Both buttons dismiss the popup; only tv_right routes to the recharge page with
        // incomeType 12.
        rechargePopup = new ConfirmPopup(context, notice, getString(R.string.str_cancel),
                getString(R.string.go_to_recharge), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (rechargePopup != null)
                    rechargePopup.dismiss();
                int id = view.getId();
                if (id == R.id.tv_right) {
                    ARouter.getInstance().build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.getRechargeUrl())
                            .withString("title", getString(R.string.str_recharge))
                            .withInt("incomeType",12)
                            .navigation(context);
                }
            }
        });
        // Centered over the fragment's root view.
        rechargePopup.showAtLocation((View) rootView.findViewById(R.id.rlRoot), Gravity.CENTER, 0, 0);
    }

    /**
     * Every closing path ends here: back with no history, exit, close-window, and the needRefresh
     * branch of onResume. The loading dialog is hidden first so it does not outlive this dialog.
     */
    @Override
    public void onPermissionReset() {
        showPermissionLoading();
        dismiss();
    }

    @Override
    public void onSetRightButton(String param) {
        // incomeType -1 disables the page-configured right button entirely.
        if (incomeType == -1)
            return;
        // Saved before parsing so onRightClick can later read clickEvent and param from the same
        // JSON.
        rightClickParam = param;
        LogUtils.logErrorWithTag(TAG, " param = " + param);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Expected shape:
                // {"style":{"showType":"text","text":"Help"},"clickEvent":"onHelp","param":"1"}; a
                // text style shows rightTv, an image style decodes style.icon into rightIv.
                JSONObject object = JSON.parseObject(param);
                JSONObject styleJson = object.getJSONObject("style");
                String showType = styleJson.getString("showType");
                if (TextUtils.equals("text", showType)) {
                    rightTv.setVisibility(View.VISIBLE);
                    rightIv.setVisibility(View.GONE);
                    rightTv.setText(styleJson.getString("text"));
                } else if (TextUtils.equals("image", showType)) {
                    rightTv.setVisibility(View.GONE);
                    rightIv.setVisibility(View.VISIBLE);
                    String base64Str = styleJson.getString("icon");
                    // Only the part after "base64," is decoded; a string without that marker, or
                    // bytes that fail to decode, leave the previous image in place.
                    if (base64Str.contains("base64,")) {
                        String base64 = base64Str.split("base64,")[1];
                        if (base64 != null && !TextUtils.isEmpty(base64)) {
                            byte[] bitmapArray;
                            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
                            if (bitmapArray != null && bitmapArray.length > 0) {
                                Bitmap bmp = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                                if (bmp != null)
                                    rightIv.setImageBitmap(bmp);
                            }
                        }
                    }
                }
                // The layout becomes visible for every showType, including unrecognized ones that
                // set neither view.
                rightLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onHideRightButton() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rightLayout.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onHideBackButton() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the whole banner row, not only the back button.
                rootView.findViewById(R.id.bannerRoot).setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected PurchasePresenter createPresenter() {
        // Routed fields keep their declared defaults until this injection runs.
        ARouter.getInstance().inject(this);
        return new PurchasePresenter();
    }

    /**
     * Reloads the page and schedules the balance refresh for the next onResume.
     */
    @Override
    public void onPermissionGranted() {
        if (webView != null)
            webView.reload();
        markNeedRefresh();
    }

    @Override
    public void onPermissionDenied() {
        // Reloads only; no refresh is scheduled.
        if (webView != null)
            webView.reload();
    }

    private void markNeedRefresh() {
        needRefresh = true;
    }

    /**
     * Builds a page call from the stored right-button JSON: clickEvent "onHelp" with param 1 loads
     * javascript:onHelp(1). param is inserted unquoted, so a string argument must carry its own
     * quotes.
     */
    private void onRightClick() {
        JSONObject json = JSON.parseObject(rightClickParam);
        String param = json.getString("param");
        String clickEvent = json.getString("clickEvent");
        LogUtils.logErrorWithTag(TAG, " rightClick: param = " + param);
        webView.loadUrl("javascript:" + clickEvent + "(" + param + ")");
    }

    /**
     * Packs user, device and routing data into one JSON cookie named vchat with path / for url.
     * Optional keys follow their sentinels: sourceId when incomeType > 0, nobleId when > 0,
     * luckyGiftType when not -1. Example: incomeType 12, nobleId 0, luckyGiftType -1 adds only
     * sourceId 12. Runs at load and again on every resume.
     */
    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        JSONObject cookie = new JSONObject();
        try {
            cookie.put("version", "6.3.8.1");
            cookie.put("userId", UserManager.getUserId());
            cookie.put("userKey", UserManager.getUserKey());
            cookie.put("channel", ChannelHelper.getChannel());
            cookie.put("packageName", context.getPackageName());
            cookie.put("role", UserManager.getUserData().getCategoryId());
            cookie.put("uuid", DeviceUtils.generateUuid());
            if (incomeType > 0)
                cookie.put("sourceId", incomeType);
            if (nobleId > 0)
                cookie.put("nobleId", nobleId);
            if (luckyGiftType != -1)
                cookie.put("luckyGiftType", luckyGiftType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String webUrl = "vchat=" + cookie.toString() + ";path=/";
        cookieManager.setCookie(url, webUrl);
        // flush persists the cookie on LOLLIPOP and later; older versions sync through
        // CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().sync();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        // Only push type 5 is rendered, and only after showPermissionData created giftHelper.
        if (event.getPushGiftResponse().getPushType() == 5 && giftHelper != null) {
            giftHelper.showGift(event.getPushGiftResponse());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecharge(EmptyEvent.RechargeSuccessEvent event) {
        // A recharge elsewhere schedules the balance refresh for the next onResume.
        markNeedRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appBackGroundActivityEvent(AppBackGroundActivityEvent event) {
        FragmentActivity activity=getHostActivity();
        // Reacts only to events naming this fragment's host activity, matched by toString; the
        // page's homeAction gets 1 when the app comes back and 0 otherwise.
        if (webView == null || activity == null || !activity.toString().equals(event
                .getActivityString()))
            return;
        webView.loadUrl("javascript:homeAction(" + (event.isComeBack() ? 1 : 0) + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXRechargeEvent(WXRechargeEvent event) {
        // Mode 2 for incomeType 11 and 1 otherwise, sent with the stored order type, the event's
        // pay type and nobleId.
        if(incomeType == 11)
            presenter.handlePayResult(2,payType,event.getPayType(),nobleId);
        else
            presenter.handlePayResult(1,payType,event.getPayType(),nobleId);
        // Only pay type 1 schedules a refresh.
        if (event.getPayType() == 1) {
            markNeedRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewritten on every resume so changed user data reaches the page's next request.
        syncCookies();
        // Pending refresh: incomeType 11 or 12 closes the dialog, the balance refreshes in every
        // case, and the flag is cleared so it runs once per trigger.
        if (needRefresh) {
            if(incomeType == 11 ||incomeType == 12){
                onPermissionReset();
            }
            presenter.refreshVcoinAmount();
            needRefresh = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tells the page it is visible again through backAction(); the WebView is null before
        // views are bound.
        if (webView != null) {
            webView.loadUrl("javascript:backAction()");
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Tells the page it is being left through leaveAction().
        webView.loadUrl("javascript:leaveAction()");
        LogUtils.logErrorWithTag(TAG, "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root container's children before the WebView is destroyed.
        RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.rlRoot);
        if (rl != null)
            rl.removeAllViews();
        if (webView != null)
            webView.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts UpdateVCoinEvent on the default bus whenever this dialog is destroyed, then
        // dismisses any open recharge popup.
        EventBus.getDefault().post(new EmptyEvent.UpdateVCoinEvent());
        if (rechargePopup != null) {
            rechargePopup.dismiss();
        }
    }

}
