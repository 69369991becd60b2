/*
 * Registration screen that collects an area code, phone number, password and SMS captcha, then
 * creates an account through the presenter. Text watchers copy each field into the phone, password
 * and captcha fields and use NameFilter checks to enable the captcha-request and submit buttons.
 * Tapping the captcha button calls presenter.verifyCode, and setCountdown later locks and unlocks
 * that button. Submitting first fetches install attribution data from OpenInstallHelper and only
 * then calls presenter.register. On success the phone is saved and the home route opens; the
 * area-code label is filled from AreaChooseActivity via request code 9002 and result code 9003.
 */
package com.torribex.vchat.login.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.NameFilter;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.presenter.RegisterPresenter;
import com.torribex.vchat.login.callback.RegisterView;
import com.torribex.vchat.login.databinding.ActivityRegistBinding;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.widget.LoadingDialog;

public class RegisterActivity extends BaseMvpActivity<ActivityRegistBinding, RegisterPresenter> implements RegisterView {

    /**
     * These fields mirror the three edit boxes and are updated in each watcher's onTextChanged.
     * They start empty so the length and validity checks work before the user types anything.
     */
    private String phone = "";
    private String password = "";
    private String captcha = "";

    /**
     * One listener serves several views and dispatches on the view id; SingleClickListener
     * delivers taps through onNoDoubleClick.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.btn_captcha) {
                // The button is disabled before the request goes out, so further taps do nothing
                // until it is re-enabled. showLoading, showPhoneError, or setCountdown reaching 60
                // seconds each re-enable it.
                binding.btnCaptcha.setEnabled(false);
                binding.btnCaptcha.setTextColor(getResources().getColor(R.color.text_color_b2b2b2));
                String areaCode = binding.locationNumText.getText().toString();
                if (!TextUtils.isEmpty(areaCode)) {
                    // Drops the label's first character, so a label of "+86" sends "86". An empty
                    // label is sent as an empty string.
                    areaCode = areaCode.substring(1);
                }
                presenter.verifyCode(phone, 0, areaCode);
            } else if (id == R.id.btn_captcha_verify) {
                // Without the agreement accepted, the tap does nothing here.
                if (binding.agreementLayout.checkAgreed()) {
                    binding.hintText.setVisibility(View.INVISIBLE);
                    // The dialog stays up across the asynchronous install-data fetch and
                    // registration. hideLoading dismisses it from showCaptchaError, showLoading,
                    // onRegisterSuccess or onDestroy.
                    showLoading3();
                    submitRegister();
                }
            } else if (id == R.id.tvLocationNum) {
                Intent intent = new Intent();
                intent.setClass(RegisterActivity.this, AreaChooseActivity.class);
                // Request code 9002 must match the check in onActivityResult, or the chosen area
                // is ignored.
                startActivityForResult(intent, 9002);
            }
        }
    };

    /**
     * Returns the area-code label minus its first character, not the typed digits. The watchers
     * pass this result together with the phone field to NameFilter.
     */
    private String getPhoneNumber() {
        String phoneArea = binding.locationNumText.getText().toString();
        if (!TextUtils.isEmpty(phoneArea)) {
            phoneArea = phoneArea.substring(1);
        }
        return phoneArea;
    }

    /**
     * phone, password and captcha are read when the install callback runs, not when submit was
     * tapped. The attribution values channel, cityId and inviteCode are passed straight through to
     * register.
     */
    private void submitRegister() {
        OpenInstallHelper.fetchInstallData(new OpenInstallHelper.InstallCallback() {
            @Override
            public void onInstallData(String cityId, String channel, String inviteCode) {
                presenter.register(phone, password, captcha, channel, cityId, inviteCode);
            }
        });
    }

    /**
     * A null or empty message falls back to the generic captcha-failure text, so the hint never
     * shows blank.
     */
    private void showCaptchaError2(String err) {
        if (TextUtils.isEmpty(err)) {
            err = getString(R.string.error_get_captcha_fail);
        }
        binding.hintText.setVisibility(View.VISIBLE);
        binding.hintText.setText(err);
    }

    @Override
    public void showLoading() {
        hideLoading();
        binding.btnCaptcha.setTextColor(getResources().getColor(R.color.white));
        binding.btnCaptcha.setText(R.string.str_retry_get_captcha);
        binding.btnCaptcha.setEnabled(true);
    }

    @Override
    public void showPhoneError(String err) {
        showCaptchaError2(err);
        binding.btnCaptcha.setTextColor(getResources().getColor(R.color.white));
        binding.btnCaptcha.setText(R.string.str_retry_get_captcha);
        binding.btnCaptcha.setEnabled(true);


    }

    @Override
    public void setCountdown(long cd) {
        if (cd < 60) {
            binding.btnCaptcha.setTextColor(ContextCompat.getColor(this, R.color.text_color_b2b2b2));
            binding.btnCaptcha.setText((60 - cd) + "s");
            binding.btnCaptcha.setEnabled(false);
        } else {
            binding.btnCaptcha.setTextColor(getResources().getColor(R.color.white));
            binding.btnCaptcha.setText(R.string.str_retry_get_captcha);
            binding.btnCaptcha.setEnabled(true);
        }
    }

    @Override
    public void onCaptchaSent() {
        binding.hintText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCaptchaError(String err) {
        hideLoading();
        binding.hintText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(err)) {
            binding.hintText.setText(err);
        } else {
            binding.hintText.setText(getString(R.string.err_network_not_available));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void onRegisterSuccess(String phoneNumber, LoginRes loginRes) {
        UserManager.savePhoneNumber(phoneNumber);
        // SINGLE_TOP together with CLEAR_TOP reuses an existing home activity and clears the
        // activities above it. The dialog is dismissed and this screen finished after navigation
        // starts.
        ARouter.getInstance().build("/home/MainActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(RegisterActivity.this);
        hideLoading();
        finish();
    }

    /**
     * The clear icon shows only while a field is focused and non-empty. A focus change on
     * tvLocationNum also opens the area picker with the same 9002 code, and every focus change
     * hides the hint text.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int id = v.getId();
            if (id == R.id.phone_et) {
                binding.phoneEdit.setDrawableVisible(hasFocus && phone.length() > 0);
            } else if (id == R.id.password_et) {
                binding.passwordEdit.setDrawableVisible(hasFocus && password.length() > 0);
            } else if (id == R.id.captcha_et) {
                binding.captchaEdit.setDrawableVisible(hasFocus && captcha.length() > 0);
            } else if (id == R.id.tvLocationNum) {
                Intent intent = new Intent();
                intent.setClass(RegisterActivity.this, AreaChooseActivity.class);
                startActivityForResult(intent, 9002);
            }
            binding.hintText.setVisibility(View.INVISIBLE);
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView title = findViewById(R.id.activityTitle);
        title.setTextColor(getResources().getColor(R.color.black));
        title.setText(R.string.register_by_phone);
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.btnCaptcha.setOnClickListener(clickListener);
        binding.btnCaptchaVerify.setOnClickListener(clickListener);
        binding.passwordEdit.setOnFocusChangeListener(focusListener);
        binding.phoneEdit.setOnFocusChangeListener(focusListener);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
                // The captcha button is enabled only when both phone and password pass. Even then
                // it waits until the countdown is done, so typing never cuts a running countdown
                // short. Submit additionally needs the captcha, as checked by isFormValid.
                if (NameFilter.isPhoneValid(getPhoneNumber(), phone) && NameFilter.isPasswordValid(password)) {
                    if (presenter.isCountdownDone()) {
                        binding.btnCaptcha.setEnabled(true);
                        binding.btnCaptcha.setTextColor(getResources().getColor(R.color.white));
                    }
                    if (NameFilter.isFormValid(getPhoneNumber(), phone, password, captcha)) {
                        binding.btnCaptchaVerify.setEnabled(true);
                    } else {
                        binding.btnCaptchaVerify.setEnabled(false);
                    }
                } else {
                    binding.btnCaptcha.setEnabled(false);
                    binding.btnCaptcha.setTextColor(getResources().getColor(R.color.text_color_b2b2b2));
                    binding.btnCaptchaVerify.setEnabled(false);
                }
                // Unlike the focus listener, this shows the clear icon based on content alone,
                // whether or not the field is focused.
                binding.phoneEdit.setDrawableVisible(phone.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = s.toString();
                if (NameFilter.isPhoneValid(getPhoneNumber(), phone) && NameFilter.isPasswordValid(password)) {
                    if (presenter.isCountdownDone()) {
                        binding.btnCaptcha.setEnabled(true);
                        binding.btnCaptcha.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    binding.btnCaptcha.setEnabled(false);
                    binding.btnCaptcha.setTextColor(getResources().getColor(R.color.text_color_b2b2b2));
                }

                // An invalid password keeps the length error visible and submit disabled on every
                // keystroke. Fixing it hides the hint and re-runs the full form check.
                if (!NameFilter.isPasswordValid(password)) {
                    showCaptchaError2(getString(R.string.register_err_password_len_invalid));
                    binding.btnCaptchaVerify.setEnabled(false);
                } else {
                    binding.hintText.setVisibility(View.INVISIBLE);
                    binding.btnCaptchaVerify.setEnabled(NameFilter.isFormValid(getPhoneNumber(), phone, password, captcha));
                }
                binding.passwordEdit.setDrawableVisible(password.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.captchaEdit.setOnFocusChangeListener(focusListener);
        binding.captchaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                captcha = s.toString();
                // Editing the captcha clears any earlier error and recomputes whether submit can
                // be pressed.
                binding.hintText.setVisibility(View.INVISIBLE);
                binding.btnCaptchaVerify.setEnabled(NameFilter.isFormValid(getPhoneNumber(), phone, password, captcha));
                binding.captchaEdit.setDrawableVisible(captcha.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Prefills the label from the last saved selection; with nothing saved, the layout's
        // default stays.
        String savedAreaCode = AreaChooseActivity.getSavedAreaCode();
        if (!TextUtils.isEmpty(savedAreaCode)) {
            binding.locationNumText.setText(savedAreaCode);
        }
        binding.locationNumText.setOnClickListener(clickListener);
    }

    private LoadingDialog loadingDialog;

    /**
     * One dialog is built lazily and reused, and the isShowing check prevents a second show() on
     * repeated submits. The back key can cancel it, but a touch outside cannot.
     */
    public void showLoading3() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog has been built yet or it is already hidden, so error and
        // success paths can call it unconditionally.
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9002: area selection request, 9003: area chosen result
        if (requestCode == 9002 && resultCode == 9003 && data != null) {
            // An empty or absent extra leaves the current label unchanged.
            String phoneAreaCode = data.getStringExtra("AREA_CODE");
            if (!TextUtils.isEmpty(phoneAreaCode)) {
                binding.locationNumText.setText(phoneAreaCode);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any visible dialog before the activity's window goes away.
        hideLoading();
        super.onDestroy();
    }
}
