/*
 * Shows a centred, full-width dialog for one decoration that is passed in as a Parcelable
 * argument, and lets the user wear it, take it off, renew it or go and get it. showDialog stores
 * the bean under "decorationBean". initViews reads it back, fills the preview, and then picks the
 * main button's text, visibility and enabled state, and the progress bar, from the queen id, big-V
 * status, ownership, remaining time and source code. The click listener branches on the same
 * fields. Wearing or taking off goes through StatusPresenter, whose success callback showEmptyView
 * shows a toast, posts a WearOrCancel event and closes the dialog. Renewing and getting the
 * decoration open RenewalDecorationDialog or routed activities.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.DialogConversionDecorationBinding;
import com.torribex.vchat.mine.presenter.StatusPresenter;
import com.torribex.vchat.mine.utils.DecorationUtils;
import com.torribex.vchat.mine.view.SimpleView;

import org.greenrobot.eventbus.EventBus;

public class ConversionDecorationDialog extends BaseDialogFragment<DialogConversionDecorationBinding, StatusPresenter> implements SimpleView {
    /**
     * Set in initViews and read later by the click listener and by showEmptyView, so both rely on
     * initViews having already run.
     */
    private DecorationBean decorationBean;

    /**
     * Other dialogs are dismissed first so this one is not stacked on them; the returned instance
     * is already shown, under an empty tag.
     */
    public static ConversionDecorationDialog showDialog(FragmentManager manager, Parcelable bean) {
        dismissAllDialogs(manager);
        Bundle bundle = new Bundle();
        ConversionDecorationDialog conversionDecorationDialog = new ConversionDecorationDialog();
        bundle.putParcelable("decorationBean", bean);
        conversionDecorationDialog.setArguments(bundle);
        conversionDecorationDialog.show(manager, "");
        return conversionDecorationDialog;
    }

    /**
     * Overwrites both sizes on the view's existing layout params, so the view must already have
     * params from its parent layout; callers pass -2, which is WRAP_CONTENT.
     */
    private void setViewSize(View view, int heightInt, int widthInt) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = heightInt;
        layoutParams.width = widthInt;
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_conversion_decoration;
    }

    @Override
    protected StatusPresenter createPresenter() {
        return new StatusPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one written in showDialog.
            decorationBean = arguments.getParcelable("decorationBean");
        }
        //background
        GlideImageLoader.loadRoundedCorners(context, 0, 10, decorationBean.getBackUrl(), binding.ivBg);

        binding.tvDeName.setText(decorationBean.getDecorationName());
        binding.tvType.setText(DecorationUtils.getDecorationNameRes(decorationBean.getDecorationType()));
        // The source description is only the default text of the main button; most branches below
        // replace it.
        binding.tvOk.setText(decorationBean.getFromDesc());
        // Types 2 and 5 use their own preview views, which are made visible further down, so the
        // static image and the Lottie animation are loaded only for the other types.
        if (decorationBean.getDecorationType() != 5 && decorationBean.getDecorationType() != 2) {
            GlideImageLoader.loadImage(context, 0, decorationBean.getStaticUrl(), binding.ivImage);
            ViewUtils.playLottie(binding.lottieDecoration, decorationBean.getDynamicUrl());
            binding.lottieDecoration.playAnimation();
        }


        String fromDesc = decorationBean.getFromDesc();
        int needNum = decorationBean.getNeedNum();
        int hasNum = decorationBean.getHasNum();

        // Resets to a baseline of no progress group, no right-hand button and a visible main
        // button; each branch then turns on only what its state needs.
        binding.gpTaskPb.setVisibility(View.GONE);
        binding.tvOkRight.setVisibility(View.GONE);
        binding.tvOk.setVisibility(View.VISIBLE);
        // Queen ids 2 to 4 follow their own rules, which depend on whether the current user is
        // big-V; every other decoration goes by ownership and source.
        if (decorationBean.getExtBean().getQueenId() >= 2 && decorationBean.getExtBean().getQueenId() <= 4) {
            //大V
            if (UserManager.isBigv()) {
                if (decorationBean.getOwned()) {//拥有用于佩戴判断
                    binding.tvOk.setEnabled(true);
                    // When the decoration is owned and already worn, the main button is hidden, so
                    // taking it off is not offered from this branch; when it is not worn, the
                    // button reads "wear".
                    binding.tvOk.setVisibility(decorationBean.isUse() ? View.GONE : View.VISIBLE);
                    binding.tvOk.setText(decorationBean.isUse() ? R.string.str_no_wear : R.string.str_wear);
                } else {
                    // A negative count gives a disabled button with a fixed label and no progress
                    // bar.
                    if (decorationBean.getHasNum() < 0) {//-1=保密
                        binding.tvOk.setText(R.string.str_have_new_level);
                        binding.tvOk.setEnabled(false);
                        binding.tvOk.setTextColor(getResources().getColor(R.color.white));
                    } else {//显示兑换进度
                        binding.gpTaskPb.setVisibility(View.VISIBLE);
                        // A needNum of 0 uses the single-bag wording with fromDesc; otherwise the
                        // text shows both counts, so hasNum 3 and needNum 10 give "3/10" wording
                        // and a bar filled 3 of 10.
                        if (needNum == 0) {
                            binding.tvTask.setText(getString(R.string.str_cumulative_open_one_bag, fromDesc));
                        } else {
                            binding.tvTask.setText(getString(R.string.str_need_open_bag, hasNum, needNum));
                        }
                        binding.pbTask.setMax(needNum);
                        binding.pbTask.setProgress(hasNum);
                    }
                }
                //普通用户
            } else {
                // Users who are not big-V get only the requirement count on a disabled button,
                // with no progress bar.
                binding.tvOk.setText(getString(R.string.str_user_need_open_bag, needNum));
                binding.tvOk.setEnabled(false);
            }
        } else {
            if (!decorationBean.getOwned()) {
                // A positive needNum means progress-based: the bar shows hasNum out of needNum,
                // and a needNum of exactly 1 switches to the single-bag wording. The button stays
                // enabled so the click listener can route by source.
                if (needNum > 0) {
                    binding.gpTaskPb.setVisibility(View.VISIBLE);
                    binding.tvOk.setEnabled(true);
                    if (needNum == 1) {
                        binding.tvTask.setText(getString(R.string.str_cumulative_open_one_bag, fromDesc));
                    } else {
                        binding.tvTask.setText(getString(R.string.str_cumulative_open_bag, fromDesc, hasNum, needNum));
                    }
                    binding.pbTask.setMax(needNum);
                    binding.pbTask.setProgress(hasNum);
                } else {
                    // With no count to reach, the source decides. Source 1 is enabled only if
                    // fromUrl is non-empty, 2 is enabled, 3 is enabled only for users who are not
                    // big-V, and 4 and 5 are disabled. Any other value leaves the enabled state as
                    // it was.
                    if (decorationBean.getFrom() == 1) {
                        binding.tvOk.setEnabled(decorationBean.getFromUrl().length() > 0);
                    } else if (decorationBean.getFrom() == 2) {
                        binding.tvOk.setEnabled(true);
                    } else if (decorationBean.getFrom() == 3) {
                        binding.tvOk.setEnabled(!UserManager.isBigv());
                    }
                    else if (decorationBean.getFrom() == 4 || decorationBean.getFrom() == 5) {
                        binding.tvOk.setEnabled(false);
                    }
                }
            } else {
                // Owned with time left works like the big-V owned case, and source 2 also shows
                // the right-hand renew button. Owned but expired turns the main button into renew.
                // Both cases end enabled.
                if (decorationBean.getRemainingTime() > 0) {
                    binding.tvOk.setVisibility(decorationBean.isUse() ? View.GONE : View.VISIBLE);
                    binding.tvOk.setText(getString(decorationBean.isUse() ? R.string.str_no_wear : R.string.str_wear));
                    if (decorationBean.getFrom() == 2) {
                        binding.tvOkRight.setVisibility(View.VISIBLE);
                        binding.tvOkRight.setText(getString(R.string.str_vb_Renew));
                    }
                } else {
                    binding.tvOk.setText(getString(R.string.str_vb_Renew));
                }
                binding.tvOk.setEnabled(true);
            }
        }
        binding.decorateCircleAvatarImageView.setVisibility(decorationBean.getDecorationType()==2?View.VISIBLE:View.GONE);
        binding.welcomeContentView.setVisibility(decorationBean.getDecorationType()==5?View.VISIBLE:View.GONE);
        binding.ivFinish.setOnClickListener(clickListener);
        binding.tvOk.setOnClickListener(clickListener);
        binding.tvOkRight.setOnClickListener(clickListener);


        // Type 1 fixes the preview height at 93dp with wrapped width, and type 4 fixes the width
        // at 217dp with wrapped height. Type 2 builds a DynamicUserBean from the current user's
        // avatar plus this decoration, and type 5 renders a sample enter-room message. Types 3, 6
        // and 7 keep the layout's own sizes.
        if (decorationBean.getDecorationType() == 1) {
            setViewSize(binding.ivImage, DensityUtils.dp2px(context, 93), -2);
            setViewSize(binding.lottieDecoration, DensityUtils.dp2px(context, 93), -2);
        } else if (decorationBean.getDecorationType() == 2) {

            DynamicUserBean userBean = new DynamicUserBean();
            userBean.setAvatar(UserManager.getUserData().getAvatar());
            userBean.setDecorationPhoto(decorationBean);
            binding.decorateCircleAvatarImageView.setAvatar(userBean);

        } else if (decorationBean.getDecorationType() == 3) {

        } else if (decorationBean.getDecorationType() == 4) {

            setViewSize(binding.ivImage, -2, DensityUtils.dp2px(context, 217));
            setViewSize(binding.lottieDecoration, -2, DensityUtils.dp2px(context, 217));
        } else if (decorationBean.getDecorationType() == 5) {
            binding.welcomeContentView.bindGroupMessage(DecorationUtils.buildEnterRoomMessage(decorationBean), null);
        } else if (decorationBean.getDecorationType() == 6) {

        } else if (decorationBean.getDecorationType() == 7) {

        }


        // The spacer appears only when both buttons show, which happens only for an owned source-2
        // decoration with time left that is not being worn.
        binding.middleClearView.setVisibility(binding.tvOk.getVisibility() == View.VISIBLE && binding.tvOkRight.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the close, main and right-hand buttons in one place, routing by view id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int ivId = v.getId();
            //关闭
            if (ivId == R.id.ivFinish) {
                dismiss();
            } else if (ivId == R.id.tvOk) {
                //已拥有
                if (decorationBean.getOwned()) { //拥有用于佩戴判断
                    if (decorationBean.getRemainingTime() > 0) {
                        // Sends the target state, 0 to take it off if it is worn now and 1 to wear
                        // it; the result comes back through showEmptyView or showErrorTip. An
                        // owned but expired decoration opens renewal in mode 2, the same as the
                        // right-hand button.
                        presenter.loadStatus(decorationBean.getDecorationId(), decorationBean.isUse() ? 0 : 1);
                    } else {
                        RenewalDecorationDialog.show(getParentFragmentManager(), decorationBean.getDecorationId(), decorationBean.getDecorationName(), 2);
                    }
                } else {
                    // The dialog closes before navigating. Source 1 opens fromUrl in the web
                    // activity, and source 2 opens renewal in mode 1 instead of mode 2. Source 3
                    // opens the nobility page, using nobleId 1 when the bean's nobleId is 0.
                    getDialog().dismiss();
                    if (decorationBean.getFrom() == 1) {
                        Postcard build = ARouter.getInstance().build("/mine/CommonWebActivity");
                        build.withString("url", decorationBean.getFromUrl()).navigation(context);
                        //vb
                    } else if (decorationBean.getFrom() == 2) {
                        RenewalDecorationDialog.show(getParentFragmentManager(), decorationBean.getDecorationId(), decorationBean.getDecorationName(), 1);
                    } else if (decorationBean.getFrom() == 3) {
                        Postcard build = ARouter.getInstance().build("/mine/NobilityActivity");
                        build.withInt("nobleId", decorationBean.getExtBean().getNobleId() != 0 ? decorationBean.getExtBean().getNobleId() : 1).navigation(context);
                    }
                }

                //右侧点击续费
            } else if (ivId == R.id.tvOkRight) {
                RenewalDecorationDialog.show(getParentFragmentManager(), decorationBean.getDecorationId(), decorationBean.getDecorationName(), 2);
            }
        }
    };

    @Override
    public void showErrorTip(String tip) {
        ToastUtils.showTextToast(tip);
    }

    @Override
    public void showEmptyView() {
        // isUse still holds the state from before the request, so true here means the decoration
        // was just taken off. The event lets other screens refresh their wear state.
        ToastUtils.showTextToast(getString(decorationBean.isUse() ? R.string.str_no_wear : R.string.str_wear_Success));
        EventBus.getDefault().post(new EmptyEvent.WearOrCancel());
        getDialog().dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog can be null here, so the window is set up only when it exists: full width,
        // centred and with a transparent window background, so only the layout's own background is
        // drawn.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
