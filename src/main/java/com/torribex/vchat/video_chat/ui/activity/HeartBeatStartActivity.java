/*
 * Runs the start screen for heart-beat matching. initViews plays the start-button animation and
 * highlights a tip text picked by UserManager.isBigv(). A tap on the start button asks for
 * permissions first, and only when they are granted does it call ChatStartPresenter.startChat. The
 * presenter answers through the HeartBeatView callbacks: showHeartBeatStart opens the mate screen
 * with the bean's isLimitCamera flag, onFreeCountUsedUp routes to a recharge page, and errors come
 * back as a toast or a dialog. An EventBus LikeChatAccuseBean closes the screen.
 */
package com.torribex.vchat.video_chat.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.HeartBeatStartBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatAccuseBean;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.call.ChatStartPresenter;
import com.torribex.vchat.video_chat.databinding.ActivityHeartBeatStartLayoutBinding;
import com.torribex.vchat.video_chat.view.HeartBeatView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/VideoChat/HeartBeatStartActivity")
public class HeartBeatStartActivity extends BaseMvpActivity<ActivityHeartBeatStartLayoutBinding, ChatStartPresenter> implements HeartBeatView {

    /**
     * Built once in initViews and null before that, which is why the show and dismiss methods
     * check it.
     */
    private LoadingDialog loadingDialog;
    /**
     * One listener serves both the start button and the banner's back button, and the view id
     * tells them apart.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.lavStartBtn) {
                // The microphone is always requested, and the camera is added only when
                // UserManager.isBigv() is true.
                String[] str;
                if (UserManager.isBigv())
                    str = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
                else
                    str = new String[]{Manifest.permission.RECORD_AUDIO};

                new PermissionHelper().requestPermissions(HeartBeatStartActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(Permission permission) {
                        // A denied result does nothing: no request reaches the presenter and no
                        // message is shown.
                        if (permission.granted) {
                            //匹配按钮点击事件
                            presenter.startChat(2);
                        }
                    }
                }, str);
            } else if (id == R.id.activityBack) {
                finish();
            }
        }
    };

    /**
     * Picks the recharge page by comparing the user's level with the threshold in the LoginCache
     * config. For example, level 2 against a threshold of 5 opens RechargeWebActivity with
     * incomeType 16 and chattype 3. A level at or above the threshold opens CommonWebActivity with
     * incomeType 3. Only the first branch passes this activity to navigation.
     */
    private void jumpToRecharge() {
        if (UserManager.getUserData().getLevel() < LoginCache.getConfig().getJumpLongRechargeLevel())
            ARouter.getInstance().build("/mine/RechargeWebActivity")
                    .withInt("incomeType", 16)
                    .withString("url", AppUrls.getToastRechargeUrl())
                    .withString("title", getString(R.string.str_today_free_count_is_out))
                    .withInt("chattype", 3)
                    .navigation(this);
        else
            ARouter.getInstance().build("/mine/CommonWebActivity")
                    .withString("url", AppUrls.getRechargeUrl())
                    .withString("title", "充值")
                    .withInt("incomeType", 3)
                    .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heart_beat_start_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavigationBarDark(false);
        ViewUtils.playLottie(binding.lavStartBtn, CommonConstants.EffectZipUrls.heartBeatStartBtnZip);

        loadingDialog = new LoadingDialog.Builder(this).build();

        binding.banner.ivBack.setImageResource(R.mipmap.back_w);
        binding.banner.activityBack.setOnClickListener(clickListener);

        // The whole tip string is picked by account type, and the separate color string is the
        // part SpanUtils.highlight paints in color_ffe400.
        binding.tvStartContent.setText(SpanUtils.highlight(getString(UserManager.isBigv() ? R.string.str_heart_beat_mate_tip_bigv : R.string.str_heart_beat_mate_tip_user),
                getString(R.string.str_heart_beat_mate_tip_user_color_str), ContextCompat.getColor(this, R.color.color_ffe400), true));

        binding.lavStartBtn.setOnClickListener(clickListener);
    }

    @Override
    protected ChatStartPresenter createPresenter() {
        return new ChatStartPresenter();
    }


    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message from the presenter falls back to the network-unavailable string
        // resource.
        if (TextUtils.isEmpty(message)) {
            showToastRes(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    public void showToastRes(int stringRes) {
        ToastUtils.showResToast(stringRes);
    }


    @Override
    public void showHeartBeatStart(HeartBeatStartBean heartBeatStartBean) {
        // Closes the loading dialog before navigating, so it does not stay over this screen while
        // the mate screen opens.
        dismissLoadingDialog();
        ARouter.getInstance().build("/VideoChat/HeartBeatMateActivity")
                .withBoolean("isLimitCamera", heartBeatStartBean.isLimitCamera())
                .navigation(this);
    }

    @Override
    protected boolean useEventBus() {
        // Returning true lets the base class register this activity with EventBus, which is what
        // delivers likeChatAccuse.
        return true;
    }

    @Override
    public void showLoadingDialog() {
        // This shows the loading dialog; dismissLoadingDialog and showHeartBeatStart are what hide
        // it again.
        if (null != loadingDialog)
            loadingDialog.show();
    }

    @Override
    public void onFreeCountUsedUp() {
        jumpToRecharge();
    }

    @Override
    public void showHeartBeatError(String message) {
        // The dialog is built on the activity ActivityStack reports as top, not on this one, so
        // likeChatAccuse can still call this after finish().
        CommonDialog commonDialog = new CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.dialog_change_role_layout)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setText(R.id.titleTv, message)
                .setOnClickListener(R.id.ikonwBtn, new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View first, View second) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View first, View second) {

                    }
                }).build();
        commonDialog.show();
    }

    /**
     * Runs on the main thread. It always finishes the screen first, and only accounts where
     * isBigv() is false then see the violation dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeChatAccuse(LikeChatAccuseBean likeChatAccuseBean) {
        finish();
        if (!UserManager.isBigv()) {
            showHeartBeatError(getString(R.string.str_detected_you_heart_beat_violation));
        }
    }
}
