/*
 * Shows a fixed information screen with no presenter. initViews sets a description in which one
 * substring is drawn in a highlight colour. It also gives the banner a white back icon and a bold
 * white title at size 18. A single click listener closes the screen from either the OK button or
 * the back icon.
 */
package com.torribex.vchat.home.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.databinding.ActicityMainSpecialBinding;

@Route(path = "/home/MainSpecialActivity")
public class MainSpecialActivity extends BaseMvpActivity<ActicityMainSpecialBinding, BasePresenter> {

    /**
     * One listener shared by the OK button and the back icon. Clicks whose view id matches either
     * checked id finish the activity, and any other id is ignored.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.tv_btnOK || view.getId() == R.id.ivBack) {
                finish();
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // The screen loads no data, so it has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_main_special;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        //描述
        binding.specialDescribe.setText(SpanUtils.highlightText(getString(R.string.str_main_special_describe), getString(R.string.str_main_special_describe_interception), ContextCompat.getColor(this, com.torribex.vchat.middleware.R.color.color_ffdf4a)));

        binding.btnOk.setOnClickListener(clickListener);
        binding.bannerBinding.ivBack.setOnClickListener(clickListener);
        // The white back icon is set in code on the banner binding.
        binding.bannerBinding.ivBack.setImageResource(R.mipmap.back_w);
        // The title is highlighted with itself as the target, so the whole string gets size 18 and
        // white.
        binding.bannerBinding.activityTitle.setText(SpanUtils.highlightTextWithSize(getString(R.string.str_main_special), getString(R.string.str_main_special), 18, ContextCompat.getColor(this, R.color.white)));
        binding.bannerBinding.activityTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
