/*
 * Every sign-in route here except WeChat shows the loading dialog and then calls LoginPresenter.
 * QQ and Weibo pass the platform's user id to thirdPartyLoginAsync, and the one-key SDK passes its
 * token to phoneRegister; WeChat only sends an auth request from here. Outcomes come back through
 * showError and onLoginResult, and both hide the dialog first. QQ and Weibo depend on
 * onActivityResult being forwarded to their SDKs. The one-key helper and controller are released
 * on token success, on failure and in onDestroy.
 */
package com.torribex.vchat.login.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.callback.AccountLoginView;
import com.torribex.vchat.login.presenter.LoginPresenter;
import com.torribex.vchat.middleware.auth.AuthController;
import com.torribex.vchat.middleware.auth.AuthControllerBase;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.LoadingDialog;

import org.json.JSONObject;

/**
 * Shared base of the login screens: WeChat/QQ/Weibo sign-in, the carrier one-key sign-in, the
 * loading dialog and where a successful login goes. Every sign-in ends in LoginPresenter, which
 * answers through AccountLoginView.
 */
public abstract class LoginCommonActivity extends BaseMvpActivity<ViewDataBinding, LoginPresenter> implements AccountLoginView {
    /**
     * Passed to Tencent.createInstance each time loginByQq runs.
     */
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String AUTH_SDK_SECRET = "YOUR_AUTH_SDK_SECRET";
    /** one-key sign-in: token issued, user cancelled the page */
    private static final String AUTH_CODE_SUCCESS = "600000";
    private static final String AUTH_CODE_CANCEL = "700000";

    /**
     * Created on the first showLoading and reused after that; hideLoading only dismisses it.
     */
    private Dialog loadingDialog;
    private IUiListener qqListener;
    /**
     * Kept in fields so releaseAuth can close the SDK page; releaseAuth nulls authController but
     * keeps authHelper.
     */
    private PhoneNumberAuthHelper authHelper;
    private AuthController authController;

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // The back key can cancel the dialog, but a tap outside it cannot.
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        // Calling showLoading twice does not stack dialogs, because a dialog already showing is
        // left as it is.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        hideLoading();
        // A null or empty message falls back to the generic login-failure string; the QQ and Weibo
        // paths pass "" to get it.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(message);
        } else {
            ToastUtils.showResToast(R.string.err_login_fail);
        }
    }

    /**
     * Banned users go to the customer-service chat (user 1); everyone else to the main screen,
     * told whether this login replaced another account.
     */
    @Override
    public void onLoginResult(boolean before, LoginRes loginRes) {
        hideLoading();
        // The ban check reads the user stored in UserManager, not loginRes.
        if (UserManager.getUserInfo().getBanned() == 1) {
            ARouter.getInstance().build("/message/ChatActivity").withInt("userId", 1).navigation(this);
        } else {
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and removes the
            // activities above it instead of stacking a new copy.
            ARouter.getInstance().build("/home/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withBoolean("isChangeAccount", before)
                    .navigation(this);
        }
        // Both branches finish this activity, so back does not return to the login form.
        finish();
    }

    protected void loginByWechat() {
        IWXAPI api = SdkInitializer.getWxApi();
        // Without the WeChat app installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showResToast(R.string.error_not_install_wechat);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user-info authorization; state is a fixed tag sent along with the
        // request.
        req.scope = "snsapi_userinfo";
        req.state = "vchat_login";
        api.sendReq(req);
    }

    protected void loginByQq() {
        // The listener is kept in a field because onActivityResult has to hand it to
        // Tencent.onActivityResultData for these callbacks to run.
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // A result that is not a JSONObject, or that has no openid, gives "" and counts as
                // a failure with the generic message.
                String openId = o instanceof JSONObject ? ((JSONObject) o).optString("openid") : "";
                if (TextUtils.isEmpty(openId)) {
                    showError("");
                    return;
                }
                showLoading();
                // Only the openid is sent; the other string fields are empty, the platform is "qq"
                // and the last argument is 0.
                presenter.thirdPartyLoginAsync(openId, "", "", "qq", "", 0);
            }

            @Override
            public void onError(com.tencent.tauth.UiError uiError) {
                showError(uiError == null ? "" : uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                ToastUtils.showResToast(R.string.str_login_cancelled);
            }

            @Override
            public void onWarning(int code) {
            }
        };
        Tencent.createInstance(QQ_APP_ID, this).login(this, "all", qqListener);
    }

    protected void loginByWeibo() {
        IWBAPI api = SdkInitializer.getWbApi();
        // With no Weibo API available, the generic failure message is shown and no authorization
        // starts.
        if (api == null) {
            showError("");
            return;
        }
        api.authorize(this, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                showLoading();
                // The Weibo uid takes the place of the QQ openid, with platform "weibo".
                presenter.thirdPartyLoginAsync(token.getUid(), "", "", "weibo", "", 0);
            }

            @Override
            public void onError(UiError uiError) {
                showError(uiError == null ? "" : uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                ToastUtils.showResToast(R.string.str_login_cancelled);
            }
        });
    }

    /**
     * Carrier one-key sign-in: the SDK page (OneKeyLoginController) hands back a token that
     * LoginPresenter.phoneRegister turns into a session.
     */
    protected void startAuthLogin() {
        // Both callbacks switch to the UI thread before touching the dialog, toasts or the
        // presenter.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                JSONObject ret = parseTokenRet(s);
                // Any success callback that does not carry the token-issued code is ignored, and
                // the SDK page stays as it is.
                if (!AUTH_CODE_SUCCESS.equals(ret.optString("code"))) return;
                runOnUiThread(() -> {
                    // The SDK page and controller are released before the request, so a later
                    // onDestroy finds nothing left to release.
                    releaseAuth();
                    showLoading();
                    presenter.phoneRegister(ret.optString("token"));
                });
            }

            @Override
            public void onTokenFailed(String s) {
                JSONObject ret = parseTokenRet(s);
                runOnUiThread(() -> {
                    releaseAuth();
                    // A cancel gets the cancelled toast; any other code shows the SDK's msg, or
                    // the generic string when msg is empty.
                    if (AUTH_CODE_CANCEL.equals(ret.optString("code"))) {
                        ToastUtils.showResToast(R.string.str_login_cancelled);
                    } else {
                        showError(ret.optString("msg"));
                    }
                });
            }
        });
        // Credentials are set and the page is configured before getLoginToken asks for the token
        // with a 5000 timeout.
        authHelper.setAuthSDKInfo(AUTH_SDK_SECRET);
        authController = AuthControllerBase.create(this, authHelper);
        authController.configureAuth();
        authHelper.getLoginToken(this, 5000);
    }

    /** The SDK answers with JSON {"code","msg","token"}; anything unreadable counts as empty. */
    private static JSONObject parseTokenRet(String s) {
        // For example, s = null or s = "oops" both give an empty object, whose optString("code")
        // is "": a success callback is then ignored and a failure shows the generic error.
        try {
            return new JSONObject(s);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private void releaseAuth() {
        // Can run more than once: authController is released only once because it is nulled
        // afterwards, while quitLoginPage may be called on the helper again.
        if (authHelper != null) authHelper.quitLoginPage();
        if (authController != null) authController.release();
        authController = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ results are forwarded only after a QQ login has created its listener; Weibo results
        // are forwarded whenever the API exists.
        if (qqListener != null) Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        IWBAPI api = SdkInitializer.getWbApi();
        if (api != null) api.authorizeCallback(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not stay attached to a window
        // that is going away, and any open one-key page is released too.
        hideLoading();
        releaseAuth();
        super.onDestroy();
    }
}
