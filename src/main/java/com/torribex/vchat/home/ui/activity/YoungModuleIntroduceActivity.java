/*
 * Shows an introduction screen with a back button and a next button that opens
 * SettingPasswordActivity. incomeType, read from the intent, only changes the next button's label.
 */
package com.torribex.vchat.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.databinding.ActivityYoungModuleIntroduceBinding;

@Route(path = "/home/YoungModuleIntroduceActivity")
public class YoungModuleIntroduceActivity extends BaseMvpActivity<ActivityYoungModuleIntroduceBinding, BasePresenter> {

    @Autowired
    int incomeType;

    /**
     * Back finishes the screen. Next starts SettingPasswordActivity with no extras.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.rl_back) {
                finish();
            } else if (v.getId() == R.id.tv_next) {
                Intent intent = new Intent(YoungModuleIntroduceActivity.this, SettingPasswordActivity.class);
                startActivity(intent);
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // Fills incomeType from the intent before initViews, which needs the presenter step to
        // have run, reads it. This screen uses no presenter, so null is returned.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_module_introduce;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.rlBack.setOnClickListener(clickListener);
        binding.tvNext.setOnClickListener(clickListener);
        // Only incomeType 1 relabels the button. Any other value keeps the layout's text.
        if (incomeType == 1) {
            binding.tvNext.setText(R.string.str_open_young_module);
        }
    }
}
