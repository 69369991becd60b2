/*
 * Final step of the password reset: the phone and captcha arrive as the "rest_phone" and
 * "rest_captcha" extras, and the user types a new password. A text watcher enables the submit
 * button only for 8–16 letters or digits that are not all digits. Submitting sends phone, captcha
 * and password to ResetPasswordPresenter. The success callback returns to LoginActivity with the
 * phone number.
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

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.RegexUtils;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.callback.PasswordView2;
import com.torribex.vchat.login.presenter.ResetPasswordPresenter;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.ClearEditText;

/**
 * @ClassName: RestTwoActivity
 * @PackageName: com.torribex.vchat.login.ui.activity
 * @Description: 忘记密码添加密码界面
 */
public class RestTwoActivity extends BaseMvpActivity<ViewDataBinding, ResetPasswordPresenter> implements PasswordView2 {
    private ClearEditText passwordEditText;
    private TextView errorTipView;
    /**
     * The phone and captcha come from the launching intent; newPassword is filled by
     * validatePassword just before submit.
     */
    private String phone;
    private String captcha;
    private String newPassword;
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.submit_tv && validatePassword()) {
                errorTipView.setVisibility(View.INVISIBLE);
                presenter.resetPassword(phone, captcha, newPassword);
            }
        }
    };

    /**
     * Checks only the 8–16 letter-or-digit pattern; the all-digits rule is applied only through
     * the watcher's control of the submit button.
     */
    private boolean validatePassword() {
        newPassword = passwordEditText.getText().toString().trim();
        if (!RegexUtils.matches(newPassword, "[a-zA-Z0-9]{8,16}")) {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(R.string.register_err_password_len_invalid);
            return false;
        }
        return true;
    }

    /**
     * getStringExtra returns null for a missing extra, so phone or captcha can be null when sent
     * to the presenter.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("rest_phone");
            captcha = intent.getStringExtra("rest_captcha");
        }
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rest_two;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before any click, since the submit handler reads phone and captcha.
        readIntentExtras();
        TextView tvTittle = findViewById(R.id.activityTitle);
        tvTittle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.2f);
        tvTittle.setText(R.string.reset_password_title);
        passwordEditText = findViewById(R.id.password_et);
        errorTipView = findViewById(R.id.error_tip_tv);
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        TextView tvSubmit =findViewById(R.id.submit_tv);
        tvSubmit.setOnClickListener(clickListener);
        // Each edit either hides the tip and enables submit, or shows the password-rule error and
        // disables submit.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String passwordEditTextS = passwordEditText.getText().toString().trim();
                if (RegexUtils.matches(passwordEditTextS, "[a-zA-Z0-9]{8,16}") && !RegexUtils.matches(passwordEditTextS, "^-?\\d+$")) {
                    errorTipView.setVisibility(View.INVISIBLE);
                    tvSubmit.setEnabled(true);
                } else {
                    errorTipView.setVisibility(View.VISIBLE);
                    errorTipView.setText(R.string.register_err_password_len_invalid);
                    tvSubmit.setEnabled(false);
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

    }

    @NonNull
    @Override
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter();
    }

    /**
     * An empty tip from the presenter falls back to the generic reset-failure text.
     */
    @Override
    public void showTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            tip = getString(R.string.new_error_reset_password_fail);
        }
        ToastUtils.showTextToast(tip);
    }


    /**
     * Runs the success path without reading result: it shows a toast, sets RESULT_OK for the
     * caller, and opens the login screen with the phone number.
     */
    @Override
    public void onRequestResult(ApiResult result) {
        ToastUtils.showResToast(R.string.new_reset_password_success);
        setResult(RESULT_OK);
        Intent intent = new Intent();
        // CLEAR_TOP removes any activities above an existing login screen in the task, including
        // the reset screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("rest_phone", phone);
        intent.setClass(RestTwoActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
