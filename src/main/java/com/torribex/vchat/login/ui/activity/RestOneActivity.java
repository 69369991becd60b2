/*
 * Second half of a password-reset flow: the user enters a phone number with an area code, asks for
 * an SMS captcha, and types the captcha and a new password before submitting. Three text watchers
 * re-check all the input on each edit, enabling the captcha and verify buttons only when the input
 * passes. The fields phone, captcha and password are shared state: sendCaptcha and validateInput
 * fill them, LoginPresenter2 receives them, and onLoginSuccess saves phone. The presenter replies
 * through the PhoneRegisterView callbacks, which close the loading dialog and then show an error,
 * advance the countdown, or route the user to the next screen.
 */
package com.torribex.vchat.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.NameFilter;
import com.torribex.common.utils.RegexUtils;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.callback.PhoneRegisterView;
import com.torribex.vchat.login.presenter.LoginPresenter2;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.ClearEditText;
import com.torribex.vchat.middleware.widget.LoadingDialog;

/**
 * @ClassName: RestOneActivity
 * @PackageName: com.torribex.vchat.login.ui.activity
 * @Description: 忘记密码添加手机号界面
 */
public class RestOneActivity extends BaseMvpActivity<ViewDataBinding, LoginPresenter2> implements PhoneRegisterView {
    private ClearEditText phoneEditText, captchaEditText, passwordEditText;
    private TextView captchaButton;
    private LoadingDialog loadingDialog;
    private TextView errorTipView;
    /**
     * Set by sendCaptcha and validateInput, not by the watchers, so they hold the values from the
     * last button press rather than what is typed now.
     */
    private String phone, captcha, password;
    private TextView areaCodeView;

    /**
     * Dispatches clicks by view id for the back arrow, the get-captcha button, the verify button
     * and the area-code label.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.captcha_get_tv) {
                sendCaptcha();
            } else if (id == R.id.tv_captcha_verify) {
                verifyCaptcha();
            } else if (id == R.id.tvLocationNum) {
                Intent intent = new Intent();
                intent.setClass(RestOneActivity.this, AreaChooseActivity.class);
                // The request code 9002 must match the check in onActivityResult, which also
                // expects result code 9003.
                startActivityForResult(intent, 9002);
            }
        }
    };


    /**
     * Checks run in order: clear the tip, require a network, require a non-empty phone, then
     * require a phone that NameFilter accepts for the current area code. Each failure shows its
     * own message and sends nothing.
     */
    private void sendCaptcha() {
        errorTipView.setVisibility(View.INVISIBLE);
        if (NetworkUtils.isNetworkAvailable()) {
            phone = phoneEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                if (!NameFilter.isPhoneValid(getAreaCode(), phone)) {
                    errorTipView.setVisibility(View.VISIBLE);
                    errorTipView.setText(R.string.error_reg_phone_invalid);
                } else {
                    // Same first-character strip as getAreaCode; for example, a label of "+44" is
                    // sent as "44".
                    String areaCode = areaCodeView.getText().toString();
                    if (!TextUtils.isEmpty(areaCode)) {
                        areaCode = areaCode.substring(1);
                    }
                    presenter.verifyCode(phone, 1, areaCode);
                    // The countdown starts as soon as the request is made, without waiting for the
                    // server's reply; progress comes back through startCountdown.
                    presenter.startCountdown();
                }
            } else {
                errorTipView.setVisibility(View.VISIBLE);
                errorTipView.setText(R.string.error_reg_phone_not_empty);
            }
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    /**
     * Returns the area-code label without its first character. The emptiness check is needed
     * because substring(1) on an empty string would throw.
     */
    private String getAreaCode() {
        String code = areaCodeView.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            code = code.substring(1);
        }
        return code;
    }

    /**
     * The loading dialog is shown before the network and input checks; a failed check closes it
     * again, otherwise the presenter's callbacks do.
     */
    private void verifyCaptcha() {
        showLoading4();
        if (NetworkUtils.isNetworkAvailable()) {
            if (validateInput()) {
                errorTipView.setVisibility(View.INVISIBLE);
                phone = phoneEditText.getText().toString().trim();
                // checkAccount uses captcha and password, which validateInput stored just above,
                // so the validation call must come first.
                presenter.checkAccount(phone, captcha,password);
            } else {
                hideLoading();
            }
        } else {
            hideLoading();
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    /**
     * Falls back to a generic message when the server text is empty. It then restores the captcha
     * button to white, enabled and showing retry text, so the user can ask again at once.
     */
    private void showCaptchaFailure(String message) {
        if (TextUtils.isEmpty(message)) {
            errorTipView.setText(R.string.error_get_captcha_fail);
        } else {
            errorTipView.setText(message);
        }
        errorTipView.setVisibility(View.VISIBLE);
        errorTipView.setVisibility(View.VISIBLE);
        captchaButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        captchaButton.setText(R.string.str_retry_get_captcha);
        captchaButton.setEnabled(true);
    }

    /**
     * Closes the loading dialog itself, so callers need not do so; an empty message falls back to
     * the generic captcha-input error.
     */
    private void showInputError(String message) {
        hideLoading();
        if (TextUtils.isEmpty(message)) {
            errorTipView.setText(R.string.error_captcha_input_new);
        } else {
            errorTipView.setText(message);
        }
        errorTipView.setVisibility(View.VISIBLE);
    }


    /**
     * Validates phone, then captcha, then password, stopping at the first failure and showing only
     * that message. As a side effect it stores all three values in the fields read by
     * verifyCaptcha.
     */
    private boolean validateInput() {
        phone = phoneEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            if (!NameFilter.isPhoneValid(getAreaCode(), phone)) {
                errorTipView.setVisibility(View.VISIBLE);
                errorTipView.setText(R.string.error_reg_phone_invalid);
                return false;
            }
        } else {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(R.string.error_reg_phone_not_empty);
            return false;
        }
        // Here the captcha only has to be non-empty; the six-character rule is applied only by the
        // watchers that control the verify button.
        captcha = captchaEditText.getText().toString().trim();
        if (TextUtils.isEmpty(captcha)) {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(R.string.error_captcha_not_empty);
            return false;
        }

        password = passwordEditText.getText().toString().trim();
        // The password must match [a-zA-Z0-9]{8,16} and must not be all digits, such as
        // "12345678". The watchers also turn off the verify button for such input.
        if (!isAllowedPassword(password)) {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(R.string.register_err_password_len_invalid);
            return false;
        }
        return true;
    }

    /** 8 to 16 letters or digits, not all digits (so "12345678" is refused). */
    private static boolean isAllowedPassword(String password) {
        return RegexUtils.matches(password, "[a-zA-Z0-9]{8,16}") && !RegexUtils.matches(password, "^-?\\d+$");
    }

    @Override
    protected boolean useDataBinding() {
        // With data binding off, the views are looked up with findViewById in initViews.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rest_one;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView tvTittle = findViewById(R.id.activityTitle);
        tvTittle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.2f);
        tvTittle.setText(R.string.str_forgot_password_tip);
        phoneEditText = findViewById(R.id.phone_et);
        captchaEditText = findViewById(R.id.captcha_et);
        captchaButton = findViewById(R.id.captcha_get_tv);
        passwordEditText = findViewById(R.id.password_et);
        // Both buttons start disabled and are enabled only by the text watchers below.
        captchaButton.setEnabled(false);
        errorTipView = findViewById(R.id.error_tip_tv);

        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        captchaButton.setOnClickListener(clickListener);
        TextView tvCaptchaVerify = findViewById(R.id.tv_captcha_verify);
        tvCaptchaVerify.setEnabled(false);
        tvCaptchaVerify.setOnClickListener(clickListener);
        // Editing the phone re-evaluates both buttons. The captcha button is re-enabled only if
        // the presenter's countdown has finished, so editing the phone does not cut a running
        // countdown short.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorTipView.setVisibility(View.INVISIBLE);
                String phone = phoneEditText.getText().toString().trim();
                if (NameFilter.isPhoneValid(getAreaCode(), phone)) {
                    if (presenter.isCountdownDone()) {
                        captchaButton.setTextColor(getResources().getColor(R.color.white));
                        captchaButton.setEnabled(true);
                    }
                    // Verify needs a 6-character captcha and an allowed password as well as a valid phone.
                    if (captchaEditText.getText().toString().trim().length() == 6
                            && isAllowedPassword(passwordEditText.getText().toString().trim())) {
                        tvCaptchaVerify.setEnabled(true);
                    } else {
                        tvCaptchaVerify.setEnabled(false);
                    }
                } else {
                    captchaButton.setTextColor(ContextCompat.getColor(RestOneActivity.this, R.color.text_color_b2b2b2));
                    captchaButton.setEnabled(false);
                    tvCaptchaVerify.setEnabled(false);
                }
                // Shows the field's drawable only while the field holds text.
                phoneEditText.setDrawableVisible(phoneEditText.getText().toString().length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps the verify button in step with the same three conditions when the captcha changes:
        // valid phone, exactly six characters, allowed password.
        captchaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                errorTipView.setVisibility(View.INVISIBLE);
                String passwordEditTextS = passwordEditText.getText().toString().trim();
                String phone = phoneEditText.getText().toString().trim();
                if (NameFilter.isPhoneValid(getAreaCode(), phone)) {
                    if (captchaEditText.getText().toString().trim().length() == 6) {
                        if (isAllowedPassword(passwordEditTextS)) {
                            tvCaptchaVerify.setEnabled(true);
                        } else {
                            tvCaptchaVerify.setEnabled(false);
                        }
                    } else {
                        tvCaptchaVerify.setEnabled(false);
                    }
                } else {
                    tvCaptchaVerify.setEnabled(false);
                }
                captchaEditText.setDrawableVisible(captchaEditText.getText().toString().length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Unlike the other watchers, this one shows the password error while the user is still
        // typing, and it checks only the password and the captcha length, not the phone.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String passwordEditTextS = passwordEditText.getText().toString().trim();
                if (isAllowedPassword(passwordEditTextS)) {
                    errorTipView.setVisibility(View.INVISIBLE);
                    if (captchaEditText.getText().toString().trim().length() == 6) {
                        tvCaptchaVerify.setEnabled(true);
                    } else {
                        tvCaptchaVerify.setEnabled(false);
                    }
                } else {
                    errorTipView.setVisibility(View.VISIBLE);
                    errorTipView.setText(R.string.register_err_password_len_invalid);
                    tvCaptchaVerify.setEnabled(false);
                }
                passwordEditText.setDrawableVisible(passwordEditText.getText().toString().length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        areaCodeView = findViewById(R.id.tvLocationNum);
        // Starts from the area code saved by AreaChooseActivity; if none is saved, the label keeps
        // its text from the layout.
        String savedCode = AreaChooseActivity.getSavedAreaCode();
        if (!TextUtils.isEmpty(savedCode)) {
            areaCodeView.setText(savedCode);
        }
        areaCodeView.setOnClickListener(clickListener);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts the picked code only for this screen's request, the chooser's 9003 result and
        // non-null data; an empty AREA_CODE leaves the label unchanged.
        if ((requestCode == 9002) && (resultCode == 9003) && (data != null)) {
            String result = data.getStringExtra("AREA_CODE");
            if (!TextUtils.isEmpty(result)) {
                areaCodeView.setText(result);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves the phone from the last validation, then routes exactly once: banned users (banned ==
     * 1) go to the chat screen with userId 1. Otherwise, if both teenager-mode flags are 1, the
     * user goes to the youth-mode web page; all others go to the main screen. Each branch finishes
     * this activity.
     */
    @Override
    public void onLoginSuccess(LoginRes loginRes) {
        //设置当前登录手机号
        UserManager.savePhoneNumber(phone);
        if(UserManager.getUserInfo().getBanned() == 1){
            ARouter.getInstance().build("/message/ChatActivity")
                    .withInt("userId", 1)
                    .navigation(this);
            finish();
        } else {
            if(loginRes.getConfig().getTeenagerModeStart() == 1 && loginRes.getConfig().getIsOpenTeenagerMode() == 1){
                ARouter.getInstance().build("/home/YoungModuleWebActivity").navigation(this);
                finish();
            } else {
                // CLEAR_TOP with SINGLE_TOP reuses an existing main screen in the task and drops
                // the activities above it, instead of stacking a new one.
                ARouter.getInstance().build("/home/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                finish();
            }
        }
    }


    /**
     * Phone- and captcha-related errors from the presenter arrive here and in showCaptchaMessage;
     * both close the loading dialog first.
     */
    @Override
    public void showPhoneMessage(String errMsg) {
        hideLoading();
        showInputError(errMsg);
    }


    @Override
    public void showCaptchaMessage(String errMsg) {
        hideLoading();
        showCaptchaFailure(errMsg);
    }

    /**
     * The second parameter counts elapsed seconds of a 60-second wait. For example, second = 15
     * shows "45s" in grey with the button disabled; at 60 or more the button turns white, shows
     * the retry text and is enabled.
     */
    @Override
    public void startCountdown(long second) {
        if (second < 60L) {
            captchaButton.setTextColor(ContextCompat.getColor(this, R.color.text_color_b2b2b2));
            captchaButton.setText((60L - second) + "s");
            captchaButton.setEnabled(false);
        } else {
            captchaButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            captchaButton.setText(R.string.str_retry_get_captcha);
            captchaButton.setEnabled(true);
        }
    }

    @Override
    public LoginPresenter2 createPresenter() {
        return new LoginPresenter2();
    }

    @Override
    public void onSubmitResult(ApiResult result) {

    }

    @Override
    public void showLoading() {
        hideLoading();
    }

    /**
     * The dialog is built once and reused. It can be cancelled with the back key but not by
     * touching outside it.
     */
    public void showLoading4() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    @Override
    public void showTip(String tip) {
        hideLoading();
        if (TextUtils.isEmpty(tip)) {
            tip = getString(R.string.new_error_reset_password_fail);
        }
        ToastUtils.showTextToast(tip);
    }

    /**
     * The null check covers callbacks that arrive before showLoading4 has ever built the dialog.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only failures are handled here: a failed result's message is shown as a toast, with a
     * fallback text when it is empty.
     */
    @Override
    public void onRequestResult(ApiResult result) {
        if (!result.isResult()) {
            showTip(result.getErrMsg());
        }
    }


    /**
     * Closes the dialog, then shows the server error inline, or the generic login-failure text
     * when the error is empty.
     */
    @Override
    public void showError(String error) {
        hideLoading();
        if (!TextUtils.isEmpty(error) && !TextUtils.isEmpty(error)) {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(error);
        } else {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(getResources().getString(R.string.err_login_fail));
        }

    }
}
