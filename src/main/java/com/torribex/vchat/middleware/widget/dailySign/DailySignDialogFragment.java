/*
 * Shows the daily sign-in dialog for a week of tiers that ARouter injects into dailyBean in
 * createPresenter. initViews finds today's tier and starts or stops the end-of-day countdown. It
 * then fills the reward list and sign button from that tier and lets the week strip preview later
 * days. A tap on the button calls DailySignPresenter.signIn, and the presenter then reloads the
 * week. onDailySignList stores the new week and redraws through onSignChange, which also runs when
 * a SignChange event arrives on the bus. todayBean and todayPosition are set by findTodayBean and
 * read by every redraw, so they must be refreshed whenever dailyBean is replaced.
 */
package com.torribex.vchat.middleware.widget.dailySign;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.DailySignAdapter;
import com.torribex.vchat.middleware.databinding.DailySignDialogFragmentLayoutBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.DailyBean;
import com.torribex.vchat.middleware.model.SignBean;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.TimeTextView;
import com.torribex.vchat.middleware.widget.WeekLayout;
import com.torribex.common.base.ApiResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The dialog is the presenter's view: it shows loading, toasts failures and redraws from each
 * reloaded week.
 */
public class DailySignDialogFragment extends BaseDialogFragment<DailySignDialogFragmentLayoutBinding, DailySignPresenter> implements DailySignView {

    //通过路由参数传入
    @Autowired
    DailyBean dailyBean;

    /**
     * 今天的档位情况
     */
    private DailyBean.CheckInListBean todayBean;
    private DailySignAdapter adapter;
    /**
     * Built on the first showLoading and reused for later sign-ins.
     */
    private LoadingDialog loadingDialog;

    /**
     * Index of today's tier, set by findTodayBean. It keeps its last value, 0 at first, when no
     * tier is marked today. The week strip ignores positions before it.
     */
    private int todayPosition = 0;

    /**
     * Handles taps from the four views bound in bindClickListeners. Both sign layouts lead to the
     * same sign-in path.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivCancel) {
                dismiss();
            } else if (id == R.id.layoutSign || id == R.id.layoutNobleSign) {
                if (isNoble()) {
                    presenter.signIn();
                } else {
                    // The login dialog replaces the sign-in only for a non-noble user when both
                    // hold: the week reports isBindPhone 0 and the profile's phone number is
                    // empty. Nobles skip this check.
                    if (dailyBean.getIsBindPhone() == 0 && TextUtils.isEmpty(UserManager.getUserData().getPhoneNumber())) {
                        ParameterObtainService mine = (ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService").navigation();
                        mine.showLoginDialog(context, getChildFragmentManager(), false, false);
                    } else {
                        presenter.signIn();
                    }

                }
            } else if (id == R.id.tvOpenNow) {
                //跳转到开通贵族页面
                ARouter.getInstance().build("/mine/NobilityActivity").navigation(context);
            }

        }
    };

    /**
     * 根据日期找到对应的档位
     */
    private DailyBean.CheckInListBean findTodayBean() {
        // Returns the first tier flagged as today and stores its index in todayPosition. It
        // returns null when none is flagged, and every caller dereferences the result, so the list
        // needs a tier marked today.
        DailyBean.CheckInListBean checkInListBean = null;
        for (int i = 0; i < dailyBean.getCheckInList().size(); i++) {
            if (dailyBean.getCheckInList().get(i).isToday()) {
                checkInListBean = dailyBean.getCheckInList().get(i);
                todayPosition = i;
                break;
            }
        }
        return checkInListBean;
    }

    private void bindClickListeners() {
        binding.ivCancel.setOnClickListener(clickListener);
        binding.layoutSign.setOnClickListener(clickListener);
        binding.layoutNobleSign.setOnClickListener(clickListener);
        binding.tvOpenNow.setOnClickListener(clickListener);
    }

    private boolean isNoble() {
        return UserManager.getUserData().getNobleId() > 0;
    }

    private void startCountdown() {
        // endTime is compared with the clock in seconds, and 2 seconds are added. For example,
        // endTime 86400 with the clock at 82800000 ms gives 86400 - 82800 + 2 = 3602. When the end
        // has already passed (end ≤ 0), no countdown starts.
        long end = todayBean.getEndTime() - System.currentTimeMillis() / 1000 + 2;
        if (end > 0) {
            binding.tvCountdown.startRoomCountdown(end, 1, "", false, true, new TimeTextView.CountdownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The value handed to onTick is subtracted from end and the difference is
                    // multiplied by 1000 for formatting. With end 3602 and a value of 2, the text
                    // shows 3600 s, which is one hour.
                    binding.tvCountdown.setText(getString(R.string.day_end_time, DateUtils.formatMillisAsHms(((end - millisUntilFinished) * 1000))));
                }

                @Override
                public void onFinish() {
                    // The week is reloaded 3 seconds after the countdown finishes. The same
                    // Runnable is removed in onDestroyView, so the reload does not run once the
                    // view is gone.
                    ThreadUtils.postDelayed(countdownEndTask, 3000);
                }
            });
        }
    }

    /**
     * Held in a field so that postDelayed and removeCallbacks refer to the same object.
     */
    private Runnable countdownEndTask = new Runnable() {
        @Override
        public void run() {
            presenter.onCountdownEnd();
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // A horizontal row holds the rewards of the tier that is shown.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new DailySignAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        // todayBean must be found before the countdown and the button state, because both of them
        // read it.
        todayBean = findTodayBean();
        if (dailyBean.isTodayIsCheckIn()) {
            binding.tvCountdown.stopTimer(true);//如果今日已签到了，就关闭倒计时
        } else {
            startCountdown();
        }
        bindClickListeners();
        // The strip opens on today. onSignChange resets it to today again after every reload.
        binding.weekLayout.setCurrentPosition(todayPosition);
        adapter.setDataWithAnim(todayBean.getTrophyPackage(), todayBean.isToday());
        updateSignState(todayBean);

        binding.layoutOpenNoble.setVisibility(isNoble() ? View.GONE : View.VISIBLE);
        binding.weekLayout.setOnChangeListener(new WeekLayout.OnChangeListener() {
            @Override
            public void onPositionChanged(int position) {
                // Positions before today are ignored, so tapping a past day leaves the list and
                // button on whatever was shown last. Today and later days redraw both.
                if (position >= todayPosition) {
                    DailyBean.CheckInListBean checkInListBean = dailyBean.getCheckInList().get(position);
                    adapter.setDataWithAnim(checkInListBean.getTrophyPackage(), checkInListBean.isToday());
                    updateSignState(checkInListBean);
                }
            }
        });

        // Stores the time the dialog opened, in milliseconds as text, under the OPEN_DAILY_SIGN
        // preference key DAILY_SIGN_KEY.
        PrefsHelper.putString(context, "OPEN_DAILY_SIGN", "DAILY_SIGN_KEY", System.currentTimeMillis() + "", false);

    }

    /**
     * 根据档位的签到状态刷新签到按钮
     */
    private void updateSignState(DailyBean.CheckInListBean checkInListBean) {
        // Seven branches choose the button from three facts: whether the tier is signed, whether
        // the user is noble, and whether the tier is today. For a signed tier of a noble, the
        // choice also depends on whether every reward has been taken.
        if (checkInListBean.isIsCheckIn()) {
            if (isNoble()) {
                // The flag starts true, so an empty reward list counts as fully received.
                boolean isGetReward = true;
                for (int i = 0; i < checkInListBean.getTrophyPackage().size(); i++) {
                    if (!checkInListBean.getTrophyPackage().get(i).isGet()) {
                        isGetReward = false;
                        break;
                    }
                }
                if (isGetReward) {
                    //领取完毕
                    binding.layoutSign.setVisibility(View.VISIBLE);
                    binding.layoutNobleSign.setVisibility(View.GONE);
                    binding.nobleTag.setVisibility(View.VISIBLE);
                    binding.tvSign.setText(getString(R.string.noble_has_sign));
                    binding.tvSign.setBackgroundResource(R.drawable.bg_dailysing_e5e5e5_radius_21);
                    binding.tvSign.setTextColor(ContextCompat.getColor(context, R.color.color_ffff5e98));
                    binding.layoutSign.setEnabled(false);
                } else {
                    //还有件没有领取，按钮变成满足条件领取
                    binding.layoutSign.setVisibility(View.GONE);
                    // The noble layout stays tappable, and a noble's tap goes straight to
                    // presenter.signIn, with no phone check.
                    binding.layoutNobleSign.setVisibility(View.VISIBLE);
                    binding.layoutNobleSign.setEnabled(true);
                }
            } else {
                binding.layoutSign.setVisibility(View.VISIBLE);
                binding.layoutNobleSign.setVisibility(View.GONE);
                binding.tvSign.setText(getString(R.string.has_sign));
                binding.nobleTag.setVisibility(View.GONE);
                binding.tvSign.setBackgroundResource(R.drawable.bg_dailysing_e5e5e5_radius_21);
                binding.tvSign.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.layoutSign.setEnabled(false);
            }
        } else {
            // Signing is possible only for today's tier. Both branches enable a button here.
            if (checkInListBean.isToday()) {//同一天
                if (isNoble()) {
                    binding.layoutSign.setVisibility(View.GONE);
                    binding.layoutNobleSign.setVisibility(View.VISIBLE);
                    binding.layoutNobleSign.setEnabled(true);//可以点击
                } else {
                    binding.layoutSign.setVisibility(View.VISIBLE);
                    binding.layoutNobleSign.setVisibility(View.GONE);
                    binding.tvSign.setText(getString(R.string.sign_now));
                    binding.nobleTag.setVisibility(View.GONE);
                    binding.tvSign.setTextColor(ContextCompat.getColor(context, R.color.white));
                    binding.tvSign.setBackgroundResource(R.drawable.bg_fd5b98_f678f8_radius_21);
                    binding.layoutSign.setEnabled(true);//可以点击
                }
            } else {//不是同一天
                // A later day is shown but disabled. Nobles see the noble label and tag, and other
                // users see a greyed sign text.
                if (isNoble()) {
                    binding.layoutSign.setVisibility(View.VISIBLE);
                    binding.layoutNobleSign.setVisibility(View.GONE);
                    binding.tvSign.setText(getString(R.string.noble_sign));
                    binding.nobleTag.setVisibility(View.VISIBLE);
                    binding.tvSign.setTextColor(ContextCompat.getColor(context, R.color.color_ffff5e98));
                    binding.tvSign.setBackgroundResource(R.drawable.bg_dailysing_e5e5e5_radius_21);
                    binding.layoutSign.setEnabled(false);
                } else {
                    binding.layoutSign.setVisibility(View.VISIBLE);
                    binding.layoutNobleSign.setVisibility(View.GONE);
                    binding.tvSign.setText(getString(R.string.sign_now));
                    binding.nobleTag.setVisibility(View.GONE);
                    binding.tvSign.setTextColor(ContextCompat.getColor(context, R.color.white));
                    binding.tvSign.setBackgroundResource(R.drawable.bg_dailysing_e5e5e5_radius_21);
                    binding.layoutSign.setEnabled(false);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.daily_sign_dialog_fragment_layout;
    }

    @Override
    protected DailySignPresenter createPresenter() {
        // ARouter fills the @Autowired dailyBean from the fragment's arguments here. This has to
        // happen before initViews reads dailyBean.
        ARouter.getInstance().inject(this);
        return new DailySignPresenter();
    }

    public void showToast(String toast) {
        // The presenter passes an empty message on transport errors, and that shows the
        // network-unavailable text.
        if (TextUtils.isEmpty(toast)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(toast);
        }
    }

    @Override
    public void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(context)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // The check allows this to be called before any loading dialog exists or after it has
        // closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending reload is dropped first. ShowNoDisturbingPop is then posted each time the
        // view is destroyed.
        ThreadUtils.removeCallbacks(countdownEndTask);
        EventBus.getDefault().post(new EmptyEvent.ShowNoDisturbingPop());
    }

    @Override
    public void onSignFailed(String message) {
        dismissLoading();
        showToast(message);
    }

    @Override
    public void onSignSuccess(ApiResult<SignBean> signBeanApiResult) {
        // Success is not drawn from the sign response. The week is reloaded instead, and
        // onDailySignList closes the loading dialog when the reload arrives.
        presenter.onCountdownEnd();
    }

    /**
     * The week as the server counts it after a sign or the countdown's end: today's tier, the
     * countdown and the button are drawn again from it.
     */
    @Override
    public void onDailySignList(DailyBean bean) {
        dismissLoading();
        dailyBean = bean;
        todayBean = findTodayBean();
        if (dailyBean.isTodayIsCheckIn()) {
            binding.tvCountdown.stopTimer(true);
        } else {
            startCountdown();
        }
        // The redraw shared with the bus event is reused. The event argument is never read, so
        // null is accepted.
        onSignChange(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignChange(EmptyEvent.SignChange event) {
        binding.layoutOpenNoble.setVisibility(isNoble() ? View.GONE : View.VISIBLE);
        binding.weekLayout.setCurrentPosition(todayPosition);
        adapter.setDataWithAnim(todayBean.getTrophyPackage(), todayBean.isToday());
        updateSignState(todayBean);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Outside taps never close the dialog, so it closes only through ivCancel or code.
        dialog.setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window is 295 dp wide with half-strength dimming, and the transparent background
            // lets the layout's own shape show.
            layoutParams.width = DensityUtils.dp2px(context, 295);
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    boolean shown;
    boolean dismissed;

    @Override
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        shown = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
