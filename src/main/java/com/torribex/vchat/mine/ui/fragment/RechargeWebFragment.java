/*
 * Shows a payment web page inside a full-screen dialog fragment and lets the page call native
 * actions through a JavaScript bridge registered as "android". Route arguments are injected in
 * createPresenter, then initViews binds the views and sets up the WebView. Its first load waits
 * for a layout pass and carries a "vchat" cookie built from user and entry data. Payment calls
 * from the page go to PurchasePresenter to create orders. Success arrives through
 * onPermissionGranted, RechargeSuccessEvent or a WXRechargeEvent with payType 1 and sets
 * paySuccess; onResume then consumes it once, and fragmentType selects the window geometry applied
 * in onStart.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.torribex.common.listener.SingleClickListener;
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
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.js.WebJsBridge;
import com.torribex.vchat.mine.presenter.PurchasePresenter;
import com.torribex.vchat.mine.view.PermissionView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值页面
 */
@Route(path = "/mine/RechargeWebFragment")
public class RechargeWebFragment extends BaseDialogFragment<ViewDataBinding, PurchasePresenter> implements WebJsBridge.JsActions, PermissionView {
    @Autowired
    String url = "";//充值url
    @Autowired
    String title = "";//充值标题
    @Autowired
    int fragmentType;//type为0底部展示页面，type为1居中显示，type为2底部显示
    @Autowired
    boolean haveSave;
    @Autowired
    int incomeType;//入口类型
    @Autowired
    int nobleId;
    /**
     * -1 means "not given" for these four fields; syncCookies adds luckyGiftType and chatType to
     * the cookie only when they differ from -1.
     */
    @Autowired
    int luckyGiftType = -1;
    @Autowired
    int chatType = -1;
    @Autowired
    int pointType = -1;
    @Autowired
    int toUserId = -1;
    @Autowired
    ContinueChatBean continueChatBean;
    /**
     * Holds the last param the page passed to onOpenPullRefresh; it is written on the UI thread.
     */
    private String refreshParam = "";
    /**
     * Raw JSON from onSetRightButton; onRightClick parses it to get the clickEvent function name
     * and its param.
     */
    private String paramJson = "";
    private WebView webView;
    /**
     * Set by every success path and consumed in onResume, which clears it after acting on it once.
     */
    private boolean paySuccess;
    private LoadingDialog loadingDialog;
    private FrameLayout rootLayout;
    /**
     * Kept so that both the popup's own click handler and onDestroy can dismiss the confirm popup.
     */
    private PopupWindow rechargeDialog;
    /**
     * Order type taken from the last onNoblePayment call and forwarded to handlePayResult when the
     * payment result event arrives; it is 0 until then.
     */
    private int rechargeSource;
    /**
     * Created in showPermissionData; PushGiftEvent can show gifts only after that has happened.
     */
    private GiftRollingView giftDialog;
    private ImageView finishView;

    /**
     * The back ids route through handleBack so the page gets the first chance to handle them,
     * while rlRoot, ivClose and ivFinish close straight through onPermissionReset; onStart
     * attaches this listener to finishView when fragmentType is 1.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack || id == R.id.iv_full_back) {//返回事件
                handleBack();
            } else if (id == R.id.activityRight) {//右边按钮
                onRightClick();
            } else if (id == R.id.rlRoot) {
                onPermissionReset();
            } else if (id == R.id.ivClose) {
                onPermissionReset();
            } else if (id == R.id.ivFinish) {
                onPermissionReset();
            }
        }
    };

    /**
     * Asks the page first: when the page function's result contains its own name, the page has
     * taken over and nothing native happens. Otherwise the WebView history is popped, and when
     * there is no history every dialog is dismissed.
     */
    private void handleBack() {
        callJsFunction("goBackAndroid", new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (!aBoolean) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        onPermissionReset();
                    }
                }
            }
        });
    }

    private void showContinueDialog() {
        // Navigates only when a continueChatBean was routed in, and forwards the same bean under
        // the same key.
        if (continueChatBean == null) return;
        ARouter.getInstance().build("/mine/ContinueActivityDialog")
                .withParcelable("continueChatBean", continueChatBean)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge_web_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate so it is in place before the dialog window is created.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Override
    protected PurchasePresenter createPresenter() {
        // Route fields hold their routed values only from this call on; bindViews, syncCookies and
        // the first load read them and depend on injection having run.
        ARouter.getInstance().inject(this);
        return new PurchasePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        bindViews();
        initWebView();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void bindViews() {
        rootLayout = findViewWithCache(R.id.rlRoot);
        webView = findViewWithCache(R.id.webView);
        finishView = findViewWithCache(R.id.ivFinish);
        checkFullScreen(url);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of the back key is consumed, so one press calls handleBack
                // once; the matching ACTION_UP and all other keys return false and get default
                // handling.
                if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    handleBack();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        // Stats are submitted only for the centered type-1 layout, using the routed toUserId,
        // pointType and chatType, each of which is -1 when not routed.
        if (fragmentType == 1) {
            presenter.submitStat(toUserId, pointType, chatType);
        }
    }

    private void initWebView() {

        // Color 0 is fully transparent, so the WebView paints nothing behind the page content.
        webView.setBackgroundColor(0);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                checkFullScreen(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                // Payment-app deep links go to an external app instead of loading in the WebView;
                // returning true stops the WebView from trying to load the custom scheme. The
                // first scheme is opened only when the SDK reports its app installed, and a toast
                // is shown otherwise.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    if (url.startsWith("weixin://wap/pay?")) {
                        if (SdkInitializer.getWxApi().isWXAppInstalled())
                            openExternalApp(url);
                        else
                            ToastUtils.showResToast(R.string.error_not_install_wechat);
                    } else if (url.startsWith("alipays://platformapi/startApp?")) {
                        openExternalApp(url);
                    }
                    return true;
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>(1);
                    extraHeaders.put("Referer", AppUrls.resolveBaseUrl());
                    web.loadUrl(url, extraHeaders);
                    return true;
                }
                // Every other URL gets the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(web, url);
            }
        });

        //进行最后一些设置
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        WebJsBridge webJsBridge = new WebJsBridge();
        webJsBridge.setSimpleJavaScript(this);
        // Page scripts reach this fragment as window.android. Bridge methods are called on a
        // WebView thread rather than the UI thread, which is why the JsActions callbacks that
        // touch views hop over with ThreadUtils.runOnUiThread.
        webView.addJavascriptInterface(webJsBridge, "android");
        // The strict comparison means API 21 itself keeps the WebView's default mixed-content
        // mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // The cookie is written before the deferred loadUrl below, so the very first request
        // already carries it.
        syncCookies();

        //webView可见后将url赋值
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtils.logError("url=" + url);
                // The listener removes itself before loading, so later layout passes do not reload
                // the page.
                webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                webView.loadUrl(url);
            }
        });
    }

    private void openExternalApp(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // resolveActivity checks that some installed app handles the URI, since startActivity
        // would otherwise throw; the fallback toast is the same for either scheme.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showResToast(R.string.str_uninstall_zfb);
        }
    }

    /**
     * Runs a no-argument page function and passes true to the callback when the result text
     * contains the function name. For example, an undefined function yields the text "null", which
     * does not contain the name, so the callback gets false. With no WebView the callback gets
     * false at once.
     */
    private void callJsFunction(String functionName, Callback<Boolean> callback) {
        if (webView != null) {
            webView.evaluateJavascript("javascript:" + functionName + "()", new ValueCallback<String>() {

                @Override
                public void onReceiveValue(String value) {
                    callback.accept(value.contains(functionName));
                }
            });
        } else {
            callback.accept(false);
        }
    }

    private void setPaySuccess() {
        this.paySuccess = true;
    }

    private void onRightClick() {
        // The stored param is pasted raw between the parentheses, so it must already be a
        // JavaScript literal; clickEvent "onShare" with param 1 loads javascript:onShare(1).
        JSONObject jsonObj = JSON.parseObject(paramJson);
        String param = jsonObj.getString("param");
        String clickEvent = jsonObj.getString("clickEvent");
        LogUtils.logError(" rightClick: param = " + param);
        webView.loadUrl("javascript:" + clickEvent + "(" + param + ")");
    }

    /**
     * Writes one cookie named vchat for the routed url, holding a JSON object with a fixed version
     * string, user, device and channel data, and path /. Optional keys are added only when given:
     * sourceId and nobleId when above 0, luckyGiftType and chatType when not -1. For example,
     * incomeType 3 with nobleId 0 adds sourceId 3 and no nobleId. It runs at setup and on every
     * resume so that changed user data reaches the page.
     */
    private void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("version", "6.3.8.1");
            jsonObject.put("userId", UserManager.getUserId());
            jsonObject.put("userKey", UserManager.getUserKey());
            jsonObject.put("channel", ChannelHelper.getChannel());
            jsonObject.put("packageName", context.getPackageName());
            jsonObject.put("role", UserManager.getUserData().getCategoryId());
            jsonObject.put("uuid", DeviceUtils.generateUuid());
            //充值加上sourceId
            if (incomeType > 0) {
                jsonObject.put("sourceId", incomeType);
            }
            //充值加上nobleId
            if (nobleId > 0) {
                jsonObject.put("nobleId", nobleId);
            }
            //充值加上luckyGiftType
            if (luckyGiftType != -1) {
                jsonObject.put("luckyGiftType", luckyGiftType);
            }
            if (chatType != -1) {
                jsonObject.put("chattype", chatType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String value = "vchat=" + jsonObject.toString() + ";path=/";
        cookieManager.setCookie(url, value);

        // On API 21 and above, flush persists the cookie store; older versions sync through
        // CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void onNoblePayment(String param) {
        LogUtils.logError("payment: " + param);
        JSON.parseObject(param);
        // The WeChat result arrives later as WXRechargeEvent; the order type (open/renew/upgrade) picks its message.
        rechargeSource = com.alibaba.fastjson.JSON.parseObject(param).getIntValue("type");
        // The order is created from the page's raw param together with the routed incomeType.
        presenter.createNobleOrder(param, incomeType);
    }

    @Override
    public void onFirstPayment(String param) {
        // Only the centered type-1 dialog sends the chat target; other types send 0 for both. For
        // example, fragmentType 0 with toUserId 42 still sends 0. These locals shadow the fields
        // of the same name.
        int chatType = (fragmentType == 1 ? this.chatType : 0);
        int toUserId = (fragmentType == 1 ? this.toUserId : 0);
        presenter.createRechargeOrder(param, incomeType, toUserId, chatType);
    }

    @Override
    public void onPayment(final String param) {
        LogUtils.logError("payment: " + param);
        presenter.createPackageOrder(param, incomeType);
    }

    @Override
    public void onOpenPullRefresh(final String param) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshParam = param;
                LogUtils.logError("openPullRefresh param = " + param);
            }
        });
    }

    @Override
    public void onClosePullRefresh() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onRefreshFinish(final String param) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.logError("refreshFinish param = " + param);
            }
        });
    }

    @Override
    public void onSetStatusBarFontDark(String param) {
        JSONObject jsonObj = JSON.parseObject(param);
        boolean isDark = jsonObj.getBoolean("isDark");
    }

    @Override
    public void onSetRightButton(final String param) {
        // Right-button setup is skipped entirely when incomeType is -1. paramJson is stored before
        // the UI-thread hop, so onRightClick can already use it.
        if (incomeType == -1) return;
        paramJson = param;
        LogUtils.logError(" param = " + param);

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                JSONObject jsonObj = JSON.parseObject(param);
                JSONObject jsonStyle = jsonObj.getJSONObject("style");
                String showType = jsonStyle.getString("showType");
                String buttonIcon = "";
                if ("text".equals(showType)) {

                } else if ("image".equals(showType)) {
                    buttonIcon = jsonStyle.getString("icon");
                    // Only an icon containing "base64," is decoded, and index 1 is the text after
                    // the first marker; for example "data:image/png;base64,XYZ" yields "XYZ".
                    if (buttonIcon.contains("base64,")) {
                        String base64Pic = buttonIcon.split("base64,")[1];
                        if (base64Pic != null && !TextUtils.isEmpty(base64Pic)) {
                            byte[] bitmapArray = Base64.decode(base64Pic, Base64.DEFAULT);
                            if (bitmapArray != null && bitmapArray.length > 0) {
                                BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onHideRightButton() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onCloseWindow() {
        // Closing from the page goes through the same path as the close buttons: the loading
        // dialog is hidden first, then all dialogs are dismissed.
        onPermissionReset();
    }

    @Override
    public void onHideBackButton() {

    }

    @Override
    public void onOpenHardware() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The layer type is changed on the UI thread because bridge calls arrive on
                // another thread.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        });

    }

    @Override
    public void onAppExit(String param) {
        onPermissionReset();
    }

    @Override
    public void onLinkToNView(final String param) {
        LogUtils.logError("linkToNView param=" + param);

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exceptions from handleJump are caught and logged, so a malformed param from the
                // page cannot crash the UI thread.
                try {
                    presenter.handleJump(getHostActivity(), title, incomeType, param);
                } catch (Exception e) {
                    LogUtils.logError(e.getMessage());
                }
            }
        });
    }


    @Override
    public void showPermissionError(final String url) {
        LogUtils.logError(url);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The error page is loaded into this same WebView, replacing the current page.
                webView.loadUrl(url);
            }
        });

    }

    @Override
    public void showPermissionStep(int step) {
        // Here step is a string resource id; hidePermissionDialog, for example, passes
        // R.string.recharge_fail.
        ToastUtils.showResToastWithFlag(step, false);
    }

    @Override
    public void hidePermissionDialog() {
        showPermissionStep(R.string.recharge_fail);
    }

    @Override
    public void showPermissionTip(final String message) {
        // An empty or null message falls back to the network-unavailable toast.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void showPermissionNotice(String message) {

        // Either button dismisses the popup, and only tv_right then opens the recharge web page
        // with incomeType 12.
        rechargeDialog = new ConfirmPopup(context, message, getString(R.string.str_cancel), getString(R.string.go_to_recharge), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (rechargeDialog != null) {
                    rechargeDialog.dismiss();
                }
                if (v.getId() == R.id.tv_right) {
                    ARouter.getInstance().build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.getRechargeUrl())
                            .withString("title", getString(R.string.str_recharge))
                            .withInt("incomeType", 12)
                            .navigation(context);
                }
            }
        });
        // The popup is anchored to rlRoot and centered on screen.
        rechargeDialog.showAtLocation((View) findViewWithCache(R.id.rlRoot), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showPermissionConfig(JSONObject message) {
        // The "data" value must exist and be non-empty. It is a JSON string parsed into
        // ApiResult<ShareRes>, and the payload of that result feeds the share dialog.
        if (message.containsKey("data") && !TextUtils.isEmpty(message.getString("data"))) {
            ApiResult<ShareRes> data = GsonUtils.fromJsonType(message.getString("data"), new TypeToken<ApiResult<ShareRes>>() {
            });
            presenter.showShareDialog(getChildFragmentManager(), title, data.getData());
        }
    }

    @Override
    public void showPermissionData(JSONObject data) {
        // Each call creates a new GiftRollingView, and PushGiftEvent then targets that newest one.
        // The gift picker opens only when presenter.hasParams accepts the data and a "bigv" key is
        // present; its seat is built from bigv, nickname, avatar and 1.
        giftDialog = new GiftRollingView(getHostActivity(), 5);
        if (presenter.hasParams(data)) {
            if (data.containsKey("bigv")) {
                GiftSelectDialog.showWithIds(getChildFragmentManager(), new SendGiftEvent(5, new JoinLiveRes.SeatBean(data.getInteger("bigv"), data.getString("nickname"), data.getString("avatar"), 1)), 0, 0, 0);
            }
        }
    }

    @Override
    public void showPermissionLoading() {
        // This method only dismisses the loading dialog when it is showing; onPermissionRefresh is
        // the method that shows it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void requestPermission() {
        new PermissionGuideDialog(getHostActivity(), 0).showGuide();
    }

    @Override
    public void onPermissionGranted() {
        // Only the flag is set here; the dismissal and balance refresh wait for the next onResume.
        setPaySuccess();
    }

    @Override
    public void onPermissionDenied() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onPermissionReset() {
        // The loading dialog is hidden first, then every dialog that
        // BaseDialogFragment.dismissAllDialogs finds in the parent fragment manager is dismissed.
        showPermissionLoading();
        BaseDialogFragment.dismissAllDialogs(getParentFragmentManager());
    }

    @Override
    public void onPermissionRefresh() {
        // The loading dialog is built once, cannot be cancelled by the user, and is reused by
        // later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(context).setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts UpdateVCoinEvent so subscribers can refresh the coin balance, then dismisses the
        // popup so it does not stay attached to a destroyed fragment's window.
        EventBus.getDefault().post(new EmptyEvent.UpdateVCoinEvent());
        if (rechargeDialog != null) {
            rechargeDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootLayout != null) {
            // Children are removed from rootLayout before webView.destroy, which detaches the
            // WebView before it is torn down.
            rootLayout.removeAllViews();
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // RechargeDialogDissmiss is posted on every dismiss, whatever caused it.
        EventBus.getDefault().post(new EmptyEvent.RechargeDialogDissmiss());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecharge(EmptyEvent.RechargeSuccessEvent event) {
        setPaySuccess();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cookie is re-synced on every resume. paySuccess is acted on once and cleared last,
        // so returning from a payment app opens the continue dialog, dismisses the dialogs and
        // refreshes the balance a single time. The continue-dialog navigation is started before
        // this dialog is dismissed.
        syncCookies();
        if (paySuccess) {
            showContinueDialog();
            onPermissionReset();
            presenter.refreshVcoinAmount();
            paySuccess = false;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXRechargeEvent(WXRechargeEvent event) {
        // The first argument is 2 when incomeType is 11 and 1 otherwise, and rechargeSource comes
        // from the last noble payment. Only payType 1 marks success, and the result is handled for
        // every pay type.
        presenter.handlePayResult(incomeType == 11 ? 2 : 1, rechargeSource, event.getPayType(), nobleId);
        if (event.getPayType() == 1) {
            setPaySuccess();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        // Gifts are shown only for push type 5, and only after showPermissionData has created
        // giftDialog.
        if (event.getPushGiftResponse().getPushType() == 5 && giftDialog != null) {
            giftDialog.showGift(event.getPushGiftResponse());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appBackGroundActivityEvent(AppBackGroundActivityEvent event) {
        FragmentActivity activity = getHostActivity();
        if (webView == null || activity == null) {
            return;
        }
        // Reacts only to events whose activity string matches this host activity. It calls the
        // page's homeAction with 1 when the app comes back and 0 otherwise.
        if (activity.toString().equals(event.getActivityString())) {
            webView.loadUrl("javascript:homeAction(" + (event.isComeBack() ? 1 : 0) + ")");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Type 0 is a full-width bottom sheet whose height is screenWidth/7.5*10.2; a 1080 px wide
        // screen gives 1080/7.5 = 144, then 144*10.2 = 1468 px after truncation. Values other than
        // 0, 1 and 2 keep the window as the style sets it.
        if (fragmentType == 0) {//底部显示
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度为屏幕宽度
            layoutParams.height = (int) ((DensityUtils.getScreenWidth(context) / 7.5f) * 10.2f);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            findViewWithCache(R.id.whiteBg).setVisibility(View.VISIBLE);
        } else if (fragmentType == 1) {
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度为屏幕宽度
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            finishView.setVisibility(View.VISIBLE);
            finishView.setOnClickListener(clickListener);
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
            constraintLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            constraintLayoutParams.height = (int) ((DensityUtils.getScreenWidth(context) / 7.5f) * 11.2f);
            rootLayout.setLayoutParams(constraintLayoutParams);
        } else if (fragmentType == 2) {
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度为屏幕宽度
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
            constraintLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            constraintLayoutParams.height = (int) (1.0361111f * (DensityUtils.getScreenWidth(context)));
            rootLayout.setLayoutParams(constraintLayoutParams);
            finishView.setVisibility(View.GONE);
        }
    }

    public void checkFullScreen(String url) {
        boolean fullTag = url.contains("_full");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.logError("onStop");
    }
}
