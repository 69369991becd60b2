/*
 * Runs the phone-and-password form. login() checks the inputs in a fixed order: empty phone first,
 * then LoginPresenter.isValidInput, then the agreement box. Only after all three pass does it show
 * the loading dialog and call phoneNumberLogin. The answer comes back through the AccountLoginView
 * methods inherited from LoginCommonActivity.
 */
package com.torribex.vchat.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.presenter.LoginPresenter;
import com.torribex.vchat.login.widget.BottomAgreementLayout;
import com.torribex.vchat.middleware.util.ToastUtils;

/**
 * Phone number and password login. Opened from LoginQuickActivity, the one-key page (request
 * 1002) and RestTwoActivity after a reset, which passes the phone as "rest_phone"; the route's
 * extra is "phoneNumber". Links lead to sign-up and to the password reset.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends LoginCommonActivity {

    /**
     * Filled by the ARouter.inject call in createPresenter; initViews reads it to pre-fill the
     * phone field.
     */
    @Autowired
    String phoneNumber;
    private EditText phoneEdit;
    private EditText passwordEdit;
    private BottomAgreementLayout agreementLayout;

    /**
     * One listener serves all four clickable views and switches on the view id.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.btn_login) {
                login();
            } else if (id == R.id.tv_register) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            } else if (id == R.id.tv_forget_password) {
                startActivity(new Intent(LoginActivity.this, RestOneActivity.class));
            }
        }
    };

    private void login() {
        // The phone is trimmed but the password is not, so a password is sent exactly as typed,
        // spaces included.
        String phone = phoneEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showResToast(R.string.error_reg_phone_not_empty);
        } else if (!presenter.isValidInput(phone, password)) {
            ToastUtils.showResToast(password.isEmpty() ? R.string.register_err_password_len_invalid : R.string.error_reg_phone_invalid);
        } else if (agreementLayout.checkAgreed()) {
            showLoading();
            presenter.phoneNumberLogin(phone, password);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        // Injection runs here so phoneNumber already holds the routed value when the presenter is
        // built.
        ARouter.getInstance().inject(this);
        return new LoginPresenter();
    }

    @Override
    protected boolean useDataBinding() {
        // Views are found with findViewById in initViews rather than through a binding.
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        phoneEdit = findViewById(R.id.et_phone);
        passwordEdit = findViewById(R.id.et_password);
        agreementLayout = findViewById(R.id.agreement_layout);
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        findViewById(R.id.btn_login).setOnClickListener(clickListener);
        findViewById(R.id.tv_register).setOnClickListener(clickListener);
        findViewById(R.id.tv_forget_password).setOnClickListener(clickListener);
        // A phone passed in from the reset screen takes priority over the routed phoneNumber; if
        // both are empty the field is left blank.
        String restPhone = getIntent().getStringExtra("rest_phone");
        String phone = TextUtils.isEmpty(restPhone) ? phoneNumber : restPhone;
        if (!TextUtils.isEmpty(phone)) phoneEdit.setText(phone);
    }
}
