/*
 * Shows one of two room summary layouts, chosen by which injected bean is non-null. With joinRes
 * it shows the owner's avatar, nickname, notice and a follow button. With overNineLiveRoomBean it
 * shows totals, play time, fans, cost and ratios. Both beans come from route arguments injected in
 * createPresenter. ownerId is taken from the chosen bean, and the follow click sends it through
 * RoomUserActionPresenter. Failures come back through the FailureView callbacks as toasts.
 */
package com.torribex.vchat.room.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.OverNineLiveRoomBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.FragmentOverNineLiveRoomBinding;
import com.torribex.vchat.room.presenter.RoomUserActionPresenter;
import com.torribex.vchat.room.view.FailureView;

import java.util.TimeZone;

@Route(path = "/live/OverNineLiveRoomFragment")
public class OverNineLiveRoomFragment extends BaseMvpFragment<FragmentOverNineLiveRoomBinding, RoomUserActionPresenter> implements FailureView {

    @Autowired
    JoinMultiPersonLiveBean joinRes;

    @Autowired
    OverNineLiveRoomBean overNineLiveRoomBean;

    //用户id
    private int ownerId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // joinRes is checked first, so if both beans are present the joinRes layout is used and
        // the ratio row is always hidden.
        if (joinRes != null){
            ownerId = joinRes.getOwnerId();
            binding.noticeLayout.setVisibility(View.VISIBLE);
            binding.liveDataLayout.setVisibility(View.GONE);
            binding.ratioLayout.setVisibility(View.GONE);
            binding.avatar.setAvatar(joinRes);
            binding.tvNickname.setText(joinRes.getNickname());
            binding.tvNotice.setText(joinRes.getNotice());

            //设置关注
            binding.tvFocus.setVisibility(joinRes.isFocus() ? View.GONE : View.VISIBLE);

            binding.summaryLayout.setVisibility(View.GONE);
        }else if (overNineLiveRoomBean != null){
            ownerId = overNineLiveRoomBean.getUserId();
            binding.summaryLayout.setVisibility(View.VISIBLE);
            binding.noticeLayout.setVisibility(View.GONE);
            binding.liveDataLayout.setVisibility(View.VISIBLE);

            //设置关注为影藏
            binding.tvFocus.setVisibility(View.GONE);
            binding.avatar.setAvatar(overNineLiveRoomBean);
            binding.tvNickname.setText(overNineLiveRoomBean.getNickname());
            // The total is the award count plus the gift count. For example, 3 awards and 7 gifts
            // show 10.
            binding.tvTotalNum.setText(String.valueOf((overNineLiveRoomBean.getAwardNum() +
                    overNineLiveRoomBean.getOverGiftNums())));

            // getOverTime becomes milliseconds by appending "000" to its decimal text, so 3725
            // becomes 3725000. The default zone's raw offset is then subtracted, which makes the
            // value read as 1 h 2 min 5 s only if the formatter applies the default zone.
            binding.tvPlayTime.setText(getString(R.string.str_play_time_and_harvest_fans,
                    DateUtils.hourMinuteSecondFormat.format(Long.valueOf(overNineLiveRoomBean.getOverTime()+"000") - TimeZone.getDefault().getRawOffset()),
                    overNineLiveRoomBean.getOverFansNums()));

            binding.tvRoomCost.setText(String.valueOf(overNineLiveRoomBean.getRoomCostTotal()));

            binding.tvAwardNum.setText((String.valueOf(overNineLiveRoomBean.getAwardNum())));
            binding.tvGiftNum.setText(String.valueOf(overNineLiveRoomBean.getOverGiftNums()));

            // The ratio row is hidden only when both ratios are zero or negative. If either is
            // positive, it keeps its layout visibility.
            if (overNineLiveRoomBean.getBigvRatio() <= 0 && overNineLiveRoomBean.getUserRatio() <= 0){
                binding.ratioLayout.setVisibility(View.GONE);
            }
        }

        // Listeners are attached in every case, including when both beans are null.
        binding.tvFocus.setOnClickListener(clickListener);
        binding.tvClose.setOnClickListener(clickListener);
    }

    @Override
    protected RoomUserActionPresenter createPresenter() {
        // Injection runs before the presenter is built, so joinRes and overNineLiveRoomBean are
        // filled from the arguments here.
        ARouter.getInstance().inject(this);
        return new RoomUserActionPresenter();
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取当前 fragment 的 BindingView 的Id
     *
     * @return Layout 的 Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_over_nine_live_room;
    }

    @Override
    public void onFail(String message) {
        ToastUtils.showTextToast(message);
    }

    /**
     * Unlike onFail, this also hides the follow button before showing the toast.
     */
    @Override
    public void onError(String message) {
        //隐藏关注的按钮
        binding.tvFocus.setVisibility(View.GONE);
        ToastUtils.showTextToast(message);
    }


    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int resId = view.getId();

            //点击了关注
            if (resId == R.id.tvFocus){
                // Sends action code 1 for ownerId, then finishes the activity right after issuing
                // the request. Close only finishes.
                presenter.requestUserAction(ownerId , 1);
                getHostActivity().finish();

            //点击了关闭
            }else if (resId == R.id.tvClose){
                getHostActivity().finish();
            }
        }
    };
}
