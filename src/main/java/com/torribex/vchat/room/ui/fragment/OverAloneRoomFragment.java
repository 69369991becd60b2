/*
 * Shows the screen after a live room ends, either as a host summary or as an audience view.
 * createPresenter injects the routed arguments before initViews runs. incomeType 1 fills the host
 * stats from roomStatus, and any other value fills the audience view from joinLiveRes, with a
 * follow button and a countdown. The presenter reports the countdown through onDynamicUserId, and
 * a value of zero finishes the host activity. In both modes the background is a blurred image
 * built from the avatar URL.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.ImageUrlUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.presenter.DynamicUserCountdownPresenter;
import com.torribex.vchat.room.databinding.FragmentOverRoomBinding;
import com.torribex.vchat.room.view.DynamicUserView;

@Route(path = "/live/OverAloneRoomFragment")
public class OverAloneRoomFragment extends BaseMvpFragment<FragmentOverRoomBinding, DynamicUserCountdownPresenter> implements DynamicUserView {
    @Autowired
    int incomeType;

    @Autowired
    int bigvId;

    @Autowired
    JoinLiveRes joinLiveRes;

    @Autowired(name = "liveRoomStatusBean")
    LiveRoomStatusBean roomStatus;

    @Autowired(name = "isRemoveNeedCountDown")
    boolean isRemoveCountDown;

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing joinLiveRes becomes an empty object so the audience branch and its getters
        // still run. roomStatus has no such fallback, so the host branch needs the
        // liveRoomStatusBean argument.
        if (joinLiveRes == null) {
            joinLiveRes = new JoinLiveRes();
        }

        String avatar;
        String nickName;
        if (incomeType == 1) {
            avatar = roomStatus.getAvatar();
            nickName = roomStatus.getNickname();
            binding.tvVcoin.setText(roomStatus.getOverVcoin());
            binding.tvTime.setText(roomStatus.getOverTime());
            binding.tvGiftNums.setText(roomStatus.getOverGiftNums());
            binding.tvFans.setText(roomStatus.getOverFansNums());
            // The close reason is shown only when it is non-empty; otherwise the view keeps its
            // layout visibility.
            if (!TextUtils.isEmpty(roomStatus.getCloseRoomReason())) {
                binding.tvCloseReason.setVisibility(View.VISIBLE);
                binding.tvCloseReason.setText(roomStatus.getCloseRoomReason());
            }
            binding.statsLayout.setVisibility(View.VISIBLE);

            binding.avatarView.setAvatar(roomStatus);
        } else {
            avatar = joinLiveRes.getAvatar();
            nickName = joinLiveRes.getNickname();
            // The follow button is hidden when the viewer already follows the host. Otherwise it
            // is shown and its taps go to the shared clickListener.
            if (joinLiveRes.isFocus()) {
                binding.tvConcern.setVisibility(View.GONE);
            } else {
                binding.tvConcern.setVisibility(View.VISIBLE);
                binding.tvConcern.setOnClickListener(clickListener);
            }
            binding.audienceLayout.setVisibility(View.VISIBLE);
            binding.tvNotice.setText(joinLiveRes.getNotice());
            setRoundBackground(binding.tvConcern, getResources().getColor(R.color.transparent), getResources().getColor(R.color.white), DensityUtils.dp2px(context, 20));
            binding.tvCountDown.setVisibility(View.VISIBLE);
            // The countdown view is shown in both cases, but the presenter starts counting only
            // when isRemoveCountDown is false.
            if (!isRemoveCountDown) {
                presenter.startCountdown();
            }
            binding.avatarView.setAvatar(new DynamicUserBean(joinLiveRes.getAvatar(), 1, 0, joinLiveRes.getQueenId(), joinLiveRes.getSex(), joinLiveRes.getBigvType()));
        }

        // The close button gets a transparent fill with a white 1 px border and corners of 20 dp,
        // converted to pixels.
        setRoundBackground(binding.tvClose, getResources().getColor(R.color.transparent), getResources().getColor(R.color.white), DensityUtils.dp2px(context, 20));

        //设置背景
        GlideImageLoader.loadWithThumbnail(context, 0,
                ImageUrlUtils.buildBlurUrl(avatar, DensityUtils.getScreenWidth(context), DensityUtils.getScreenHeight(context), 50, 50), binding.ivBackground);

        // The nickname comes from roomStatus in host mode and from joinLiveRes otherwise.
        binding.tvNickname.setText(nickName);

        binding.tvClose.setOnClickListener(clickListener);
    }

    @Override
    protected DynamicUserCountdownPresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new DynamicUserCountdownPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_over_room;
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showTextToast(msg);
    }

    /**
     * Each tick gives the seconds left. Zero closes the host activity, and any other value is
     * formatted into count_down_time, so 5 shows that string with 5.
     */
    @Override
    public void onDynamicUserId(long seconds) {
        if (seconds == 0) {
            getHostActivity().finish();
        } else {
            binding.tvCountDown.setText(getString(R.string.count_down_time, seconds));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no further ticks reach this fragment's views after it is
        // destroyed.
        if (presenter != null) {
            presenter.cancelCountdown();
        }
    }

    /**
     * One listener handles both buttons by view id. Close finishes the host activity, and follow
     * sends requestUserAction for bigvId.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_close) {
                getHostActivity().finish();
            } else if (viewId == R.id.tv_concern) {
                presenter.requestUserAction(bigvId, 1);
            }
        }
    };

    /**
     * 设置圆角色
     */
    public static void setRoundBackground(View view, int bgColor, int strokeColor, float roundRadius) {
        // A null view is ignored. A strokeColor of 0 means no border; any other colour draws a 1
        // px border. API levels below 16 use the older setBackgroundDrawable call.
        if (view == null) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bgColor);//设置填充颜色
        gradientDrawable.setCornerRadius(roundRadius);//设置四周圆角弧度
        if (strokeColor != 0) {
            gradientDrawable.setStroke(1, strokeColor);//设置边框
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 16) {
            view.setBackgroundDrawable(gradientDrawable);
        } else {
            view.setBackground(gradientDrawable);
        }
    }

    @Override
    public void onDynamicUser(DynamicUserBean dynamicUserBean) {

    }

    @Override
    public void onDynamicFail(String msg) {
        // A failed request hides the follow button, so it cannot be tapped again, and shows the
        // server's message.
        binding.tvConcern.setVisibility(View.GONE);
        ToastUtils.showTextToast(msg);
    }
}
