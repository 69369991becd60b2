/*
 * Dialog fragment for binding a phone number: the user enters phone, password and captcha, with a
 * tappable area-code label in front of the phone. openDialogOrPromo either shows it at once or
 * first shows a coupon image whose tap opens it, and it shows neither for users UserManager
 * reports as children. The countdown button sends phone and area code to presenter.sendBindCode;
 * dismissPhotoDialog starts the countdown and onUploadResult reports errors and stops it. The
 * verify button stores phone, password and captcha in fields and calls presenter.verifyPhoneCode,
 * and showLoadingDialog later passes those stored fields to presenter.bindPhone, so verifyAndBind
 * must run first. showPhotoError saves the number, optionally opens PhoneBoundActivity, posts
 * MineBindPhoneEvent and dismisses.
 */
package com.torribex.vchat.mine.widget;

import com.torribex.vchat.mine.R;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.NameFilter;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.event.MineBindPhoneEvent;
import com.torribex.vchat.middleware.event.SetAreaInBindPhoneDialog;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.mine.presenter.BindPhonePresenter;
import com.torribex.vchat.mine.databinding.DialogBindPhoneBinding;
import com.torribex.vchat.mine.ui.activity.PhoneBoundActivity;
import com.torribex.vchat.mine.view.BaseInfoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/BindPhoneDialog")
public class BindPhoneDialog extends BaseDialogFragment<DialogBindPhoneBinding, BindPhonePresenter> implements BaseInfoView {
    /**
     * Dispatches by view id: close dismisses, the countdown button requests a captcha, the verify
     * label validates and binds, and the area label opens the area chooser. Any other id is
     * ignored.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ivClose) {
                dismiss();
            } else if (v.getId() == R.id.countdown_btn) {
                requestCaptcha();
            } else if (v.getId() == R.id.captcha_verify_tv) {
                verifyAndBind();
            } else if (v.getId() == R.id.tvLocationNum) {
                // Nothing is read back from this navigation; the label's text changes only through
                // setAreaCode's event or the initial value set in initViews.
                ARouter.getInstance().build("/login/AreaChooseActivity").navigation(context);
            }
        }
    };
    /**
     * Set from the "isFromAccountSave" argument by the injector called in getLayoutId. When true,
     * showPhotoError also opens PhoneBoundActivity.
     */
    @Autowired
    boolean fromAccountSave;
    /**
     * Trimmed inputs captured by verifyAndBind and read later by showLoadingDialog for
     * presenter.bindPhone. They stay null until verify is first tapped.
     */
    String phone;
    String password;
    String captcha;

    /**
     * Reads and trims all three inputs, then checks the phone against the current area code, the
     * password and the captcha, in that order. Only the first failing check shows its message.
     * When all pass, only phone and captcha go to verifyPhoneCode, and the password waits in its
     * field.
     */
    private void verifyAndBind() {
        binding.tvErrorTip.setVisibility(View.INVISIBLE);
        phone = binding.etMobileNum.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        captcha = binding.etPicVerify.getText().toString().trim();
        if (!NameFilter.isValidPhone(getAreaCode(), phone)) {
            binding.tvErrorTip.setVisibility(View.VISIBLE);
            binding.tvErrorTip.setText(R.string.error_reg_phone_invalid);
        } else if (!NameFilter.isValidPassword(password)) {
            binding.tvErrorTip.setVisibility(View.VISIBLE);
            binding.tvErrorTip.setText(R.string.register_err_password_len_invalid);
        } else if (!NameFilter.isValidCaptcha(captcha)) {
            binding.tvErrorTip.setVisibility(View.VISIBLE);
            binding.tvErrorTip.setText(R.string.error_captcha_input_new);
        } else {
            binding.tvErrorTip.setVisibility(View.INVISIBLE);
            presenter.verifyPhoneCode(phone, captcha);
        }
    }

    /**
     * If the phone is valid, sends the phone, the constant 0 and the stripped area code to
     * sendBindCode. The countdown is not started here but in dismissPhotoDialog.
     */
    private void requestCaptcha() {
        binding.tvErrorTip.setVisibility(View.INVISIBLE);
        String phoneNum = binding.etMobileNum.getText().toString().trim();
        // Same stripping as getAreaCode, so the area code that is sent matches the one the phone
        // was validated against.
        String areaCode = binding.tvLocationNum.getText().toString();
        if (!TextUtils.isEmpty(areaCode)) {
            areaCode = areaCode.substring(1);
        }
        if (NameFilter.isValidPhone(getAreaCode(), phoneNum)) {
            presenter.sendBindCode(phoneNum, 0, areaCode);
        } else {
            binding.tvErrorTip.setVisibility(View.VISIBLE);
            binding.tvErrorTip.setText(R.string.error_reg_phone_invalid);
        }
    }

    // Area code shown with a leading "+", which is stripped here
    private String getAreaCode() {
        String areaCode = binding.tvLocationNum.getText().toString();
        if (!TextUtils.isEmpty(areaCode)) {
            // With "+44" the result is "44". An empty label is returned unchanged because
            // substring(1) is skipped.
            areaCode = areaCode.substring(1);
        }
        return areaCode;
    }

    /**
     * Same as openDialogOrPromo with the child check switched on.
     */
    public static BindPhoneDialog openDialog(Context context, final FragmentManager manager, final boolean fromAccountSave, boolean showPromo) {
        return openDialogOrPromo(context, manager, fromAccountSave, showPromo, true);
    }

    /**
     * Returns the dialog only on the direct path. It returns null when checkChild is true and the
     * user is a child, and also on the promo path, where the dialog is created later in the click
     * handler. Both paths store fromAccountSave under "isFromAccountSave", the key the injector
     * reads.
     */
    public static BindPhoneDialog openDialogOrPromo(Context context, final FragmentManager manager, final boolean fromAccountSave, boolean showPromo, boolean checkChild) {
        if (checkChild && UserManager.isChild()) {
            return null;
        }
        if (showPromo) {
            // Coupon promo first; the bind dialog opens when the image is tapped
            int id = View.generateViewId();
            ImageView imageView = new ImageView(context);
            imageView.setId(id);
            imageView.setImageResource(R.mipmap.cash_coupon);

            new CommonDialog.Builder(context, imageView)
                    .setOnClickListener(id, new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View view, View editView) {
                            // The promo closes before a fresh BindPhoneDialog is shown with the
                            // same manager and tag.
                            dialog.dismiss();
                            BindPhoneDialog dialog1 = new BindPhoneDialog();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromAccountSave", fromAccountSave);
                            dialog1.setArguments(bundle);
                            dialog1.show(manager, "BindPhoneDialog");
                        }

                        @Override
                        public void onBind(View view, View editView) {

                        }
                    })
                    .build()
                    .show();
        } else {
            BindPhoneDialog dialog = new BindPhoneDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromAccountSave", fromAccountSave);
            dialog.setArguments(bundle);
            dialog.show(manager, "BindPhoneDialog");
            return dialog;
        }
        return null;
    }

    @Override
    public void showLoadingDialog() {
        // Forwards the password, captcha and phone stored by verifyAndBind to presenter.bindPhone,
        // in that argument order. Before any verify tap, all three are null.
        presenter.bindPhone(password, captcha, phone);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Wires the click listener, builds the tip text, and installs one watcher per input that
        // recomputes which buttons are enabled.
        binding.ivClose.setOnClickListener(clickListener);
        binding.countdownBtn.setOnClickListener(clickListener);
        binding.captchaVerifyTv.setOnClickListener(clickListener);
        String content = getString(R.string.bind_phone_tip);
        binding.tvTips.setText(SpanUtils.buildSpannable(context, content, R.mipmap.recharge_voucher, 39));
        binding.etMobileNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneNum = binding.etMobileNum.getText().toString().trim();
                if (NameFilter.isValidPhone(getAreaCode(), phoneNum)) {
                    binding.countdownBtn.setEnabled(true);
                    String password = binding.etPassword.getText().toString().trim();
                    if (NameFilter.isValidPassword(password)) {
                        binding.tvErrorTip.setVisibility(View.INVISIBLE);
                        String picVerify = binding.etPicVerify.getText().toString().trim();
                        if (picVerify.length() > 0) {
                            binding.captchaVerifyTv.setEnabled(true);
                        } else {
                            binding.captchaVerifyTv.setEnabled(false);
                        }
                    } else {
                        binding.tvErrorTip.setVisibility(View.VISIBLE);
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
                String phoneNum = binding.etMobileNum.getText().toString().trim();
                if (NameFilter.isValidPhone(getAreaCode(), phoneNum)) {
                    String password = binding.etPassword.getText().toString().trim();
                    if (NameFilter.isValidPassword(password)) {
                        binding.tvErrorTip.setVisibility(View.INVISIBLE);
                        String picVerify = binding.etPicVerify.getText().toString().trim();
                        if (picVerify.length() > 0) {
                            binding.captchaVerifyTv.setEnabled(true);
                        } else {
                            binding.captchaVerifyTv.setEnabled(false);
                        }
                    } else {
                        binding.tvErrorTip.setVisibility(View.VISIBLE);
                        binding.tvErrorTip.setText(R.string.register_err_password_len_invalid);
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
        binding.etPicVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneNum = binding.etMobileNum.getText().toString().trim();
                if (NameFilter.isValidPhone(getAreaCode(), phoneNum)) {
                    String password = binding.etPassword.getText().toString().trim();
                    if (NameFilter.isValidPassword(password)) {
                        binding.tvErrorTip.setVisibility(View.INVISIBLE);
                        String picVerify = binding.etPicVerify.getText().toString().trim();
                        if (picVerify.length() == 6) {
                            binding.captchaVerifyTv.setEnabled(true);
                        } else {
                            binding.captchaVerifyTv.setEnabled(false);
                        }
                    } else {
                        binding.tvErrorTip.setVisibility(View.VISIBLE);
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

        // The initial area label is whatever getUserId returns from the service at
        // /main/ParameterObtainService. If that value is empty, the layout's own text stays.
        String areaCode = ((ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService").navigation()).getUserId();
        if (!TextUtils.isEmpty(areaCode)) {
            binding.tvLocationNum.setText(areaCode);
        }
        binding.tvLocationNum.setOnClickListener(clickListener);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onUploadResult(String msg, int errorCode) {
        if (errorCode == 58) {
            binding.tvErrorTip.setVisibility(View.VISIBLE);
            binding.tvErrorTip.setText(R.string.error_bind_phone_exist);
        } else if (TextUtils.isEmpty(msg)) {
            binding.tvErrorTip.setVisibility(View.VISIBLE);
            binding.tvErrorTip.setText(R.string.error_get_captcha_fail);
        } else if (errorCode == 3 || errorCode == 4) {
            UserSessionUtils.onSqueezeOut();
        } else if (errorCode == 10) {
            UserSessionUtils.kickOutWithRes(com.torribex.vchat.middleware.R.string.str_account_disable);
        } else if (errorCode == 11) {
            UserSessionUtils.showCancelAccountError(msg);
        } else {
            binding.tvErrorTip.setVisibility(View.VISIBLE);
            binding.tvErrorTip.setText(msg);
        }
        binding.countdownBtn.stopCountdown();
    }

    @Override
    public void showCoverError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.error_bind_phone_fail);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showPhotoError(String mobile) {
        UserManager.setPhoneNumber(mobile);
        ToastUtils.showResToast(R.string.bind_phone_success);
        if (fromAccountSave) {
            Intent intent = new Intent();
            intent.setClass(context, PhoneBoundActivity.class);
            startActivity(intent);
        }
        EventBus.getDefault().post(new MineBindPhoneEvent(false));
        dismiss();
    }

    @Override
    public void showNetError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            binding.tvErrorTip.setVisibility(View.VISIBLE);
            binding.tvErrorTip.setText(msg);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Returns the context field held by the base class.
        return context;
    }

    @Override
    public void dismissPhotoDialog() {
        binding.countdownBtn.startCountdown();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAreaCode(SetAreaInBindPhoneDialog event) {
        binding.tvLocationNum.setText(event.getAreaCode());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void configureWindow(Window window) {
        super.configureWindow(window);
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isBackKeyBlocked() {
        return true;
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        ARouter.getInstance().inject(this);
        return R.layout.dialog_bind_phone;
    }
}
