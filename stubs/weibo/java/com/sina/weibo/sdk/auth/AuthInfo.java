// Stand-in for the Weibo open SDK (com.sina.weibo.sdk): no Weibo app on this device, so sign-in and share
// answer an error; the served AAR cannot run here (its native library is built for Android devices only).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
