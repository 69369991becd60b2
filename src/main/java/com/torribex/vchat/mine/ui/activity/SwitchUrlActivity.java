/*
 * Saves the trimmed URL text as "baseurl" and the checkbox state as "isEncode" in the "CHANGE_URL"
 * preferences when the save button is tapped, then closes. The URL is stored even when it is
 * empty, and the checkbox is stored whether or not it is ticked. The screen has no presenter;
 * createPresenter returns null.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.SwitchUrlLayoutBinding;

public class SwitchUrlActivity extends BaseMvpActivity<SwitchUrlLayoutBinding, BasePresenter> {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.switch_url_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUrlConfig();
            }
        });
    }

    private void saveUrlConfig() {
        PrefsHelper.putString(this,"CHANGE_URL", "baseurl", binding.etUrl.getText().toString().trim(),false);
        PrefsHelper.putBoolean(this,"CHANGE_URL", "isEncode", binding.cbEncode.isChecked(),false);
        finish();
    }
}
