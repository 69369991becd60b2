// Stand-in for the Aliyun one-key (carrier) login SDK: no carrier gateway here, so every token request fails as unavailable.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Keeps the page settings; the environment check and token requests answer onTokenFailed (unavailable). */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    public void setUIClickListener(AuthUIControlClickListener listener) { uiClickListener = listener; }

    public void setAuthSDKInfo(String info) { sdkInfo = info; }

    public void setAuthUIConfig(AuthUIConfig config) { uiConfig = config; }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) { if (config != null) xmlConfigs.add(config); }

    public void removeAuthRegisterXmlConfig() { xmlConfigs.clear(); }

    /**
     * Does nothing here, while the SDK clears the custom views added through
     * addAuthRegisterViewConfig.
     */
    public void removeAuthRegisterViewConfig() {}

    private void unavailable() {
        final TokenResultListener l = listener;
        if (l == null) return;
        final String ret = "{\"code\":\"" + ResultCode.CODE_ERROR_ENV_CHECK_FAIL + "\",\"msg\":\"" + ResultCode.MSG_ERROR_ENV_CHECK_FAIL + "\"}";
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(ret));
    }

    public void checkEnvAvailable(int type) { unavailable(); }

    /**
     * The context and timeout are ignored and no login page opens. The SDK would show its one-key
     * login page and report the token through the listener.
     */
    public void getLoginToken(Context context, int timeoutMs) { unavailable(); }

    public void quitLoginPage() {}

    public void hideLoginLoading() {}
}
