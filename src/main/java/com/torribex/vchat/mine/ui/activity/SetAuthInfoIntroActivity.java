/*
 * Intro step before submitting authentication info. The Next button's selected state mirrors the
 * agreement checkbox. Tapping Next without agreement shows a toast; with agreement it requests
 * storage and audio permissions and opens SetAuthInfoActivity. The agreement text holds two
 * tappable ranges that route to web pages. The activity also subscribes to EventBus and closes
 * itself when an AuthSuccessEvent arrives.
 */
package com.torribex.vchat.mine.ui.activity;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.ActivitySetAuthInfoIntroBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/SetAuthInfoIntroActivity")
public class SetAuthInfoIntroActivity extends BaseMvpActivity<ActivitySetAuthInfoIntroBinding, BasePresenter> {

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.tv_confirm_next) {
                // The selected state, not the enabled state, records agreement. The button
                // therefore stays clickable and can explain why it refuses.
                if (!binding.tvConfirmNext.isSelected()) {
                    ToastUtils.showResToast(R.string.str_please_read_and_agree_agreement);
                    return;
                }
                // Asks for storage and record-audio permissions. SetAuthInfoActivity opens with
                // arguments 0, 0 only when the callback's Permission is granted.
                new PermissionHelper().requestPermissions(SetAuthInfoIntroActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(Permission permission) {
                        if (permission.granted) {
                            SetAuthInfoActivity.start(SetAuthInfoIntroActivity.this, 0, 0);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
            }
        }
    };


    /**
     * Copies the checkbox's checked state onto the Next button's selected state.
     */
    private void updateAgreeState() {
        if (binding.cbAgreement.isChecked()) {
            binding.tvConfirmNext.setSelected(true);
        } else {
            binding.tvConfirmNext.setSelected(false);
        }
    }

    private void setAgreementText() {
        SpannableString aggrementTextInfo = new SpannableString(getString(R.string.str_torribex_certified_admin_regulations_all));

        // Spans use fixed character offsets into the localized string, with exclusive ends: 10 to
        // 18 and 19 to the end are coloured, and 10 to 18 and 19 to 32 are tappable. If the string
        // is edited or translated, these offsets must move with it. A string shorter than 32
        // characters makes setSpan throw IndexOutOfBoundsException.
        aggrementTextInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_202020)), 10, 18,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        aggrementTextInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_202020)), 19, aggrementTextInfo.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The first range opens the live protocol URL in CommonWebActivity with its own title.
        aggrementTextInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getLiveProtocolUrl())
                        .withString("title", getString(R.string.bearing_green_book))
                        .navigation(SetAuthInfoIntroActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline, leaving the ForegroundColorSpan colour as the
                // only marking.
                ds.setUnderlineText(false);
            }
        }, 10, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second range opens the big-V agreement URL. Characters after offset 32 are coloured
        // but not tappable.
        aggrementTextInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getBigvAgreementUrl())
                        .withString("title", getString(R.string.str_torribex_certified_admin_regulations_title))
                        .navigation(SetAuthInfoIntroActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 19, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());//不设置 没有点击事件
        // A transparent highlight hides the press background that LinkMovementMethod would
        // otherwise draw on tapped spans.
        binding.tvAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        binding.tvAgreement.setText(aggrementTextInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_auth_info_intro;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.includedBanner.activityTitle.setText(R.string.selected_become_type);
        binding.includedBanner.activityTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.includedBanner.activityBack.setOnClickListener(clickListener);

        binding.tvConfirmNext.setOnClickListener(clickListener);
        // Syncs the button with the checkbox's starting state before the listener takes over later
        // changes.
        updateAgreeState();

        binding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateAgreeState();
            }
        });
        setAgreementText();
    }

    /**
     * Delivered on the main thread. It arrives only because useEventBus returns true, and it
     * closes the intro once authentication is submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthSubmit(EmptyEvent.AuthSuccessEvent event) {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
