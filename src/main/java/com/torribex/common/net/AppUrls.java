/*
 * Builds the app's server URLs: each getter appends a fixed page path to a base URL of http, the
 * host and port 9916. setBaseHost or resolveBaseUrl produces that base, and until one of them
 * runs, getBaseUrl returns null and every getter's string starts with "null". resolveBaseUrl fills
 * the base only when it is empty, taking the host from a service looked up through ARouter.
 * Request parameters come from a second routed service, looked up lazily and reused.
 */
package com.torribex.common.net;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.arouter.IUrlObtainService;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;

public class AppUrls {
    //app的api端口统一为9916端口
    public static boolean releaseEnv = true;

    /**
     * Neither setBaseHost nor resolveBaseUrl reads this default; both overwrite it before building
     * the base URL.
     */
    public static String serverHost = "api.release.example";
    /**
     * Null until setBaseHost or resolveBaseUrl runs; once set, it ends with a slash after the
     * port.
     */
    private static String baseUrl;

    /**
     * Both services are resolved through ARouter on first use and cached in these fields.
     */
    private static IUrlObtainService urlService;
    private static ParameterObtainService parameterService;

    public static String cdnBaseUrl = "http://cdn.example/prod/special_effect/android/";
    /**
     * Built once at class load from the initial cdnBaseUrl; reassigning cdnBaseUrl later leaves
     * these entries unchanged.
     */
    public static String[] effectUrls = {cdnBaseUrl + CommonConstants.FaceModelBundles.aiFaceProcessorBundle,
            cdnBaseUrl + CommonConstants.FaceModelBundles.gaussianBundle,
            cdnBaseUrl + CommonConstants.FaceModelBundles.faceBeautificationBundle
    };

    //获取oss服务端的授权
    public static String getOssAuthUrl() {
        // Every getter reads baseUrl at call time, so a later setBaseHost changes the URLs they
        // return.
        return getBaseUrl() + "public/get-oss-auth";
    }

    public static String getOssSecretAuthUrl() {
        return getBaseUrl() + "public/get-oss-secret-auth";
    }


    //用户审核信息填写页面
    public static String getUserAuditUrl() {
        return getBaseUrl() + "html/user-audit.html";
    }


    // 公共参数

    /**
     * 客户端标识
     */
    public static String getAppKey() {
        if (parameterService == null) {
            // Resolved once and then reused; getRequestToken shares this cached instance.
            parameterService = (ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService").navigation();
        }
        // A null or empty device id becomes ""; getDeviceId is called twice, once to test and once
        // to return.
        return !TextUtils.isEmpty(parameterService.getDeviceId()) ? parameterService.getDeviceId() : "";
    }

    /**
     * 请求token
     */
    public static String getRequestToken() {
        if (parameterService == null) {
            parameterService = (ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService").navigation();
        }
        // Same rule for the token: null or empty returns "".
        return !TextUtils.isEmpty(parameterService.getToken()) ? parameterService.getToken() : "";
    }

    /**
     * APP帮助信息路径
     *
     * @return baseUrl + "html/helps/"
     */

    public static String getHelpsUrl() {
        return getBaseUrl() + "html/helps/";
    }

    /**
     * APP用户协议路径
     *
     * @return baseUrl + "html/agreement.html"
     */
    public static String getAgreementUrl() {
        return getBaseUrl() + "html/agreement.html";
    }

    /**
     * APP大V协议路径
     */
    public static String getBigvAgreementUrl() {
        return getBaseUrl() + "html/bigvAgreement.html";
    }

    /**
     * APP直播公约路径
     *
     * @return baseUrl + "html/liveProtocol.html"
     */
    public static String getLiveProtocolUrl() {
        return getBaseUrl() + "html/liveProtocol.html";
    }

    //获取等级规则链接
    public static String getLevelUrl() {
        return getBaseUrl() + "html/v5module/#/level";
    }

    //获取守护中心链接
    public static String getGuardLevelUrl() {
        // {para} is literal text in the returned string; nothing here fills it.
        return getBaseUrl() + "html/center/vchat/index.html?{para}#/guardLevel";
    }

    //我的页面内的魅力值排行榜链接
    public static String getGiftRankUrl() {
        return getBaseUrl() + "html/center/vchat/?#/active/giftRank";
    }

    public static String getWallHomeUrl() {
        return getBaseUrl() + "html/v5module/index.html#/wall/home";
    }

    public static String getWallIssueUrl() {
        return getBaseUrl() + "html/v5module/#/wall/issue";
    }

    //获取充值链接
    public static String getRechargeUrl() {
        return getBaseUrl() + "html/v5module/index.html#/wall/recharge";
    }

    //获取Toast充值链接
    public static String getToastRechargeUrl() {
        return getBaseUrl() + "/html/v5module/#/wall/toastRecharge";
    }

    //获取每日任务界面
    public static String getDailyTasksUrl() {
        return getBaseUrl() + "html/v5module/index.html#/dailyTasks_full";
    }

    //获取星球计划界面
    public static String getStarFindUrl() {
        return getBaseUrl() + "html/v5module/index.html#/starFind/home";
    }

    //转盘幸运礼物界面
    public static String getLuckyRuleUrl() {
        return getBaseUrl() + "html/v5module/#/luckyRule";
    }
    //宝箱规则
    public static String getBoxRuleUrl() {
        return getBaseUrl() + "html/v5module/#/boxRule";
    }

    public static String getYoungUrl() {
        return getBaseUrl() + "/html/v5module/#/young";
    }

    //礼物合成
    public static String getGiftComposeUrl() {
        return getBaseUrl() + "html/v5module/index.html#/giftCompose";
    }

    public static String getLuckCloverUrl() {
        return getBaseUrl() + "html/center/index.html?back=0&{para}#/luckCloverGetWay_full";
    }

    //获取贵族页面
    public static String getNobilityUrl() {
        return getBaseUrl() + "html/v5module/#/wall/nobility";
    }

    /** The order page of a noble tier (opened with incomeType 11 and the tier's nobleId). */
    public static String getConfirmOrderUrl() {
        return getBaseUrl() + "html/v5module/#/wall/confirmOrder";
    }

    //获取提现页面
    public static String getWithdrawUrl() {
        return getBaseUrl() + "html/v5module/index.html#/wall/withdraw";
    }

    //获取粉丝卡页面
    public static String getFanCardUrl() {
        return getBaseUrl() + "html/v5module/index.html#/fanCard";
    }

    //重新编辑页面
    public static String getReEditUrl() {
        return getBaseUrl() + "html/v5module/index.html?{para}#/reEdit";
    }

    //获取魅力值攻防页面
    public static String getSeizePrizeUrl() {
        return getBaseUrl() + "html/center/vchat/#/seize-prize_full";
    }

    //获取神秘人详情页面
    public static String getMysteriousMatchUrl() {
        return getBaseUrl() + "/html/v5module/index.html?{para}#/mysteriousMatch4_full";
    }


    //锁价礼物-锁价充值页面
    public static String getFansQuickChargeUrl() {
        // Besides the literal {para}, this URL fixes chattype=8 in its query.
        return getBaseUrl() + "html/v5module/index.html?{para}&chattype=8#/wall/fansQuickCharge";
    }

    //粉丝导入页面
    public static String getFansImportUrl() {
        return getBaseUrl() + "html/v5module/index.html?{para}#/fansImport";
    }

    //靓号规则页面
    public static String getLianghaoRuleUrl() {
        return getBaseUrl() + "html/v5module/index.html?{para}#/lianghaoRule";
    }

    //首充页面
    public static String getFirstRechargeUrl() {
        return getBaseUrl() + "html/v5module/index.html?#/wall/firstRecharge";
    }

    public static String getHomeAgreementUrl() {
        return getBaseUrl() + "html/v5module/index.html#/homeAgreement";
    }

    //神秘人匹配余额不足去充值
    public static String getMysteriousToastRechargeUrl() {
        return getBaseUrl() + "/html/v5module/index.html?{para}#/wall/mysteriousToastRecharge";
    }

    //新游戏入口
    public static String getNewGameUrl() {
        return getBaseUrl() + "html/v5module/index.html?{para}#/newGame";
    }

    public static String getDividedPlanUrl() {
        return getBaseUrl() + "html/v5module/index.html#/dividedPlan/home_full";
    }

    public static String getDividedPlanFullUrl() {
        return getBaseUrl() + "html/v5module/index.html#/dividedPlan/home_full";
    }

    //贵族充值弹窗页面
    public static String getNobleToastRechargeUrl() {
        return getBaseUrl() + "html/v5module/index.html?{para}#/wall/nobleToastRecharge";
    }

    public static String getBigvAnalysisUrl() {
        return getBaseUrl() + "html/v5module/index.html#/bigvAnalysis_full";
    }

    public static String getBaseUrl() {
        // A plain read that, unlike resolveBaseUrl, never triggers a lookup.
        return baseUrl;
    }

    public static void setBaseHost(String host) {
        serverHost = host;
        // Overwrites any base URL, including one set by resolveBaseUrl; the host is used exactly
        // as given.
        baseUrl = "http://" + serverHost + ":9916/";
    }

    public static String resolveBaseUrl() {
        // Logs the current value, possibly null, at error level on every call.
        LogUtils.logError("getBaseUrl: " + baseUrl);
        // Runs only when baseUrl is null or empty, so after the first fill later calls return the
        // cached value without a lookup.
        if (TextUtils.isEmpty(baseUrl)) {
            if (urlService == null) {
                urlService = (IUrlObtainService) ARouter.getInstance().build("/main/URLObtainServiceImpl").navigation();
            }
            // The routed service's host replaces serverHost and is used to build the base URL on
            // the next line.
            serverHost = urlService.getUrl();
            // Built as in setBaseHost; because the result is never empty, even a null host from
            // getUrl is kept and no later call repeats the lookup.
            baseUrl = "http://" + serverHost + ":9916/";
        }
        return baseUrl;
    }

}
