/*
 * Hosts an in-call game page in a WebView inside a bottom panel that can be expanded, collapsed or
 * closed. switchGame is the entry point: it compares the new URL with currentUrl and routes to
 * loadGame. loadGame builds or reuses the WebView through initWebView, writes a session cookie for
 * the URL and loads it. The page calls back through GameBridge, and the listener methods here
 * resize the view, collapse or close the game, post gifts, open other screens or send IM notices.
 * closeGame tears the WebView down and clears currentUrl, so the next switchGame starts fresh;
 * detaching from the window also closes the game.
 */
package com.torribex.vchat.middleware.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.js.GameBridge;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.VideoChatTipEvent;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.AppBackGroundActivityEvent;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.TurntableFreeBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.videochat.NewGameNoticeBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe : 一起玩(游戏界面)
 */
public class VideoChatGameView extends ConstraintLayout implements GameBridge.GameListener {
    private View loadingView, expandView, otherView;
    private FrameLayout flContainer;
    private ConstraintLayout gameLayout;
    private ProgressBar progressBar;
    private DataTurntableView turntableView;

    /**
     * Null before the first load and again after closeGame, which destroys it; initWebView creates
     * it and adds it to flContainer.
     */
    private WebView webView;
    /***微信接口**/
    private IWXAPI wxApi;
    /**
     * Set by the host and cleared on detach; each use checks it for null.
     */
    private GameCallback callBack;
    /**
     * Address of the loaded game, or empty when none. switchGame uses it to choose between a fresh
     * start, a reload and a switch, and syncCookie sets the cookie for it.
     */
    private String currentUrl = "";
    /**
     * Set by switchGame before any load so that syncCookie can put it into the cookie.
     */
    private int videoId;

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();

            // Expand reuses currentUrl without switching; loadGame with false only reloads when
            // this view was hidden.
            if (R.id.ivExpand == id) {
                loadGame(currentUrl, false);
            } else if (R.id.viewOther == id) {
                // A tap outside collapses the panel, with the animation flag true only while a
                // game URL is loaded.
                hideGame(!TextUtils.isEmpty(currentUrl));
            } else if (id == R.id.dtv) {
                // 转盘
                DataTurntableView turntableView = (DataTurntableView) v;
                // The turntable page is the base URL plus the bean's html path. It goes through
                // switchGame with needSendNotice true, so a different running game asks for
                // confirmation first.
                switchGame(true, AppUrls.resolveBaseUrl() + turntableView.getTurntableFree().getHtmlUrl(),
                        VideoChatManager.getInstance().getVideoChatId());
            }
        }
    };

    public VideoChatGameView(@NonNull Context context) {
        this(context, null);
    }

    public VideoChatGameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout and click handlers are set up once per instance.
     */
    public VideoChatGameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard stops a re-attach from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new WeChat API object is made on every attach and detached again in
        // onDetachedFromWindow; shouldOverrideUrlLoading uses it to check whether WeChat is
        // installed.
        registerWxApi(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // closeGame runs before callBack is cleared, so the host still hears onGameDestroyed
        // during teardown.
        EventBus.getDefault().unregister(this);
        if (null != webView) {
            closeGame();
        }
        if (null != wxApi) {
            wxApi.detach();
        }
        if (null != callBack) {
            callBack = null;
        }
    }

    /**
     * 初始化
     */
    private void initView(Context context) {
        // The inflated layout must contain every id looked up below. The view with id dtv must be
        // a DataTurntableView, because the click handler casts it.
        LayoutInflater.from(context).inflate(R.layout.dialog_game, this);
        progressBar = findViewById(R.id.progressBar);
        flContainer = findViewById(R.id.flWebview);
        expandView = findViewById(R.id.ivExpand);
        otherView = findViewById(R.id.viewOther);

        gameLayout = findViewById(R.id.clGame);
        loadingView = findViewById(R.id.tvLoading);
        turntableView = findViewById(R.id.dtv);

        otherView.setOnClickListener(clickListener);
        expandView.setOnClickListener(clickListener);
        turntableView.setOnClickListener(clickListener);
    }

    /**
     * 注册微信接口
     */
    private void registerWxApi(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID", true);
        wxApi.registerApp("WECHAT_APP_ID");
    }

    public void setCallBack(GameCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * 加载URL
     */
    public void loadUrl(String url) {
        // Needs initWebView to have run first; before that, webView is null.
        webView.loadUrl(url);
    }

    /**
     * 加载WebView
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // An existing WebView is reused, so switching games keeps the same view while the clients,
        // bridge and cookie are set again below.
        if (null == webView) {
            webView = new WebView(getContext());
            webView.setBackgroundColor(ContextCompat.getColor(SdkInitializer.getContext(), R.color.transparent));
            flContainer.addView(webView);
        }
        // Every init starts at wrap-content height; onOneToOneFull later switches to full height.
        setWebViewFull(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress updates are posted to the main thread before the bar is touched.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(newProgress);
                        progressBar.postInvalidate();
                        // At 100, both the bar and the loading text are hidden. Any lower value
                        // shows the bar again, so a later reload brings it back.
                        if (newProgress == 100) {
                            progressBar.setVisibility(GONE);
                            loadingView.setVisibility(GONE);
                        } else {
                            if (progressBar.getVisibility() != VISIBLE) {
                                progressBar.setVisibility(VISIBLE);
                            }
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
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main page closes the whole game; errors for images or scripts
                // inside the page are left to the page.
                if (request.isForMainFrame()) {
                    closeGame();
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pay-scheme links can't load in a WebView, so they go to the app that handles
                // them. Returning true stops the WebView from trying to load them.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    if (url.startsWith("weixin://wap/pay?")) {
                        // The WeChat link opens only when the SDK reports WeChat installed;
                        // otherwise a toast is shown.
                        if (wxApi.isWXAppInstalled()) {
                            openThirdPartyApp(url);
                        } else {
                            ToastUtils.showResToast(R.string.error_not_install_wechat);
                        }
                    } else if (url.startsWith("alipays://platformapi/startApp?")) {
                        openThirdPartyApp(url);
                    }
                    return true;
                }
                // Pages on this pay host are loaded again with a Referer header set to the app's
                // base URL. Returning true cancels the original load, which had no such header.
                if (url.startsWith("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>(1);
                    extraHeaders.put("Referer", AppUrls.resolveBaseUrl());
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        GameBridge bridge = new GameBridge();
        bridge.setListener(this);
        // The page reaches the bridge as the JavaScript object android; its calls arrive in this
        // class's GameListener methods.
        webView.addJavascriptInterface(bridge, "android");

        // Mixed content is blocked on API levels above 21.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The cookie is written last, after currentUrl already holds the new address and before
        // loadGame calls loadUrl, so the first request carries it.
        syncCookie();
    }

    /**
     * With full true, both the container and the WebView get MATCH_PARENT height; with false, they
     * wrap their content. Width always matches the parent.
     */
    private void setWebViewFull(boolean full) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null != flContainer) {
                    // The cast requires flContainer to sit directly in a ConstraintLayout;
                    // bottomToBottom anchors it to the parent's bottom edge.
                    ConstraintLayout.LayoutParams fLayoutParams = (ConstraintLayout.LayoutParams) flContainer.getLayoutParams();
                    fLayoutParams.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                    fLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    fLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    flContainer.setLayoutParams(fLayoutParams);
                }
                if (null != webView) {
                    // The WebView has layout params only after it is added to flContainer, which
                    // initWebView does before calling this.
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    webView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 打开第三方支付
     */
    private void openThirdPartyApp(String schemeUrl) {
        // 使用第三方应用打开web界面
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(schemeUrl));
        // resolveActivity returns null when no installed app handles the scheme, and startActivity
        // would then throw ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        } else {
            ToastUtils.showResToast(R.string.str_uninstall_zfb);
        }
    }

    /**
     * 加载游戏
     *
     * @param url           游戏地址
     * @param switchAnother 是否切换游戏
     */
    private void loadGame(String url, boolean switchAnother) {
        // The manager flag is set to true on every load and back to false in closeGame.
        VideoChatManager.getInstance().setInBackground(true);
        if (switchAnother) {
            if (null != webView) {
                // The running page gets destroyGame so it can end itself before the new URL
                // replaces it.
                webView.loadUrl("javascript:destroyGame()");
            }
            // currentUrl must change before initWebView, because syncCookie writes the cookie for
            // currentUrl.
            currentUrl = url;
            initWebView();
            loadUrl(currentUrl);
        } else {
            // For the same game, only a hidden view with a live WebView is reloaded, after
            // destroyGame; a visible one keeps running untouched.
            if (null != webView && getVisibility() != VISIBLE) {
                if (null != webView) {
                    webView.loadUrl("javascript:destroyGame()");
                }
                webView.reload();
            }
        }
        // In every case the view is shown, and the panel animates in if it was hidden.
        setVisibility(VISIBLE);
        updateGameLayout();
    }

    private void showDialog() {
        // Opened for page request 5 in onLinkToNView; the top activity must be a FragmentActivity
        // or the cast throws.
        new PermissionGuideDialog((FragmentActivity) ActivityStack.getTopActivity(), 0).showGuide();
    }

    /**
     * 显示转盘
     *
     * @param firstFree  是否第一次免费抽
     * @param freeGetBag 免费抽奖设置
     */
    public void showTurntable(boolean firstFree, TurntableFreeBean freeGetBag) {
        // Shows this view without touching the game panel or currentUrl; the turntable view draws
        // the given settings.
        setVisibility(VISIBLE);
        turntableView.updateTurntable(firstFree, freeGetBag);
    }


    /**
     * 更新游戏布局
     */
    public void updateGameLayout() {
        // A URL containing this marker hides the turntable entry; this method never makes it
        // visible again.
        if (currentUrl.contains("fateTurntable"))
            turntableView.setVisibility(GONE);
        // The show animation runs only when the panel is hidden, so repeated loads don't replay
        // it.
        if (gameLayout.getVisibility() != VISIBLE) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ViewAnimations.showBottomView(getContext(), gameLayout, expandView);
                }
            });
        }
    }

    /**
     * 切换游戏
     *
     * @param needSendNotice 是否需要确认
     * @param url            游戏地址
     * @param videoId        当前视频ID
     */
    public void switchGame(boolean needSendNotice, String url, int videoId) {
        // Games are compared by the part from the last slash on. For example, currentUrl
        // ".../play/g1" and url ".../play/g1" both give "/g1", so the game is only shown or
        // reloaded. A missing slash, or one at index 0, keeps the whole string, and an empty
        // currentUrl gives "".
        int currentSlash = currentUrl.lastIndexOf("/");
        int urlSlash = url.lastIndexOf("/");
        String key1 = currentUrl.substring(currentSlash > 0 ? currentSlash : 0);
        String key2 = url.substring(urlSlash > 0 ? urlSlash : 0);
        // Stored before loading so that the cookie written by initWebView carries this video ID.
        this.videoId = videoId;
        if (key1.equals(key2)) {
            loadGame(url, false);
        } else {
            if (TextUtils.isEmpty(currentUrl)) {
                loadGame(url, true);
            } else if (needSendNotice) {
                if (UserManager.isBigv()) {
                    ToastUtils.showResToast(R.string.str_please_wait_close_game);
                } else {
                    showExitConfirmDialog(url);
                }
            } else {
                loadGame(url, true);
            }
        }
    }

    /**
     * 显示确认框
     */
    private void showExitConfirmDialog(String url) {
        // Nothing is shown without a callback or an activity from it. The activity only supplies
        // the strings; the dialog itself attaches to the top activity.
        if (null != callBack) {
            FragmentActivity activity = callBack.getCurrentActivity();
            if (null != activity) {
                new CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.popupwindow_confirm).setCancelable(false).setCanceledOnTouchOutside(false)
                        .setText(R.id.tv_popup_wind_message, activity.getString(R.string.str_can_you_out_current_game_in_new_game))
                        .setText(R.id.tv_left, activity.getString(R.string.str_cancel)).setText(R.id.tv_right, activity.getString(R.string.str_sure))
                        .setOnClickListener(new CommonDialog.ButtonListener() {
                            @Override
                            public void onBind(View id, View child) {
                            }

                            @Override
                            public void onClick(Dialog dialog, View child, View clickView) {
                                int viewId = clickView.getId();
                                // Only the confirm button switches games. Both buttons dismiss the
                                // dialog, which can't be cancelled any other way.
                                if (viewId == R.id.tv_right) {
                                    loadGame(url, true);
                                }
                                dialog.dismiss();
                            }
                        }, R.id.tv_left, R.id.tv_right).build().show();
            }
        }
    }

    /**
     * 进入后台回来
     *
     * @param event 通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appBackGroundActivityEvent(AppBackGroundActivityEvent event) {
        // Only the view whose context string matches the event's activity string reacts. The page
        // gets homeAction(1) when isComeBack is true and homeAction(0) otherwise.
        if (null != webView && getContext().toString().equals(event.getActivityString()))
            webView.loadUrl("javascript:homeAction(" + (event.isComeBack() ? 1 : 0) + ")");
    }

    /**
     * 同步Cookie
     */
    private void syncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // The session fields go into one JSON value, stored in a cookie named vchat with path /
        // and set for currentUrl.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", "6.3.8.1");
            jsonObject.put("userId", UserManager.getUserId());
            jsonObject.put("userKey", UserManager.getUserKey());
            jsonObject.put("channel", ChannelHelper.getChannel());
            jsonObject.put("packageName", getContext().getPackageName());

            // getUserData must return non-null here, because it is dereferenced directly.
            jsonObject.put("role", UserManager.getUserData().getCategoryId());
            jsonObject.put("videoId", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = "vchat=" + jsonObject.toString() + ";path=/";
        cookieManager.setCookie(currentUrl, content);
        // API 21 and up persists cookies with flush; older versions need a CookieSyncManager
        // instance before sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(getContext());
            CookieSyncManager.getInstance().sync();
        }
    }

    /***
     * 游戏关闭
     */
    @Override
    public void onCloseGame() {
        // Posted to the main thread because the teardown touches views. The IM notice, with a null
        // URL, goes out before the local close.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                sendGameNotice(null, "CloseGame");
                closeGame();
            }
        });
    }

    @Override
    public void onInviteUserGame() {

    }

    /**
     * 游戏内赠送礼物
     *
     * @param giftId 礼物信息json
     */
    @Override
    public void onSendGift(String giftId) {
        // Parses the page's JSON into a PushGiftResponse, marks it as push type 1 and posts it on
        // EventBus.
        PushGiftResponse response = GsonUtils.fromJson(giftId, PushGiftResponse.class);
        response.setPushType(1);
        EventBus.getDefault().post(new PushGiftEvent(response));
        LogUtils.logError("param : " + giftId);
    }

    /**
     * 打开充值界面
     */
    @Override
    public void onHalfToFull() {
        // Opens the recharge web page through ARouter with the wallet title and income type 3.
        ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getRechargeUrl())
                .withString("title", getContext().getString(R.string.my_wallet_recharge)).withInt("incomeType", 3).navigation(getContext());
    }

    /**
     * 大V邀请
     */
    @Override
    public void onInviteBigvGame() {
        // Sends the current game URL to the IM group with action InviteBigvGame.
        sendGameNotice(currentUrl, "InviteBigvGame");
    }

    /**
     * 1对1全屏
     */
    @Override
    public void onOneToOneFull() {
        setWebViewFull(true);
    }

    /**
     * 游戏最小化
     **/
    @Override
    public void onMinimizeGame() {
        // Collapses with animation. The WebView and currentUrl stay, so the expand button resumes
        // the same game.
        hideGame(true);
    }

    /**
     * web界面返回
     */
    public void goBack() {
        if (null != webView) {
            // The cookie is refreshed first; backAction reaches the page only while the panel is
            // visible.
            syncCookie();
            if (gameLayout.getVisibility() == View.VISIBLE)
                webView.loadUrl("javascript:backAction()");
        }
    }

    @Override
    public void onLinkToNView(String param) {
        LogUtils.logError("linkToNView param=" + param);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // param is JSON holding an integer view code and an optional param object.
                JSONObject jsonObject = JSON.parseObject(param);
                int view = jsonObject.getInteger("view");
                JSONObject paramObj = jsonObject.getJSONObject("param");
                // enable becomes true, which ends the method, when a code other than 5 to 8
                // arrives with a null or empty param object; codes 5 to 8 need no params.
                boolean enable = false;
                switch (view) {
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        break;
                    default:
                        enable = paramObj == null || paramObj.isEmpty();
                        break;
                }
                if (enable) return;
                // Codes with params but no case below fall through the switch and do nothing.
                switch (view) {
                    case 1:
                        if (paramObj.containsKey("userid")) {
                            // An isBigv of 2 maps to flag 1 and anything else maps to 0. Here a
                            // missing key defaults to 1, which gives 0.
                            int isbigv = paramObj.containsKey("isBigv") ? paramObj.getIntValue("isBigv") : 1;
                            NewUserDialog.newInstanceDefault(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(),
                                    new DynamicUserBean(paramObj.getInteger("userid"), isbigv == 2 ? 1 : 0),
                                    UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER,
                                    NewUserDialog.Role.USER, 2);
                        }
                        break;
                    case 2:
                        if (paramObj.containsKey("userid")) {
                            // Here a missing isBigv defaults to 2, which gives flag 1.
                            int isbigv = paramObj.containsKey("isBigv") ? paramObj.getIntValue("isBigv") : 2;
                            UserHomeNavigator.Companion.navigateToUserHome(
                                    new DynamicUserBean(paramObj.getInteger("userid"), isbigv == 2 ? 1 : 0)
                            );
                        }
                        break;
                    case 5:
                        showDialog();
                        break;
                    case 6:
                        // Only non-big-V users go on. Those under review (flag 1) see the audit
                        // page; the rest see the verification intro.
                        if (!UserManager.isBigv()) {
                            if (1 == UserManager.getUserData().getIsCelebrityReviewing()) {
                                ARouter.getInstance().build("/mine/CommonWebActivity").withString("title", "正在审核").withString("url", AppUrls.getUserAuditUrl()).navigation();
                            } else {
                                ARouter.getInstance().build("/mine/SetAuthInfoIntroActivity").navigation();
                            }
                        }
                        break;
                    case 7:
                        ARouter.getInstance().build("/mine/NobilityActivity").navigation(getContext());
                        break;
                    case 8:
                        ARouter.getInstance().build("/mine/MineBackPackActivity").navigation(getContext());
                        break;
                }
            }
        });
    }

    /**
     * 拉起、结束游戏等通知
     *
     * @param gameUrl 游戏地址
     * @param action  拉起、结束游戏等通知
     */
    public void sendGameNotice(String gameUrl, String action) {
        // The notice carries the action as its type and the URL in its data (null for CloseGame).
        // It is serialized with Gson and sent as a custom message to the IM group, and the result
        // is only logged.
        NoticeBean<NewGameNoticeBean> messageBean = new NoticeBean<>();
        messageBean.setType(action);

        NewGameNoticeBean webGameBean = new NewGameNoticeBean();
        webGameBean.setGameUrl(gameUrl);
        messageBean.setData(webGameBean);
        NimUtils.sendCustomMessage(VideoChatManager.getInstance().getImGroupId(), GsonUtils.toJson(messageBean), new NimUtils.MessageSendCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.logError("拉起成功");
            }

            @Override
            public void onError(int code) {
                LogUtils.logError("拉起失败 ：" + code);
            }
        });
    }

    /**
     * 隐藏收缩
     *
     * @param needClickAnimation 是否展示动画
     */
    public void hideGame(boolean needClickAnimation) {
        // Runs only while the panel is visible. The callback hears onGameDestroyed even though the
        // WebView stays alive.
        if (gameLayout.getVisibility() == View.VISIBLE) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (null != callBack) {
                        callBack.onGameDestroyed();
                    }
                    ViewAnimations.hideBottomView(getContext(), gameLayout, expandView, needClickAnimation);
                }
            });
        }
    }

    /**
     * 关闭游戏
     */
    public void closeGame() {
        // Resets the flag that loadGame set, and posts VideoChatTipEvent(2, false) if the chat is
        // closing.
        VideoChatManager.getInstance().setInBackground(false);
        if (VideoChatManager.getInstance().isClosing()) {
            EventBus.getDefault().post(new VideoChatTipEvent(2, false));
        }
        // With currentUrl empty, the next switchGame is a fresh load and outside taps collapse
        // without animation.
        this.currentUrl = "";
        expandView.setVisibility(GONE);
        CookieSyncManager.createInstance(getContext());
        // Removes every cookie in the app's WebView cookie store, not only the vchat cookie.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        if (null != webView) {
            webView.stopLoading();
            // The clients are detached before destroy so no progress or error callback reaches
            // this view during teardown. The field is then nulled so later calls skip it.
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Empties the container; initWebView adds a new WebView on the next load.
        flContainer.removeAllViews();
        if (null != callBack) callBack.onGameDestroyed();
        setVisibility(GONE);
    }

    /**
     * getCurrentActivity only gates the confirm dialog and supplies its strings. onGameDestroyed
     * fires from both hideGame and closeGame.
     */
    public interface GameCallback {
        /*
         * 获取当前活动
         */
        FragmentActivity getCurrentActivity();

        /***
         * 游戏销毁或收起
         */
        void onGameDestroyed();
    }
}
