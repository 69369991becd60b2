/*
 * Shows returning-user rewards in a three-column grid inside a full-screen transparent dialog.
 * Tapping the close icon or the confirm button disables both and starts a timed sequence: a
 * Handler posts six gift icons 200 ms apart, and each flies along a curved path toward the
 * bottom-right corner. After 2600 ms the same Handler opens a web page if a reward has type 13,
 * then dismisses the dialog. The reward list is set by newInstance and is read by initViews, by
 * the click handler, and by the delayed runnable.
 */
package com.torribex.vchat.middleware.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.CustomOldBackAdapter;
import com.torribex.vchat.middleware.databinding.DialogOldBackBinding;
import com.torribex.vchat.middleware.model.gift.UserReturnReward;

import java.util.List;

public class CustomOldBackDialog extends BaseDialogFragment<DialogOldBackBinding, BasePresenter> {


    private List<UserReturnReward> rewards;
    private CustomOldBackAdapter adapter;

    /**
     * The dialog is shown first and the list is assigned afterwards, so the list must be set by
     * the time initViews and the click runnable read it. The empty tag means the dialog has no tag
     * to find it by later.
     */
    public static CustomOldBackDialog newInstance(FragmentManager fm, List<UserReturnReward> rewardList) {
        CustomOldBackDialog customOldBackDialog = new CustomOldBackDialog();
        customOldBackDialog.show(fm, "");
        customOldBackDialog.rewards = rewardList;
        return customOldBackDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_old_back;
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {

            int id = v.getId();
            // The close icon and the confirm button do the same thing.
            if (id == R.id.ivFinish || id == R.id.sureBtn) {
                // Both buttons are disabled so the animation and the delayed navigation cannot be
                // started twice.
                binding.ivFinish.setEnabled(false);
                binding.sureBtn.setEnabled(false);
                startGiftAnimation();
                // This relies on startGiftAnimation having just created the handler; calling it
                // first keeps handler non-null here.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first reward of type 13 triggers navigation, because the loop
                        // breaks after it. With no such reward, the dialog simply closes.
                        for (UserReturnReward reward : rewards) {
                            if (reward.getType() == 13) {
                                ARouter.getInstance()
                                        .build("/mine/CommonWebActivity")
                                        .withString("url", AppUrls.getDailyTasksUrl())
                                        .withString("title", getString(R.string.mine_welfare_center))
                                        .withInt("incomeType", 0)
                                        .navigation(context);
                                break;
                            }
                        }
                        dismiss();
                    }
                }, 2600);
            }

        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.ivFinish.setOnClickListener(clickListener);
        binding.sureBtn.setOnClickListener(clickListener);
        // With more than 3 items the grid needs a second row, so a different background state and
        // a larger button margin are used. For example, 4 rewards gives 2 rows and a margin of
        // 517dp instead of 450dp.
        binding.backImage.setSelected(rewards.size() > 3);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.sureBtn.getLayoutParams();

        layoutParams.topMargin = DensityUtils.dpToPx(context, (rewards.size() > 3 ? 517 : 450));
        binding.sureBtn.setLayoutParams(layoutParams);

        adapter = new CustomOldBackAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        binding.ivRecy.setAdapter(adapter);
        binding.ivRecy.addItemDecoration(new CustomDecoration(5, 11, 3, false, true, false, false, 0));
        binding.ivRecy.setLayoutManager(layoutManager);
        adapter.setNewData(rewards);
    }


    @Override
    protected void initData() {

    }

    /**
     * Runs after the view exists so the window attributes apply to the shown dialog. The window
     * fills the screen so that flying icons can move outside the card.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // 去掉视图的背景
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This dialog uses no presenter.
        return null;
    }

    @Override
    public void onDestroyView() {
        // Clears both the pending icon steps and the delayed navigate-and-dismiss runnable, so
        // none of them touches the binding after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * The handler is created lazily in startGiftAnimation and is shared with the click handler's
     * delayed runnable.
     */
    Handler handler = null;
    /**
     * Counts the icons launched so far. It is not reset, and each value picks the curve used for
     * that icon.
     */
    int step = 0;
    Runnable animationRunnable = null;

    /**
     * The first post fires at 200 ms. step goes 1 through 6, so icons launch at 200, 400 and so on
     * up to 1200 ms. At step 7 nothing is reposted, which ends the chain.
     */
    public void startGiftAnimation() {

        handler = new Handler();

        animationRunnable = new Runnable() {
            @Override
            public void run() {
                step++;

                if (step < 7) {
                    playGiftAnimation();
                    handler.postDelayed(this, 200);
                } else {
                    handler.removeCallbacks(animationRunnable);
                }

            }
        };

        handler.postDelayed(animationRunnable, 200);

    }

    /**
     * Adds a temporary ImageView to the root layout and animates its x and y together along a
     * quadratic curve over 1500 ms.
     */
    private void playGiftAnimation() {


        ConstraintLayout root = binding.rootLayout;
        ImageView barrage = new ImageView(context);
        barrage.setImageResource(R.mipmap.backgift);
        ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) binding.mainView.getLayoutParams();
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Index 0 places the icon beneath the other children, so it is drawn behind them.
        binding.rootLayout.addView(barrage, 0, lp);
        int startX = binding.mainView.getWidth() + 1 - DensityUtils.dpToPx(context, 100); // 计算x轴开始的位置
        // Both start values come from mainView's width and height, not from its on-screen
        // position.
        int startY = binding.mainView.getHeight() + 3;
        Path path = new Path();
        path.moveTo(startX, startY);

        // The end point is 50dp in from the root's right and bottom edges, the same for every
        // icon.
        int endX = binding.rootLayout.getWidth() - DensityUtils.dpToPx(context, 50);
        int endY = binding.rootLayout.getHeight() - DensityUtils.dpToPx(context, 50);

        // Odd steps (1, 3, 5) bow 110dp right and 70dp down. Even steps (2, 4, 6) bend straight
        // down by 80dp. This alternates the paths so the icons do not overlap.
        if (step % 2 == 1) {
            path.quadTo(startX + DensityUtils.dpToPx(context, 110), startY + DensityUtils.dpToPx(context, 70), endX, endY);
        } else {
            path.quadTo(startX - DensityUtils.dpToPx(context, 0), startY + DensityUtils.dpToPx(context, 80), endX, endY);
        }


        PathInterpolator pathInterpolator = new PathInterpolator(0.33f, 0f, 0.12f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each icon is removed on end or cancel, so views do not pile up in the root
                // layout.
                root.removeView(barrage);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                root.removeView(barrage);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The two-property Path overload of ofFloat drives x and y from the path's coordinates.
        set.playTogether(ObjectAnimator.ofFloat(barrage, "x", "y", path));
        set.setInterpolator(pathInterpolator);
        set.setDuration(1500);
        set.start();

    }


}
