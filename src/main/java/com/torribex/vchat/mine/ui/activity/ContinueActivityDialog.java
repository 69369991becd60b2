/*
 * Shows a full-screen, dialog-styled activity that invites the user to continue chatting with the
 * person described by the injected ContinueChatBean. createPresenter performs the ARouter
 * injection that sets chatBean, and initViews then reads that bean for the avatar, nickname and
 * the two texts. Either button closes the activity, and the "now" button first starts a call.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.fakeChat.ContinueChatBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.DialogVideoChatContinueBinding;

@Route(path = "/mine/ContinueActivityDialog")
public class ContinueActivityDialog extends BaseMvpActivity<DialogVideoChatContinueBinding, BasePresenter> {

    @Autowired
    ContinueChatBean chatBean;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_chat_continue;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This injection is what sets chatBean from the intent, and initViews dereferences
        // chatBean, so it must have run before initViews. Returning null means this screen has no
        // presenter.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Touches outside the window do not close it, so closing is left to the two buttons.
        setFinishOnTouchOutside(false);
        binding.dcaivContinueAvatar.setAvatar(chatBean);
        binding.tvContinueName.setText(chatBean.getNickname());
        // isCall selects both strings together: true gives the "call me quickly" title and the
        // "call" prompt, false gives the "waited a long time" title and the heart-beat prompt.
        binding.tvContinueTitle.setText(chatBean.isCall() ? R.string.str_call_me_quickly : R.string.str_wait_for_you_long_time);
        binding.tvContinueContent.setText(chatBean.isCall() ? R.string.str_can_you_call_ta_continue : R.string.str_can_you_call_heart_beat_ta_continue);
        binding.tvWait.setOnClickListener(clickListener);
        binding.tvNow.setOnClickListener(clickListener);
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Both buttons reach finish() below, so the wait button closes the screen without any
            // other action.
            int id = view.getId();
            if (R.id.tvWait == id) {
                // wait: just close
            } else if (R.id.tvNow == id) {
                // The call is started from ActivityStack's top activity, using the bean's bigV
                // type, target user id and avatar, with the FAKERECHARGECHAT scene.
                VideoChatManager.getInstance().startCallWithText(ActivityStack.getTopActivity(), chatBean.getBigvType(), chatBean.getToUserId(), chatBean.getAvatar(), ChatScene.FAKERECHARGECHAT);
            }
            finish();
        }
    };

}
