/*
 * Shows a screen for the current live room. It asks DynamicUserCountdownPresenter for a user by
 * the room id from LiveRoomManager and starts that presenter's countdown. The presenter reports
 * back through the DynamicUserView callbacks: onDynamicUser fills or hides the user row, and
 * onDynamicUserId shows each countdown value or closes the host activity. createPresenter runs
 * ARouter injection, so the route argument is on the field when the presenter is built. The close
 * button leaves the live room before it finishes the activity.
 */
package com.torribex.vchat.room.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.FragmentOvermoreRoomBinding;
import com.torribex.vchat.room.presenter.DynamicUserCountdownPresenter;
import com.torribex.vchat.room.view.DynamicUserView;

@Route(path = "/live/OverMoreRoomFragment")
public class OverMoreRoomFragment extends BaseMvpFragment<FragmentOvermoreRoomBinding, DynamicUserCountdownPresenter> implements DynamicUserView {

    /**
     * Set from the "isRemoveNeedCountDown" route argument by the ARouter injection in
     * createPresenter. It is false until then.
     */
    @Autowired(name = "isRemoveNeedCountDown")
    boolean removeNeedCountDown;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.closeRoom.setOnClickListener(clickListener);

        //显示倒计时
        binding.countDownTime.setVisibility(View.VISIBLE);


    }

    @Override
    protected DynamicUserCountdownPresenter createPresenter() {
        // Injection runs here so the autowired field is filled in the same step that builds the
        // presenter. It needs the fragment's arguments to be set.
        ARouter.getInstance().inject(this);
        return new DynamicUserCountdownPresenter();
    }

    @Override
    protected void initData() {
        // Loads the user for the room id held by LiveRoomManager, then starts the countdown. Its
        // values arrive in onDynamicUserId.
        presenter.loadDynamicUser(LiveRoomManager.getInstance().getRoomId());
        presenter.startCountdown();
    }

    @Override
    public void onDynamicUser(DynamicUserBean data) {
        // A null or empty nickname means there is no user to show. The message switches to the
        // room-closed text, and the avatar and name are hidden.
        if (!TextUtils.isEmpty(data.getNickname())){
            binding.avatar.setAvatar(data);
            binding.name.setText(data.getNickname());
        }else {
            binding.msg.setText(R.string.str_room_close);
            binding.avatar.setVisibility(View.GONE);
            binding.name.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDynamicUserId(long userId) {
        //为 0 时 , 直接返回上个页面
        if (userId == 0){
            getHostActivity().finish();
        }else {
            // Any non-zero value is formatted into count_down_time. For example, 5 fills that
            // string's placeholder with 5.
            binding.countDownTime.setText(getString(R.string.count_down_time,userId));
        }
    }

    @Override
    public void onDynamicFail(String message) {
    }

    /**
     * 获取当前 fragment 的 BindingView 的Id
     *
     * @return Layout 的 Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overmore_room;
    }


    @Override
    public void onFail(String message) {

    }

    /**
     * SingleClickListener delivers clicks through onNoDoubleClick. Only a view whose id is
     * tv_close_room leaves the room through LiveRoomFacade and then finishes the activity.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.tv_close_room){
                LiveRoomFacade.leaveLiveRoom();
                OverMoreRoomFragment.this.requireActivity().finish();
            }
        }
    };
}
