/*
 * Builds a static map of device, app and network fields that HttpClientFactory's interceptor
 * copies onto each outgoing request as headers. fillHeaders must run, through
 * CallbackRegistry.init, before requests are made, or the map stays empty. The map is shared and
 * mutable, and the interceptor also edits its appkey and uuid entries.
 */
package com.torribex.common.network;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.utils.ContextUtils;
import com.torribex.common.utils.DeviceUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：网络请求所需公共参数
 */

public class CommonHeaders {

    private static Map<String, String> headers = new HashMap<>();

    public static Map<String, String> getHeaders() {
        return headers;
    }


    /**
     * Existing keys are overwritten rather than the map being cleared, so entries added elsewhere,
     * such as appkey, survive a second call.
     */
    public static void fillHeaders(String channel, Context context) {
        if (headers == null) {
            headers = new HashMap<>();
        }

        // The app id comes from a router service looked up by path, and the result is cast, so a
        // service must be registered at that path.
        String appId = ((ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService").navigation()).getChannel();
        String imei = DeviceUtils.getDeviceId(context);
        String deviceType = DeviceUtils.getBrand() + "_" + DeviceUtils.getModel();
        String localIp = DeviceUtils.getCachedIpAddress(context);
        String isTablet = DeviceUtils.isTablet(context) ? "1" : "0";
        // If encoding the user agent throws, the header keeps this default.
        String ua = "";
        try {
            ua = URLEncoder.encode(ContextUtils.getUserAgent(context), "UTF-8");
        } catch (Exception e) {
        }
        // This generated UUID is only a placeholder: HeaderInterceptor replaces the uuid value
        // with the request token on every request.
        String uuid = DeviceUtils.generateUuid();
        String networkType = ContextUtils.getNetworkType(context) + "";
        headers.put("appId", appId);
        headers.put("imei", imei);
        headers.put("deviceType", deviceType);
        headers.put("localIp", localIp);
        headers.put("isTablet", isTablet);
        headers.put("User-Agent", ua);
        headers.put("mac", "mac");
        headers.put("uuid", uuid);
        headers.put("networkType", networkType);
        headers.put("phoneBrand", Build.BRAND);
        headers.put("phoneSystem", "android");
        headers.put("phoneModels", Build.VERSION.RELEASE);
        headers.put("appMarket", channel);
        headers.put("appVersionCode", "10600");
        headers.put("appVersionName", "6.3.8.1");
        headers.put("apiVersion", "5001");
        headers.put("packageName", context.getPackageName());
    }

}
