/*
 * Shows a screen, using the password-success layout, with back, close and contact-service actions.
 * There is no presenter, and every action is handled by one click listener. Back finishes the
 * screen. The contact action opens the chat route for user id 1. Close starts
 * SettingPasswordActivity with "income_type" set to 2 and leaves this screen in place.
 */
package com.torribex.vchat.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.databinding.ActivitySettingPasswordSuccBinding;

public class QuitYoungModuleActivity extends BaseMvpActivity<ActivitySettingPasswordSuccBinding, BasePresenter> {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password_succ;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The three views share one listener, which tells them apart by view id.
        binding.rlBack.setOnClickListener(clickListener);
        binding.tvClose.setOnClickListener(clickListener);
        binding.tvAskKefu.setOnClickListener(clickListener);
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.rl_back) {
                finish();
            } else if (v.getId() == R.id.tv_ask_kefu) {
                // Unlike the user list screen, this chat request passes only a fixed userId and no
                // nickname.
                ARouter.getInstance().build("/message/ChatActivity")
                        .withInt("userId", 1)
                        .navigation(QuitYoungModuleActivity.this);
            } else if (v.getId() == R.id.tv_close) {
                // finish is not called, so this screen stays behind SettingPasswordActivity on the
                // back stack.
                Intent intent = new Intent(QuitYoungModuleActivity.this, SettingPasswordActivity.class);
                intent.putExtra("income_type", 2);
                startActivity(intent);
            }
        }
    };
}
