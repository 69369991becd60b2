// Stand-in for the Weibo open SDK (com.sina.weibo.sdk): no Weibo app on this device, so sign-in and share
// answer an error; the served AAR cannot run here (its native library is built for Android devices only).
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    private static final int NOT_INSTALLED = -1;
    private static final String NOT_INSTALLED_MESSAGE = "Weibo is not installed";

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private AuthInfo authInfo;

            @Override
            public void registerApp(Context context, AuthInfo info, SdkListener listener) {
                authInfo = info;
                if (listener != null) listener.onInitSuccess();
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                if (listener == null) return;
                if (authInfo == null) listener.onError(new UiError(NOT_INSTALLED, "registerApp was not called", null));
                else listener.onError(new UiError(NOT_INSTALLED, NOT_INSTALLED_MESSAGE, null));
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
                // no authorization is ever pending: nothing to hand back
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                // no Weibo app takes the message: the result arrives through doResultIntent as an error
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (callback != null) callback.onError(new UiError(NOT_INSTALLED, NOT_INSTALLED_MESSAGE, null));
            }
        };
    }
}
