/*
 * Shows a user's profile tab: honors, visitors, gifts and basic details (birthday, constellation,
 * city, topic), taken from a UserPartiDataBean. initViews reads the target user id and the first
 * data from the fragment arguments, and initData then binds everything through bindUserInfo. Each
 * later ApiResult event replaces the data and binds it again. Each of the three horizontal lists
 * is refilled into a field list that its adapter shows, and gets a touch listener that opens the
 * matching detail page through ARouter, with a one-second repeat guard shared by all the lists.
 */
package com.torribex.vchat.home.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.bigVhome.HonorAdpter;
import com.torribex.vchat.home.adapter.bigVhome.PresentAdapter;
import com.torribex.vchat.home.adapter.bigVhome.VisitorListAdpter;
import com.torribex.vchat.home.presenter.info.PartyBasePresenter;
import com.torribex.vchat.home.databinding.FragmentInforUserBinding;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.NewVHomeBean;
import com.torribex.vchat.middleware.model.UserPartiDataBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoUserFragment extends BaseMvpFragment<FragmentInforUserBinding, PartyBasePresenter> implements BaseView {
    private int targetUserId;// 被查看用户ID
    private UserPartiDataBean userData;
    private HonorAdpter honorAdapter;
    private VisitorListAdpter visitorAdapter;
    private PresentAdapter presentAdapter;
    private String nickname;
    /**
     * Backing lists handed to the adapters; each bind clears and refills them in place, so a
     * refresh never adds to old entries.
     */
    private List<String> visitorList = new ArrayList<>();
    private List<String> honorList = new ArrayList<>();
    private List<NewVHomeBean.GiftsBean> giftList = new ArrayList<>();
    /**
     * Both click fields are shared by every list bound through bindRecyclerClick, so the guard
     * tracks the last tapped list rather than each list on its own.
     */
    private long lastClickTime = 0; //上次点击的时间
    private int lastClickType = 0; //上次点击的类型

    /**
     * Stores the target id under "id" and the bean under "userBean"; initViews reads these same
     * keys back, so the names must stay in step.
     */
    public static InfoUserFragment newInstance(int id, UserPartiDataBean userBean) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putParcelable("userBean", userBean);
        InfoUserFragment fragment = new InfoUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles header taps by view id; honor and gift headers go through navigateToPage, while
     * intimacy and visitor headers build their routes directly from targetUserId (and nickname for
     * intimacy).
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (R.id.relative_honor == id) {
                navigateToPage("/home/MyHoneActivity");

            } else if (R.id.relative_layout_intimacy == id) {
                ARouter.getInstance().build("/mine/FansBlackListIntimateRankActivity").withInt("mType", 1).withInt("toUserId", targetUserId)
                        .withString("name", nickname).navigation(getHostContext());

            } else if (R.id.relative_layout_gift == id) {
                navigateToPage("/home/GiftarkActivity");

            } else if (R.id.relative_visitor == id) {
                ARouter.getInstance().build("/home/UserVisitorActivity").withInt("toUserid", targetUserId)
                        .navigation(getHostContext());
            }
        }
    };


    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_infor_user;
    }

    @Override
    protected void initData() {
        bindUserInfo();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Arguments are read first because the visibility checks below and every later bind depend
        // on targetUserId and userData.
        if (this.savedArguments != null) {
            targetUserId = savedArguments.getInt("id");
            userData = savedArguments.getParcelable("userBean");
        }
        honorAdapter = new HonorAdpter(getHostContext());
        visitorAdapter = new VisitorListAdpter(getHostContext());
        presentAdapter = new PresentAdapter(getHostContext());

        //点击事件
        binding.relativeHonor.setOnClickListener(clickListener);
        binding.relativeVisitor.setOnClickListener(clickListener);
        binding.relativeLayoutIntimacy.setOnClickListener(clickListener);

        // A user viewing their own profile sees the dynamic and visitor sections; for anyone else
        // both are hidden.
        binding.relativeDynamtc.setVisibility(targetUserId == UserManager.getUserId() ? View.VISIBLE : View.GONE);
        binding.relativeVisitor.setVisibility(targetUserId != UserManager.getUserId() ? View.GONE : View.VISIBLE);

    }

    @Override
    protected PartyBasePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new PartyBasePresenter();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread because bindUserInfo touches views; the event's data replaces the
     * whole profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefrshInfo(ApiResult<UserPartiDataBean> event) {
        userData = event.getData();
        bindUserInfo();

    }


    private void showHonors() {
        honorList.clear();
        // Copies element by element into the field list; an empty honor list takes the else
        // branch, which hides the header and the divider.
        for (int i = 0; i < userData.getHonor().size(); i++) {
            honorList.add(userData.getHonor().get(i));
        }
        if (honorList.size() > 0) {
            binding.viewLineThither.setVisibility(View.VISIBLE);
            binding.relativeHonor.setVisibility(View.VISIBLE);
            binding.rvHonor.setVisibility(View.VISIBLE);
            honorAdapter.setNewData(honorList);
            // Layout manager, animator and adapter are set again on each bind, and
            // setOnTouchListener replaces the earlier listener, so refreshes don't stack handlers.
            binding.rvHonor.setLayoutManager(new LinearLayoutManager(getHostContext(), RecyclerView.HORIZONTAL, false));
            binding.rvHonor.setItemAnimator(new DefaultItemAnimator());
            binding.rvHonor.setAdapter(honorAdapter);
            binding.rvHonor.setNestedScrollingEnabled(false);
            bindRecyclerClick(binding.rvHonor, 3);

        } else {
            binding.viewLineThither.setVisibility(View.GONE);
            binding.relativeHonor.setVisibility(View.GONE);
        }
    }

    private void showVisitors() {
        visitorList.clear();
        for (int i = 0; i < userData.getVisitors().size(); i++) {
            visitorList.add(userData.getVisitors().get(i));
        }
        if (visitorList.size() > 0) {
            binding.rlNodata.setVisibility(View.GONE);
            binding.rvVistorList.setVisibility(View.VISIBLE);
            visitorAdapter.setNewData(visitorList);
            binding.rvVistorList.setLayoutManager(new LinearLayoutManager(getHostContext(), RecyclerView.HORIZONTAL, false));
            binding.rvVistorList.setItemAnimator(new DefaultItemAnimator());
            binding.rvVistorList.setAdapter(visitorAdapter);
            binding.rvVistorList.setNestedScrollingEnabled(false);
            bindRecyclerClick(binding.rvVistorList, 4);
            // The header listener is attached again here because the empty branch removes it.
            binding.relativeVisitor.setOnClickListener(clickListener);
        } else {
            binding.rlNodata.setVisibility(View.VISIBLE);
            // With no visitors the no-data view shows and tapping the header does nothing.
            binding.relativeVisitor.setOnClickListener(null);
            binding.rvVistorList.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定礼物
     */
    private void showGifts() {
        giftList.clear();
        for (int i = 0; i < userData.getGifts().size(); i++) {
            giftList.add(userData.getGifts().get(i));
        }
        // Same pattern as the other lists; code 5 makes bindRecyclerClick open the gift page.
        if (giftList.size() > 0) {
            binding.rlGiftNodata.setVisibility(View.GONE);
            binding.rvGiftList.setVisibility(View.VISIBLE);
            presentAdapter.setNewData(giftList);
            binding.rvGiftList.setLayoutManager(new LinearLayoutManager(getHostContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvGiftList.setItemAnimator(new DefaultItemAnimator());
            binding.rvGiftList.setAdapter(presentAdapter);
            binding.rvGiftList.setNestedScrollingEnabled(false);
            bindRecyclerClick(binding.rvGiftList, 5);
        } else {
            binding.rlGiftNodata.setVisibility(View.VISIBLE);
            binding.rvGiftList.setVisibility(View.GONE);
        }
    }


    /**
     * Opens the honor or gift page for targetUserId with isBigV false; the nickname is sent empty
     * on one's own profile and as the stored nickname otherwise.
     */
    private void navigateToPage(String homemyhoneactivity) {
        if (UserManager.getUserId() == targetUserId) {
            ARouter.getInstance().build(homemyhoneactivity).withInt("vid", targetUserId).withString("nickName", "").withBoolean("isBigV", false)
                    .navigation(getHostContext());
        } else {
            ARouter.getInstance().build(homemyhoneactivity).withInt("vid", targetUserId).withString("nickName", nickname).withBoolean("isBigV", false)
                    .navigation(getHostContext());
        }
    }

    private void bindUserInfo() {

        // Stored first because the click paths read nickname.
        nickname = userData.getNickname();
        //荣誉
        showHonors();

        //访客
        showVisitors();

        //礼物
        showGifts();

        //基本信息
        binding.birthday.setText(SpanUtils.colorText("生日：", ContextCompat.getColor(context, R.color.color_919191)).append(userData.getBirthday()));
        // Each detail line is a gray label span followed by the bean's raw value.
        binding.constellation.setText(SpanUtils.colorText("星座：", ContextCompat.getColor(context, R.color.color_919191)).append(userData.getConstellation()));
        binding.city.setText(SpanUtils.colorText("城市：", ContextCompat.getColor(context, R.color.color_919191)).append(userData.getCity()));
        binding.topic.setText(SpanUtils.colorText("Ta说：", ContextCompat.getColor(context, R.color.color_919191)).append(userData.getTopic()));

    }


    /**
     * RecyclerView防抖动
     */
    private void bindRecyclerClick(RecyclerView recyclerView, final int type) {
        // Only ACTION_UP counts as a tap; returning false in every case leaves the event to the
        // RecyclerView, so scrolling and item touches keep working.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long curTime = Calendar.getInstance().getTimeInMillis();

                    // Switching to another list always passes; only a repeat on the same list
                    // within 1000 ms is dropped. Example: honors at t=0 opens, honors at t=800 is
                    // ignored (800 ≤ 1000), honors at t=1200 opens; gifts at t=500 after honors at
                    // t=0 opens at once.
                    if (type != lastClickType) {
                        lastClickType = type;
                    } else {
                        if (curTime - lastClickTime <= 1000) {
                            return false;
                        }
                    }

                    // The time is recorded only for taps that pass, so ignored taps don't extend
                    // the wait.
                    lastClickTime = curTime;
                    // Codes match the type each show method passes: 3 honors, 4 visitors, 5 gifts.
                    switch (type) {
                        case 1:
                            //亲密度、粉丝
                            ARouter.getInstance().build("/mine/FansBlackListIntimateRankActivity").withInt("mType", 1).withInt("toUserId", targetUserId)
                                    .withString("name", nickname).navigation(getHostContext());
                            break;
                        case 3:
                            //荣誉
                            navigateToPage("/home/MyHoneActivity");
                            break;
                        case 4:
                            //访客
                            ARouter.getInstance().build("/home/UserVisitorActivity").withInt("toUserid", targetUserId)
                                    .navigation(getHostContext());
                            break;
                        case 5:
                            //礼物
                            navigateToPage("/home/GiftarkActivity");
                            break;
                    }
                }
                return false;
            }
        });
    }
}
