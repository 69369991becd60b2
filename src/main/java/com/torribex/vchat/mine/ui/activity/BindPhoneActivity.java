/*
 * Binds a phone number to the account using a password and an SMS code. The countdown button runs
 * requestCaptcha, which checks only the phone before asking the presenter to send a code;
 * dismissPhotoDialog then starts the countdown, and onUploadResult shows the error and resets it.
 * The verify button validates all three fields and calls verifyPhoneCode. The showLoadingDialog
 * callback then runs submitBind, which sends bindPhone. showPhotoError stores the number, posts an
 * event and leaves the screen. The phone, password and captcha fields keep the last values read,
 * and the text watchers turn the buttons on and off as the user types.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.selrimex.txnim.im.TextTruncateUtils;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.Md5Utils;
import com.torribex.common.utils.RegexUtils;
import com.torribex.vchat.middleware.event.MineBindPhoneEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.BindPhonePresenter;
import com.torribex.vchat.mine.databinding.ActivityBindPhoneBinding;
import com.torribex.vchat.mine.view.BaseInfoView;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends
    BaseMvpActivity<ActivityBindPhoneBinding, BindPhonePresenter> implements BaseInfoView {

  /**
   * These fields are written by validateInput and requestCaptcha and then read by the later
   * presenter calls.
   */
  private String captcha;
  private String phone;
  private String password;
  /**
   * Both flags come from the intent. One picks where to go after success, the other blocks every
   * way of leaving without binding.
   */
  private boolean fromAccountSave;
  private boolean forceBind;
  private LoadingDialog loadingDialog;


  private SingleClickListener clickListener = new SingleClickListener() {
    @Override
    public void onNoDoubleClick(View view) {
      int id = view.getId();
      if (id == R.id.activityBack) {
        finish();
      } else if (id == R.id.countdown_btn) {
        requestCaptcha();
      } else if (id == R.id.captcha_verify_tv) {
        verifyCaptcha();
      }
    }
  };

  /**
   * The input is checked again and the phone re-read before the loading dialog opens and bindPhone
   * is sent with the password, code and phone.
   */
  private void submitBind() {
    if (validateInput()) {
      binding.tvError.setVisibility(View.INVISIBLE);
      phone = binding.etPhone.getText().toString().trim();
      Md5Utils.md5(password);
      showLoading();
      presenter.bindPhone(password, captcha, phone);
    }
  }

  /**
   * Checks the phone, then the password, then the code, and stops at the first failure with its
   * message in tvError. Each trimmed value is stored in its field as it is read. The password must
   * match the 8 to 16 letters-or-digits pattern and must not be a whole integer. For example,
   * "12345678" is rejected because it matches ^-?\d+$.
   */
  private boolean validateInput() {
    phone = binding.etPhone.getText().toString().trim();
    if (!TextTruncateUtils.isEmpty(phone)) {
      if (!RegexUtils.matches(phone, "[0-9]{11}")) {
        binding.tvError.setVisibility(View.VISIBLE);
        binding.tvError.setText(R.string.error_reg_phone_invalid);
        return false;
      }
    } else {
      binding.tvError.setVisibility(View.VISIBLE);
      binding.tvError.setText(R.string.error_reg_phone_not_empty);
      return false;
    }
    password = binding.etPassword.getText().toString().trim();
    if (!RegexUtils.matches(password, "[a-zA-Z0-9]{8,16}")
        || RegexUtils.matches(password, "^-?\\d+$")) {
      binding.tvError.setVisibility(View.VISIBLE);
      binding.tvError.setText(R.string.err_password_len_invalid);
      return false;
    }

    captcha = binding.etCaptcha.getText().toString().trim();
    if (TextTruncateUtils.isEmpty(captcha)) {
      binding.tvError.setVisibility(View.VISIBLE);
      binding.tvError.setText(R.string.error_captcha_not_empty);
      return false;
    }

    return true;
  }


  /**
   * The error is cleared first so a message from an earlier attempt does not stay on screen after
   * a valid submit.
   */
  private void verifyCaptcha() {
    binding.tvError.setVisibility(View.INVISIBLE);
    if (validateInput()) {
      presenter.verifyPhoneCode(phone, captcha);
    }
  }

  /**
   * Only the phone is needed to request a code, so the password and code are not checked here.
   */
  private void requestCaptcha() {
    binding.tvError.setVisibility(View.INVISIBLE);
    phone = binding.etPhone.getText().toString().trim();
    if (!TextTruncateUtils.isEmpty(phone)) {
      if (!RegexUtils.matches(phone, "[0-9]{11}")) {
        binding.tvError.setVisibility(View.VISIBLE);
        binding.tvError.setText(R.string.error_reg_phone_invalid);
        return;
      }
    } else {
      binding.tvError.setVisibility(View.VISIBLE);
      binding.tvError.setText(R.string.error_reg_phone_not_empty);
      return;
    }
    presenter.sendBindCode(phone, 0, "");
  }

  /**
   * Each watcher below re-checks all three fields on every change, so it does not matter which
   * field is typed in last.
   */
  private void initViews() {
    ((TextView) findViewById(R.id.activityTitle)).setText(R.string.bading_phone_text);
    View ivBack = findViewWithCache(R.id.activityBack);
    // A forced bind hides the back button and turns off swipe-back, and no back listener is
    // attached at all.
    if (forceBind) {
      ivBack.setVisibility(View.GONE);
      setSwipeBackEnable(false);
    } else {
      setSwipeBackEnable(true);
      ivBack.setOnClickListener(clickListener);
    }

    binding.countdownBtn.setOnClickListener(clickListener);
    binding.captchaVerifyTv.setOnClickListener(clickListener);

    binding.etPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The phone watcher alone enables or disables the countdown button. Verify is enabled only
        // when the phone and password are valid and some code has been typed.
        if (RegexUtils.matches(binding.etPhone.getText().toString().trim(), "[0-9]{11}")) {
          binding.countdownBtn.setEnabled(true);
          String password = binding.etPassword.getText().toString().trim();
          if (RegexUtils.matches(password, "[a-zA-Z0-9]{8,16}")
              && !RegexUtils.matches(password, "^-?\\d+$")) {
            binding.tvError.setVisibility(View.INVISIBLE);
            String captcha = binding.etCaptcha.getText().toString().trim();
            if (captcha.length() > 0) {
              binding.captchaVerifyTv.setEnabled(true);
            } else {
              binding.captchaVerifyTv.setEnabled(false);
            }
          } else {
            // Only visibility changes here, so tvError shows whatever text it held last.
            binding.tvError.setVisibility(View.VISIBLE);
            binding.captchaVerifyTv.setEnabled(false);
          }
        } else {
          binding.countdownBtn.setEnabled(false);
          binding.captchaVerifyTv.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    binding.etPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (RegexUtils.matches(binding.etPhone.getText().toString().trim(), "[0-9]{11}")) {
          String password = binding.etPassword.getText().toString().trim();
          if (RegexUtils.matches(password, "[a-zA-Z0-9]{8,16}")
              && !RegexUtils.matches(password, "^-?\\d+$")) {
            binding.tvError.setVisibility(View.INVISIBLE);
            String captcha = binding.etCaptcha.getText().toString().trim();
            if (captcha.length() > 0) {
              binding.captchaVerifyTv.setEnabled(true);
            } else {
              binding.captchaVerifyTv.setEnabled(false);
            }
          } else {
            binding.tvError.setVisibility(View.VISIBLE);
            // The password watcher is the only one that sets a specific message when the password
            // is invalid.
            binding.tvError.setText(R.string.register_err_password_len_invalid);
            binding.captchaVerifyTv.setEnabled(false);
          }
        } else {
          binding.captchaVerifyTv.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    binding.etCaptcha.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (RegexUtils.matches(binding.etPhone.getText().toString().trim(), "[0-9]{11}")) {
          String password = binding.etPassword.getText().toString().trim();
          if (RegexUtils.matches(password, "[a-zA-Z0-9]{8,16}")
              && !RegexUtils.matches(password, "^-?\\d+$")) {
            binding.tvError.setVisibility(View.INVISIBLE);
            String captcha = binding.etCaptcha.getText().toString().trim();
            // Unlike the other two watchers, this one requires the code to be exactly 6
            // characters, so typing 5 keeps verify disabled.
            if (captcha.length() == 6) {
              binding.captchaVerifyTv.setEnabled(true);
            } else {
              binding.captchaVerifyTv.setEnabled(false);
            }
          } else {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.captchaVerifyTv.setEnabled(false);
          }
        } else {
          binding.captchaVerifyTv.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * Both extras default to false. This must run before initViews because initViews reads
   * forceBind.
   */
  private void readIntentExtras() {
    if (getIntent() != null) {
      fromAccountSave = getIntent().getBooleanExtra("is_from_account_save", false);
      forceBind = getIntent().getBooleanExtra("isForce", false);
    }
  }

  private void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * The dialog is built once and reused. The back key can cancel it, but a touch outside cannot.
   */
  private void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog.Builder(BindPhoneActivity.this)
          .setCancelable(true)
          .setCanceledOnTouchOutside(false)
          .build();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  /**
   * This presenter callback starts the bind submission.
   */
  @Override
  public void showLoadingDialog() {
    submitBind();
  }

  @Override
  protected BindPhonePresenter createPresenter() {
    return new BindPhonePresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bind_phone;
  }

  /**
   * Code 58 maps to the already-bound message, and an empty msg falls back to a generic failure
   * text. The countdown is reset so the user can ask for a new code.
   */
  @Override
  public void onUploadResult(String msg, int code) {

    binding.tvError.setVisibility(View.VISIBLE);
    if (code == 58) {
      binding.tvError.setText(R.string.error_bind_phone_exist);
    } else if (TextUtils.isEmpty(msg)) {
      binding.tvError.setText(R.string.error_get_captcha_fail);
    } else {
      binding.tvError.setText(msg);
    }
    binding.countdownBtn.resetCountdown();
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    readIntentExtras();
    initViews();
  }


  /**
   * The loading dialog is dismissed so it does not stay open after a failed bind.
   */
  @Override
  public void showCoverError(String msg) {
    dismissLoading();
    ToastUtils.showTextToast(msg);
  }

  /**
   * msg is stored as the account's phone number. The screen opens PhoneBoundActivity when it came
   * from the account screen and otherwise returns RESULT_OK to the caller. It finishes either way.
   */
  @Override
  public void showPhotoError(String msg) {
    UserManager.setPhoneNumber(msg);
    ToastUtils.showResToast(R.string.bind_phone_success);
    EventBus.getDefault().post(new MineBindPhoneEvent(false));
    dismissLoading();
    Intent intent = new Intent();
    if (fromAccountSave) {
      intent.setClass(BindPhoneActivity.this, PhoneBoundActivity.class);
      startActivity(intent);
    } else {
      setResult(RESULT_OK, intent);
    }
    finish();
  }

  /**
   * An empty message becomes a toast, while a server message is shown inline in tvError.
   */
  @Override
  public void showNetError(String msg) {
    if (TextUtils.isEmpty(msg)) {
      ToastUtils.showResToast(R.string.err_network_not_available);
    } else {
      binding.tvError.setVisibility(View.VISIBLE);
      binding.tvError.setText(msg);
    }
  }

  @Override
  public void dismissPhotoDialog() {
    binding.countdownBtn.startCountdown();
  }

  /**
   * A forced bind ignores the back key completely.
   */
  @Override
  public void onBackPressed() {
    if (forceBind) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
