/*
 * Collects a four-digit password for the young-module flow in three modes chosen by the
 * "income_type" extra. Mode 0 asks for a new password and starts a second copy of this activity
 * with it. Mode 1 asks again and, if both entries match, sends status 1 with the password's MD5.
 * Mode 2 sends status 0 with the MD5 of the entered password. SettingPasswordPresenter replies
 * through showStatusCount, which sets the teenager-mode flag in LoginCache and opens or closes the
 * related screens, or through showStatusText with a message.
 */
package com.torribex.vchat.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.Md5Utils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.SettingPasswordPresenter;
import com.torribex.vchat.home.view.StatusMessageView;
import com.torribex.vchat.home.databinding.ActivitySettingPasswordBinding;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.widget.PasswordView;

public class SettingPasswordActivity extends BaseMvpActivity<ActivitySettingPasswordBinding,SettingPasswordPresenter> implements StatusMessageView{

    //0 第一次输入密码，1 再次输入确认密码，2 校验密码关闭青少年模式
    int incomeType;

    /**
     * Last complete four-digit entry; it can keep an older value after digits are deleted, but
     * Next is disabled then, so that value cannot be submitted.
     */
    String password;
    /**
     * First-screen password passed in for mode 1's comparison; it is null when the extra is
     * missing.
     */
    String youngPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent() != null){
            incomeType = getIntent().getIntExtra("income_type",0);
            youngPassword = getIntent().getStringExtra("young_password");
        }
        binding.tvNext.setEnabled(false);
        if (incomeType == 0){
            binding.passwordView.setCipherEnable(false);

        }else if (incomeType == 1){ //第二次输入密码
            binding.tvToolbarTitle.setText(getString(R.string.str_confirm_password));
            binding.tvTitle.setText(getString(R.string.str_confirm_password));
            binding.tvSubtitle.setText(getString(R.string.str_please_confirm_password_title));
            binding.passwordView.setCipherEnable(false);
        }else if (incomeType == 2){ //关闭青少年模式
            binding.tvToolbarTitle.setText(getString(R.string.str_quit_young_module));
            binding.tvTitle.setText(getString(R.string.str_please_edit_password));
            binding.tvSubtitle.setVisibility(View.GONE);
            binding.passwordView.setCipherEnable(true);
            binding.tvKefu.setVisibility(View.VISIBLE);
            binding.ivKefu.setVisibility(View.VISIBLE);
        }
        binding.tvNext.setOnClickListener(clickListener);
        binding.rlBack.setOnClickListener(clickListener);
        binding.ivKefu.setOnClickListener(clickListener);
        binding.passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void onPasswordChange(String password) {
                String ppassword = binding.passwordView.getPassword();
                // Next is enabled only at exactly four characters: "123" keeps it disabled, and
                // "1234" stores the password and enables it.
                if (ppassword.length() == 4){
                    SettingPasswordActivity.this.password = ppassword;
                    binding.tvNext.setEnabled(true);
                }else {
                    binding.tvNext.setEnabled(false);
                }

            }

            @Override
            public void onPasswordComplete(String message, boolean isError) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_next){
                if (incomeType == 0){
                    // Mode 0 sends nothing; it opens a mode 1 instance that carries the first
                    // entry as young_password and stays beneath it.
                    Intent intent = new Intent(SettingPasswordActivity.this,SettingPasswordActivity.class);
                    intent.putExtra("income_type",1);
                    intent.putExtra("young_password",password);
                    startActivity(intent);
                }else if (incomeType == 1){
                    // password is set before Next can be enabled, so it is not null here; a
                    // missing youngPassword makes equals return false and shows the error toast.
                    if (password.equals(youngPassword)){
                        // Status 1 turns the mode on; only the MD5 of the password is sent.
                        presenter.updateStatus(1, Md5Utils.md5(password));
                    }else {
                        ToastUtils.showResToast(R.string.str_password_error);
                    }

                }else if (incomeType == 2){
                    presenter.updateStatus(0, Md5Utils.md5(password));
                }
            }else if (v.getId() == R.id.rl_back){
                finish();
            }else if (v.getId() == R.id.iv_kefu){
                // Opens ChatActivity with userId 1.
                ARouter.getInstance()
                        .build("/message/ChatActivity")
                        .withInt("userId", 1)
                        .navigation(SettingPasswordActivity.this);
            }
        }
    };

    @Override
    protected SettingPasswordPresenter createPresenter() {
        return new SettingPasswordPresenter();
    }

    @Override
    public void showStatusCount(int status) {
        // Status 0: if the cached config still has teenager mode on, it is turned off and
        // MainActivity is brought back with CLEAR_TOP and SINGLE_TOP, which closes the activities
        // above an existing MainActivity and reuses it; otherwise the quit and web screens are
        // closed by class.
        if (status == 0){
            if (LoginCache.getConfig().getIsOpenTeenagerMode() == 1){
                LoginCache.getConfig().setIsOpenTeenagerMode(0);
                ARouter.getInstance().build("/home/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP).withBoolean("isCloseYoungModuleEnter",true).navigation(SettingPasswordActivity.this);
            }else {
                ActivityStack.finishActivityByClass(QuitYoungModuleActivity.class);
                ActivityStack.finishActivityByClass(YoungModuleWebActivity.class);
            }
            finish();
            ToastUtils.showResToast(R.string.str_young_module_close);
        }else if (status == 1){
            // Status 1: records teenager mode as on, opens YoungModuleWebActivity, finishes this
            // screen, then asks ActivityStack to close the intro screen and
            // SettingPasswordActivity by class, which covers the mode 0 instance still beneath
            // this one.
            LoginCache.getConfig().setIsOpenTeenagerMode(1);
            Intent intent = new Intent(SettingPasswordActivity.this,YoungModuleWebActivity.class);
            startActivity(intent);
            finish();
            ActivityStack.finishActivityByClass(YoungModuleIntroduceActivity.class);
            ActivityStack.finishActivityByClass(SettingPasswordActivity.class);
        }
    }

    @Override
    public void showStatusText(String message) {
        // An empty message falls back to the network-unavailable text.
        if (TextUtils.isEmpty(message)){
            ToastUtils.showResToast(R.string.err_network_not_available);
        }else {
            ToastUtils.showTextToast(message);
        }
    }
}
