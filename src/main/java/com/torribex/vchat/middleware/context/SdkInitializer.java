/*
 * Holds the application and the social SDK handles as static state and sets up the third-party
 * SDKs in order. init stores the application and then, on the calling thread, sets up the thread
 * pool, ARouter, storage directories and the crash handler. It then moves the network callback
 * setup and initSdks to a background thread. initSdks does nothing on a first open. IM is started
 * separately through initIm with an app id. getApp and getContext throw until init has stored the
 * application.
 */
package com.torribex.vchat.middleware.context;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import b.e.a.a.b_2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fm.openinstall.OpenInstall;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.selrimex.txnim.AppContextHolder;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.torribex.common.network.CallbackRegistry;
import com.torribex.common.network.CommonHeaders;
import com.torribex.common.utils.ContextUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.PreferenceUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.middleware.util.ChannelLoader;
import com.torribex.vchat.middleware.util.CrashHandler;
import com.torribex.vchat.middleware.util.DeviceUtils;
import com.torribex.vchat.middleware.util.ErrorCodeHandler;
import com.torribex.vchat.middleware.util.ImMessageHandler;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.im.TuiKitHelper;
import com.torribex.vchat.middleware.im.brand.BrandChecker;
import com.torribex.vchat.middleware.tuikit.config.SdkOptions;
import com.torribex.vchat.middleware.tuikit.config.TuiKitConfigManager;
import com.torribex.vchat.middleware.im.listener.TuiKitListener;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Objects;

public class SdkInitializer {
    /**
     * Set only in init; until then getApp and getContext throw a NullPointerException.
     */
    private static VChatApplication app;
    private static SdkInitializer instance;
    /**
     * Set by initWeibo, so it stays null until initSdks has finished on the background thread, and
     * it is never set on a first open.
     */
    private static IWBAPI wbApi;
    /**
     * Created lazily by getWxApi and cleared by releaseWxApi, after which the next getWxApi call
     * builds a new instance.
     */
    private static IWXAPI wxApi;

    private SdkInitializer() {

    }

    private static void createNotificationChannel() {
        //适配安卓8.0，创建渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("vchat_aliyun", "阿里云推送消息", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("阿里云推送消息");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public static VChatApplication getApp() {
        Objects.requireNonNull(app, "u should init first");
        return app;
    }

    public static Context getContext() {
        Objects.requireNonNull(getApp(), "u should init first");
        return getApp().getApplicationContext();
    }

    /**
     * 读取并缓存设备标识
     */
    private static void initImei() {
        try {
            b_2.a(getApp());
            // A cached device id is read first. Only on Android 10 and above, and only when the
            // cached id is empty, is a new one requested asynchronously.
            String imei = PrefsHelper.getString(getContext(), "NEW_IMEI", "NEW_IMEI", false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TextUtils.isEmpty(imei)) {
                ChannelLoader channelLoader = new ChannelLoader((s) -> {
                    String newImei = s;
                    // An empty callback value falls back to DeviceUtils.getDeviceId. The id is
                    // saved only when it is not empty, so an empty result is retried on the next
                    // start.
                    if (TextUtils.isEmpty(s)) newImei = DeviceUtils.getDeviceId(getContext());
                    if (!TextUtils.isEmpty(newImei)) {
                        PrefsHelper.putString(getContext(), "NEW_IMEI", "NEW_IMEI", newImei, false);
                    }
                });
                channelLoader.requestChannel(getContext());
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 保存ip地址
     */
    private static void initIpAddress() {
        String ipAddress = ContextUtils.getIpAddress();
        PreferenceUtils.savePreference(getApp(), "IPADDRESS", "IPADDRESS", ipAddress);
    }

    public static IWBAPI getWbApi() {
        return wbApi;
    }

    public static IWXAPI getWxApi() {
        // Created and registered once on first use and reused after that.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return wxApi;
    }

    private static void initPushService() {
        PushServiceFactory.init(app);
    }

    private static void initAgora() {
        AgoraManager.getInstance().init(getApp());
    }

    public static void init(VChatApplication application) {
        app = application;
        AppContextHolder.setContext(application);
        instance = new SdkInitializer();
        // ThreadUtils must be set up before the ThreadUtils.execute call below.
        ThreadUtils.init();
        LogUtils.logError("init");
        // ARouter is initialized on the calling thread so that later route lookups, such as the
        // services in AppLifecycleTracker, can resolve.
        ARouter.init(getApp());
        StoragePaths.createDirectories();
        CrashHandler.getInstance().init(application);
        // This work runs off the calling thread, so onCreate returns before these SDKs are ready.
        ThreadUtils.execute(() -> {
            CallbackRegistry.init(ChannelHelper.getChannel(), getApp(), ErrorCodeHandler.errorCodes, ErrorCodeHandler.errorHandler);
            LogUtils.logError("post run init");
            initSdks();
        });
    }

    private static void initAnalytics() {
        CommonHeaders.fillHeaders(ChannelHelper.getChannel(), getApp());
    }

    /**
     * 初始化IM
     */
    public static void initIm(int imAppId) {
        //初始化im
        if (!TIMManager.getInstance().isInited()) {
            final TuiKitConfigManager configMgr = TuiKitConfigManager.getInstance();

            configMgr.setConfig(new SdkOptions());

            int realImAppId = imAppId;

            // An id of 0 means none was supplied, and a fixed fallback id is used instead.
            if (imAppId == 0) {
                realImAppId = 1400115311;
            }

            TuiKitHelper.init(getContext(), realImAppId, configMgr);
            TuiKitHelper.setListener(new TuiKitListener() {
                @Override
                public void onForceOffline() {
                    LogUtils.logInfo("onForceOffline");
                    super.onForceOffline();
                    // When the user is forced offline, the base handling runs first and then
                    // UserSessionUtils.onSqueezeOut.
                    UserSessionUtils.onSqueezeOut();
                }

                @Override
                public void onNewMessages(List<TIMMessage> msgs) {
                    super.onNewMessages(msgs);
                    // A null batch is ignored; otherwise each message goes to ImMessageHandler in
                    // list order.
                    if (msgs == null) return;
                    for (TIMMessage msg : msgs) {
                        ImMessageHandler.getInstance().onNewMessage(msg);
                    }
                }
            });
            // Sets the holder again, this time to the application context; init had set it to the
            // application object.
            AppContextHolder.setContext(getContext());
        }
    }

    public static void initSdks() {
        // On a first open none of these SDKs start and wbApi stays null.
        if (VersionManager.isFirstOpen()) return;
        initIpAddress();
        initImei();
        initAnalytics();
        Tencent.setIsPermissionGranted(true);
        CrashReport.initCrashReport(getApp(), "YOUR_BUGLY_APP_ID", true);
        initWeibo();
        // Sets up the push factory before initCloudPush obtains the cloud push service from that
        // same factory.
        initPushService();
        initVendorPush();
        initCloudPush();
        OpenInstall.init(getApp());
        initAgora();
    }

    /**
     * 厂商推送
     */
    public static void initVendorPush() {
        // The first SDK is set up on every device. After that the brand branches exclude each
        // other and the first match wins, so the last branch is reached only on other brands where
        // the first SDK reports no push support.
        HeytapPushManager.init(app, true);
        if (IMFunc.isBrandXiaoMi()) {
            MiPushClient.registerPush(app, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        } else if (BrandChecker.isHuawei()) {
            HmsMessaging.getInstance(app).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        LogUtils.logErrorWithTag("initPush", "huawei turnOnPush Complete");
                    } else {
                        // A failed turn-on logs only the exception message and is not retried.
                        LogUtils.logErrorWithTag("initPush", "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
        } else if (BrandChecker.isVivo()) {
            try {
                PushClient.getInstance(app).initialize();
            } catch (VivoPushException e) {
                e.printStackTrace();
            }
        } else if (!HeytapPushManager.isSupportPush(app)) {
            if (MzSystemUtils.isBrandMeizu(app)) {
                PushManager.register(app, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
            }
        }
    }

    private static void initWeibo() {
        // 创建微博 SDK 接口实例
        wbApi = WBAPIFactory.createWBAPI(getContext());
        // Registers the social SDK with the app key, the redirect URL and a comma-separated list
        // of scopes; the listener only logs the outcome.
        wbApi.registerApp(getContext(), new AuthInfo(getContext(), "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com/sina2/callback",
                        "email,"
                                + "direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write," + "statuses_to_me_read,"
                                + "follow_app_official_microblog,"
                                + "invitation_write"),
                new SdkListener() {
                    @Override
                    public void onInitSuccess() {
                        LogUtils.logError("initWB : onInitSuccess");
                    }

                    @Override
                    public void onInitFailure(Exception e) {
                        LogUtils.logError("initWB : onInitFailure :" + e.getMessage());
                    }
                });
    }

    public static void initCloudPush() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(3);
        pushService.register(app, new CommonCallback() {
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                //初始化失败
                LogUtils.logDebug("init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }

            @Override
            public void onSuccess(String response) {
                //初始化成功
                LogUtils.logDebug("init cloudchannel success" + ". deviceID = " + pushService.getDeviceId());
            }
        });

        // The notification channel is created right after register is called and does not wait for
        // the asynchronous result.
        createNotificationChannel();
    }

    public static void releaseWxApi() {
        // Does nothing when there is no instance; after a release, getWxApi creates a new one.
        if (wxApi == null) return;
        wxApi.unregisterApp();
        wxApi.detach();
        wxApi = null;
    }
}
