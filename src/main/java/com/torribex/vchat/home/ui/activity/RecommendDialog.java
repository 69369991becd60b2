/*
 * Shows a dialog of three recommended users, each with an avatar, a shortened nickname with a
 * badge icon, and a video-call button. createPresenter runs the router injection that fills type
 * and recommendList, and initViews reads both fields. Tapping an avatar opens that user's home
 * page, and tapping a video button starts a call tagged ChatScene.RECOMMEND. Either tap, or
 * cancel, dismisses the dialog. No presenter is created, because createPresenter returns null.
 */
package com.torribex.vchat.home.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.NameFilter;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.databinding.RecommentReserveItemBinding;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.ReservedBigResponse;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;

import java.util.ArrayList;

/**
 * Dialog that shows three recommended users after a reservation.
 */
@Route(path = "/home/RecommendDialog")
public class RecommendDialog extends BaseDialogFragment<RecommentReserveItemBinding, BasePresenter> {

    /**
     * Chooses the header in initViews. A value of 1 sets the discuss text, and 0 hides the success
     * icon, the statute text and both lines. Any other value leaves the header as inflated.
     */
    @Autowired(name = "mType")
    int type;

    boolean isHidden;
    boolean isShowing;

    /**
     * Must hold at least three entries. initViews and the click handlers read indexes 0 to 2
     * directly, so a shorter list throws IndexOutOfBoundsException.
     */
    @Autowired(name = "recommentData")
    ArrayList<ReservedBigResponse> recommendList;

    /**
     * Maps each avatar id and each video-button id to slot 0, 1 or 2, so layout slot i always acts
     * on recommendList entry i.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.dcaivAvatar1) {
                selectRecommend(0);
            } else if (viewId == R.id.dcaivAvatar2) {
                selectRecommend(1);
            } else if (viewId == R.id.dcaivAvatar3) {
                selectRecommend(2);
            } else if (viewId == R.id.textViewVedio1) {
                startVideoChat(0);
            } else if (viewId == R.id.textViewVedio2) {
                startVideoChat(1);
            } else if (viewId == R.id.textViewVedio3) {
                startVideoChat(2);
            } else if (viewId == R.id.imageView_cancel || v == binding.cancelButton) {
                dismiss();
            }
        }
    };

    /**
     * Passes the chosen user's bigV type, id and avatar to VideoChatManager, then dismisses the
     * dialog.
     */
    private void startVideoChat(int i) {
        VideoChatManager.getInstance().startCallWithText(context, recommendList.get(i).getBigvType(),
            recommendList.get(i).getId(), recommendList.get(i).getAvatar(), ChatScene.RECOMMEND);
        dismiss();
    }

    /**
     * Hands the whole ReservedBigResponse of slot i to the home navigator, then closes the dialog.
     */
    private void selectRecommend(int i) {
        //点击了推荐列表
        UserHomeNavigator.Companion.navigateToUserHome(recommendList.get(i));
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recomment_reserve_item;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Fills type and recommendList from the arguments bundle through
        // RecommendDialog$$ARouter$$Autowired. initViews depends on both fields already being set.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (type == 1) {
            binding.statuteText.setText(R.string.str_textview_discuss);
        } else if (type == 0) {
            binding.successIcon.setVisibility(View.GONE);
            binding.statuteText.setVisibility(View.INVISIBLE);
            binding.line1.setVisibility(View.INVISIBLE);
            binding.line2.setVisibility(View.INVISIBLE);
        }

        binding.reserveItem.dcaivAvatar1.setAvatar(recommendList.get(0));
        binding.reserveItem.dcaivAvatar2.setAvatar(recommendList.get(1));
        binding.reserveItem.dcaivAvatar3.setAvatar(recommendList.get(2));
        // Each nickname goes through NameFilter.limitLength with 4 before it is shown.
        binding.reserveItem.nicknameText1.setText(NameFilter.limitLength(4, recommendList.get(0).getNickname()));
        binding.reserveItem.nicknameText2.setText(NameFilter.limitLength(4, recommendList.get(1).getNickname()));
        binding.reserveItem.nicknameText3.setText(NameFilter.limitLength(4, recommendList.get(2).getNickname()));

        // Puts the IconUtils.getUserBadgeIcon(1, user) badge to the left of each nickname. All
        // three rows pass the same 0, 0 and 3.0F arguments.
        ViewUtils.setLeftDrawable(context, binding.reserveItem.nicknameText1, IconUtils.getUserBadgeIcon(1, recommendList.get(0)), 0, 0, 3.0F);
        ViewUtils.setLeftDrawable(context, binding.reserveItem.nicknameText2, IconUtils.getUserBadgeIcon(1, recommendList.get(1)), 0, 0, 3.0F);
        ViewUtils.setLeftDrawable(context, binding.reserveItem.nicknameText3, IconUtils.getUserBadgeIcon(1, recommendList.get(2)), 0, 0, 3.0F);

        // The shared listener dismisses for R.id.imageView_cancel and the cancel button; a click on
        // a view with any other unmatched id does nothing.
        binding.cancelButton.setOnClickListener(clickListener);

        binding.reserveItem.dcaivAvatar1.setOnClickListener(clickListener);
        binding.reserveItem.dcaivAvatar2.setOnClickListener(clickListener);
        binding.reserveItem.dcaivAvatar3.setOnClickListener(clickListener);

        binding.reserveItem.textViewVedio1.setOnClickListener(clickListener);
        binding.reserveItem.textViewVedio2.setOnClickListener(clickListener);
        binding.reserveItem.textViewVedio3.setOnClickListener(clickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are written back unchanged. Only the background is altered, to
        // transparent.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributeParams = window.getAttributes();
        window.setAttributes(attributeParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Closes open dialogs through dismissAllDialogs before adding this one.
     * commitAllowingStateLoss lets the add proceed after the host state is saved, but the add can
     * be lost if that state is restored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        isHidden = false;
        isShowing = true;
        dismissAllDialogs(manager);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
