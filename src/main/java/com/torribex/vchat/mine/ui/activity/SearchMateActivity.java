/*
 * Runs a free-chat matching screen: a checkbox starts and stops matching through FreeChatPresenter
 * while a Lottie animation plays. When the presenter reports a matched user, showFreeChatUser
 * starts a video call and unticks the box, and errors untick it too, so the box stays in line with
 * whether matching is running. The rule text is requested in initViews, delivered through
 * showFreeChatNotice, and shown on demand from the title bar's right button. activityReady keeps
 * onPause and onResume from touching the animation before initViews has finished.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.FreeChatPresenter;
import com.torribex.vchat.mine.databinding.ActivitySearchMateBinding;
import com.torribex.vchat.mine.view.FreeChatView;
import com.torribex.vchat.mine.model.FreeChatUserBean;

@Route(path = "/mine/SearchMateActivity")
public class SearchMateActivity extends BaseMvpActivity<ActivitySearchMateBinding, FreeChatPresenter> implements FreeChatView {
    /**
     * Null until showFreeChatNotice delivers it; the rule dialog then keeps its layout's default
     * text.
     */
    private String mateRule;
    /**
     * Set only at the end of initViews.
     */
    private boolean activityReady;
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if(id == R.id.activityBack) {
                finish();
            } else if(id == R.id.activityRight) {
                showRuleDialog();
            }
        }
    };

    private void showRuleDialog() {
        // A fresh view and popup are built on every tap; no reference is kept, so nothing
        // dismisses them from here.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_make_money_rule, null);
        TextView textView = view.findViewById(R.id.tvContent);
        if(!TextUtils.isEmpty(mateRule)) {
            textView.setText(mateRule);
        }
        new BottomPopup.Builder(this)
                .setContentView(view)
                .setFocusable(false)
                .build()
                .show(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showFreeChatNotice(String msg) {
        mateRule = msg;
    }

    @Override
    public void showFreeChatUser(FreeChatUserBean userBean) {
        // Starts the call with the matched user's id and avatar in the FREE chat scene.
        VideoChatManager.getInstance().startCall(this, 1, UserManager.getBigvType(), userBean.getUserId(), userBean.getAvatar(), ChatScene.FREE);
        // Unticking fires checkedListener, which calls stopFreeChat for checkBox once the call
        // has been started.
        binding.checkBox.setChecked(false);
    }

    @Override
    protected FreeChatPresenter createPresenter() {
        return new FreeChatPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_mate;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Requested first so the text is likely ready before the rules button is tapped.
        presenter.loadMateRule();
        ViewUtils.playLottie(binding.lottieView, CommonConstants.EffectZipUrls.searchMateZip);
        View root = findViewWithCache(R.id.bannerRoot);
        // Restyles the shared title bar for the animated background: transparent banner, white
        // back icon and title, and a visible rules icon on the right.
        root.setBackgroundResource(R.color.transparent);
        ImageView backView = findViewWithCache(R.id.ivBack);
        backView.setImageResource(R.mipmap.back_w);
        TextView tvTitle = findViewWithCache(R.id.activityTitle);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvTitle.setText(R.string.str_call_make_money);
        View back = findViewWithCache(R.id.activityBack);
        back.setOnClickListener(clickListener);
        View rightView = findViewWithCache(R.id.activityRight);
        rightView.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(clickListener);
        ImageView ivRight = findViewWithCache(R.id.activityRightIv);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_guize);

        // The listener is attached only after the views are set up, so no presenter call happens
        // while the screen is still being built.
        binding.checkBox.setOnCheckedChangeListener(checkedListener);
        binding.lottieView.playAnimation();
        activityReady = true;
    }

    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int id = buttonView.getId();
            // Only the checkBox field is handled; changes on other buttons are ignored.
            if(buttonView == binding.checkBox) {
                // Ticking starts matching; unticking, by the user or by code, stops it.
                if(isChecked) {
                    presenter.startFreeChat();
                } else {
                    presenter.stopFreeChat();
                }
            }
        }
    };

    @Override
    public void showFreeChatTip(String msg) {
        if(TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showFreeChatError(String msg) {
        // Unticking here stops matching through checkedListener before the error is shown.
        binding.checkBox.setChecked(false);
        if(TextUtils.isEmpty(msg)) {
            // An empty message shows the search-failed text, unlike showFreeChatTip, which falls
            // back to the network text.
            ToastUtils.showResToast(R.string.str_search_free_fail);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.lottieView.cancelAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag skips animation control if the activity pauses or resumes before initViews has
        // run.
        if(activityReady) {
            binding.lottieView.cancelAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(activityReady) {
            binding.lottieView.playAnimation();
        }
    }
}
