/*
 * Shared base for login auth controllers: keeps the host activity, its application context and the
 * auth helper, and on release detaches the helper's auth and click listeners and removes its
 * registered custom views. The static factory always returns a one-key login controller.
 */
package com.torribex.vchat.middleware.auth;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AuthControllerBase implements AuthController {

    public Activity activity;
    public Context appContext;
    public PhoneNumberAuthHelper authHelper;

    public AuthControllerBase(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    public static AuthController create(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new OneKeyLoginController(activity, authHelper);
    }

    @Override
    public void release() {
        activity = null;
        authHelper.setAuthListener(null);
        authHelper.setUIClickListener(null);
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removeAuthRegisterXmlConfig();
    }
}
