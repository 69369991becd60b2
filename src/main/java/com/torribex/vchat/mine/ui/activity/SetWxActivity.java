/*
 * Lets the user edit a text value, prefilled from the injected wxString, and returns the trimmed
 * text to the caller as the "STR_WX" extra with RESULT_OK. createPresenter runs ARouter injection,
 * which fills wxString, and initViews reads that field to prefill the edit box. A text watcher
 * keeps the submit view enabled only while the trimmed input is non-empty. submitWx checks for
 * emptiness again before it sets the result and finishes.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.ActivitySetWxLayoutBinding;

public class SetWxActivity extends BaseMvpActivity<ActivitySetWxLayoutBinding, BasePresenter> implements BaseView {

    @Autowired
    String wxString;

    @Override
    protected BasePresenter createPresenter() {
        // Fills wxString from the launch extras. The return is null because this screen has no
        // presenter.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_wx_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.bannerBinding.activityTitle.setText(R.string.str_wx);
        binding.bannerBinding.activityBack.setOnClickListener(clickListener);
        binding.submitText.setOnClickListener(clickListener);

        binding.wxEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input made only of spaces keeps submit disabled; for
                // example, "  " trims to length 0.
                String wx = binding.wxEditText.getText().toString().trim();
                if (wx.length() > 0) {
                    binding.submitText.setEnabled(true);
                } else {
                    binding.submitText.setEnabled(false);
                }
            }
        });
        // The prefill happens after the watcher is attached, so setText fires afterTextChanged and
        // enables submit for a non-blank value. The cursor is then placed after the last
        // character.
        if (!TextUtils.isEmpty(wxString)) {
            binding.wxEditText.setText(wxString);
            binding.wxEditText.setSelection(wxString.length());
        }
    }

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                finish();
            } else if (v.getId() == R.id.tv_submit) {
                submitWx();
            }
        }
    };

    private void submitWx() {
        String wx = binding.wxEditText.getText().toString().trim();
        // For blank input the method returns without setting a result or finishing, so the screen
        // stays open.
        if (!TextUtils.isEmpty(wx)) {
           Intent itn = new Intent();
           itn.putExtra("STR_WX",wx);
           setResult(RESULT_OK,itn);
           finish();
        }
    }
}
