/*
 * Hosts one live room inside a ViewPager. It joins the room through the presenter, then fills the
 * pager with a room page chosen by room type plus a ranking page, or with a single ended-room page
 * when the room closes. The chatRoom bean is the shared state: it caches the join result, so a
 * later visible pass replays it instead of joining again. Pager visibility drives the lifecycle:
 * becoming visible registers on EventBus and joins, while becoming hidden or being destroyed calls
 * resetRoom. EventBus events, pushed gifts and pager callbacks are routed to the active room page
 * and to the page indicator.
 */
package com.torribex.vchat.room.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.databinding.WorkWarningLayoutBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.FreeRoomBgChangeEvent;
import com.torribex.vchat.middleware.event.HideCirclePageIndicatorEvent;
import com.torribex.vchat.middleware.event.NineLiveRoomCloseEvent;
import com.torribex.vchat.middleware.event.PageScrollStateChangedEvent;
import com.torribex.vchat.middleware.event.PageScrolledEvent;
import com.torribex.vchat.middleware.event.PageSelectedEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.PushRedPacketEvent;
import com.torribex.vchat.middleware.event.SwitchFragmentEvent;
import com.torribex.vchat.middleware.event.WinRankEvent;
import com.torribex.vchat.middleware.event.WinRankShowUserEvent;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ImMessageHandler;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.util.GroupMessageFactory;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.OverNineLiveRoomBean;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.event.LiveRoomEvent;
import com.torribex.vchat.middleware.model.event.VideoChatEvent;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.model.videochat.VideoWarningBean;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.TopTipView;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.middleware.widget.gift.EffectPlayView;
import com.torribex.vchat.middleware.widget.gift.GiftUiView;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.SoundPlayer;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.MultiPersonFragmentListAdapter;
import com.torribex.vchat.room.presenter.RoomJoinPresenter;
import com.torribex.vchat.room.databinding.ActivityMultipersonLiveroomLayoutBinding;
import com.torribex.vchat.room.view.MultiPersonLiveView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter builds this fragment by its route path. chatRoom is filled only by the inject call in
 * createPresenter, and every method except initData reads it without a null check.
 */
@Route(path = "/live/MultiLiveRoomFragment")
public class MultiLiveRoomFragment extends BaseMvpFragment<ActivityMultipersonLiveroomLayoutBinding, RoomJoinPresenter> implements ViewPager.OnPageChangeListener, MultiPersonLiveView {

    /**
     * Adapter over the shared fragments list. The list is changed in place, and
     * notifyDataSetChanged follows each change so the pager rebuilds its pages.
     */
    private MultiPersonFragmentListAdapter pageAdapter;
    private ArrayList<Fragment> fragments;

    /**
     * Each of the three room-page fields is set by onMultiLiveJoined for its own room type, and
     * resetRoom nulls all three. getCurrentFragment checks them in the order nine-people,
     * multi-person, rotation.
     */
    private NinePeopleLiveFragment ninePeopleFragment;

    private MultiPersonLiveRoomFragment multiPersonFragment;

    private RotationLiveRoomFragment rotationFragment;
    /**
     * Built lazily by onMultiStart, and dismissed by onMultiRefresh and onDestroy.
     */
    private LoadingDialog loadingDialog;

    private View errorView;

    /**
     * Full-screen gift overlay, created on demand by getGiftView and removed again in resetRoom.
     */
    private GiftUiView giftView;

    /**
     * warningBinding and networkWarningView stay null until the first "warning" event, so every
     * release path checks them for null first.
     */
    private WorkWarningLayoutBinding warningBinding;
    private SoundPlayer networkWarningView;

    @Override
    public boolean isNestedFragment() {
        return true;
    }

    /**
     * Filled by the generated ARouter injector from the "chatRoom" argument. It also carries the
     * cached join result between visible passes.
     */
    @Autowired
    ChangeRoomListResponse.roomBean chatRoom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multiperson_liveroom_layout;
    }

    @Override
    protected boolean shouldRetainView() {
        return false;
    }

    @Override
    protected RoomJoinPresenter createPresenter() {
        // Injecting here fills chatRoom from the arguments before the presenter or any view setup
        // reads it.
        ARouter.getInstance().inject(this);
        return new RoomJoinPresenter();
    }

    /**
     * Shared by both buttons of the error page. btnReturn leaves through LiveRoomFacade, and
     * viewBg retries joinRoom with the current room id and type.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.btnReturn) {
                finishActivity();
            } else if (v.getId() == R.id.viewBg) {
                presenter.joinRoom(chatRoom.getRoomId(), chatRoom.getRoomType());
            }
        }
    };

    /**
     * Undoes a join so the fragment can be hidden or joined again. Unregistering first stops event
     * handlers from running against pages that are being removed. Clearing the cached join result
     * makes the next initData call joinRoom instead of replaying the old result.
     */
    private void resetRoom() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        presenter.getDisposables().clear();
        ImMessageHandler.getInstance().setLiveGroupId("");
        if (giftView != null) {
            giftView.clear();
            binding.rootLayout.removeView(giftView);
            giftView = null;
        }
        GlideImageLoader.loadBlurred(context, R.mipmap.liveroom_bg, chatRoom.getBackground(), binding.background);
        showErrorView(false, true);
        releaseResources();
        multiPersonFragment = null;
        ninePeopleFragment = null;
        rotationFragment = null;
        // Clearing the shared list must be followed by the notify call; otherwise the pager keeps
        // showing pages that are no longer in its list.
        fragments.clear();
        pageAdapter.notifyDataSetChanged();
        chatRoom.setJoinMultiPersonLiveBean(null);
    }

    /**
     * Returns the first non-null room page, or null when no room page exists. Its callers only use
     * it to reach that page's fragment manager.
     */
    private BaseMvpFragment getCurrentFragment() {
        if (ninePeopleFragment != null) {
            return ninePeopleFragment;
        } else if (multiPersonFragment != null) {
            return multiPersonFragment;
        } else if (rotationFragment != null) {
            return rotationFragment;
        }
        return null;
    }

    /**
     * Inserts the overlay at index childCount - 2, which places it under the top two children of
     * the root. For example, with 5 children it goes in at index 3, and the views now at indexes 4
     * and 5 draw above it.
     */
    private GiftUiView getGiftView() {
        if (giftView == null) {
            giftView = new GiftUiView(context);
            giftView.setMarginTop(ViewUtils.getBannerHeight());
            int count = binding.rootLayout.getChildCount();
            binding.rootLayout.addView(giftView, count - 2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return giftView;
    }

    /**
     * The error view is inflated once and reused. The click listeners are re-bound on every show.
     * `refresh` chooses a blurred background over a plain one. A page already shown is taken off
     * the root before it is added again, because a View can have only one parent.
     */
    private void showErrorView(boolean show, boolean refresh) {
        if (show) {
            if (errorView == null) {
                errorView = getLayoutInflater().inflate(R.layout.layout_live_error, null);
            }
            errorView.findViewById(R.id.btnReturn).setOnClickListener(clickListener);
            errorView.findViewById(R.id.viewBg).setOnClickListener(clickListener);
            binding.rootLayout.removeView(errorView);
            binding.rootLayout.addView(errorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            if (errorView != null) {
                binding.rootLayout.removeView(errorView);
            }
        }
        // 如果需要刷新背景
        if (refresh) {
            GlideImageLoader.loadBlurred(context, R.mipmap.liveroom_bg, chatRoom.getBackground(), binding.background);
        } else {
            GlideImageLoader.loadImage(context, R.mipmap.liveroom_bg, chatRoom.getBackground(), binding.background);
        }
    }

    /**
     * Stops the network warning (its sound and animation) of the room being left.
     */
    private void releaseResources() {
        if (networkWarningView != null) {
            networkWarningView.stopSound();
        }
        if (warningBinding != null) {
            warningBinding.lottieView.cancelAnimation();
        }
    }

    /**
     * Posts MultiRookie only for room type 2, and only when PrefsHelper returns true for
     * ROOKIE_COURSE_MULTI under ROOKIE_COURSE.
     */
    private void postRookieEvent() {
        if (chatRoom.getRoomType() == 2 &&
                PrefsHelper.getBoolean(context, "ROOKIE_COURSE", "ROOKIE_COURSE_MULTI", true, false)) {
            EventBus.getDefault().post(new EmptyEvent.MultiRookie());
        }
    }


    /**
     * Used by the error page's return button, and by onNineLiveRoomClose for super managers.
     */
    private void finishActivity() {
        LiveRoomFacade.exitLiveRoom();
    }

    /**
     * Works only when chatRoom is set and this is the visible page; otherwise it just removes the
     * error page and shows the blurred background. If a join result is already cached on chatRoom,
     * it is replayed rather than requested again.
     */
    @Override
    protected void initData() {
        if (chatRoom != null && getUserVisibleHint()) {
            LogUtils.logDebug("直播间--开始发送loding");
            presenter.showJoinLoading(true);
            // The guard is needed because initData runs again on every visible pass through
            // setUserVisibleHint, and EventBus throws if a subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            if (chatRoom.getJoinMultiPersonLiveBean() != null) {
                // The cached result is replayed through runDelayed rather than called inline.
                // onMultiLiveJoined re-checks visibility when it actually runs.
                ThreadUtils.runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MultiLiveRoomFragment.this.onMultiLiveJoined(chatRoom.getJoinMultiPersonLiveBean());
                    }
                }, 1);
            } else {
                presenter.joinRoom(chatRoom.getRoomId(), chatRoom.getRoomType());
            }
        } else {
            showErrorView(false, true);
        }
    }


    /**
     * Creates the empty pager and its adapter over the shared list; pages arrive later from
     * onMultiLiveJoined. The mask is hidden for room types 2 and 4, and for type 3 only when a
     * background is set. For example, type 3 with an empty background keeps the mask visible.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (chatRoom.getRoomType() == 2 || chatRoom.getRoomType() == 4 || (chatRoom.getRoomType() == 3 && !TextUtils.isEmpty(chatRoom.getBackground()))) {
            showErrorView(false, false);
            binding.viewBgMask.setVisibility(View.GONE);
        } else {
            binding.viewBgMask.setVisibility(View.VISIBLE);
        }
        fragments = new ArrayList<>();
        pageAdapter = new MultiPersonFragmentListAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pageAdapter);
        updateTopMargin();
    }

    /**
     * Ignored when the bean is null or this is no longer the visible page, so a join result that
     * arrives after the page was hidden does nothing. Otherwise it stores the result on chatRoom
     * and LiveRoomManager, then rebuilds the pager as the room page followed by a ranking page.
     */
    @Override
    public void onMultiLiveJoined(JoinMultiPersonLiveBean bean) {
        if (bean != null && getUserVisibleHint()) {
            // 隐藏遮罩
            presenter.showJoinLoading(false);
            // 设置群组id
            ImMessageHandler.getInstance().setLiveGroupId(bean.getImGroup());
            showErrorView(false, false);
            chatRoom.setJoinMultiPersonLiveBean(bean);
            LiveRoomManager.getInstance().setRoom(chatRoom);
            // 处理显示效果
            fragments.clear();
            if (bean.getRoomType() == 2) {
                // 新手彩蛋提示，成功进入直播间后才弹出
                postRookieEvent();
                multiPersonFragment = MultiPersonLiveRoomFragment.newInstance(bean);
                fragments.add(multiPersonFragment);
                fragments.add(LiveRoomRankFragment.newInstance(bean.getRoomId(), 0, 2));
            } else if (bean.getRoomType() == 3) {
                // 初始化九人房页面
                ninePeopleFragment = NinePeopleLiveFragment.newInstance(bean);
                fragments.add(ninePeopleFragment);
                fragments.add(LiveRoomRankFragment.newInstance(bean.getRoomId(), 0, 3));
            } else if (bean.getRoomType() == 4) {
                // 初始化轮播房间页面
                rotationFragment = RotationLiveRoomFragment.newInstance(bean);
                fragments.add(rotationFragment);
                fragments.add(LiveRoomRankFragment.newInstance(bean.getRoomId(), 0, 2));
            }
            pageAdapter.notifyDataSetChanged();
            // 设置底部指示条
            binding.indicator.setPadding(DensityUtils.dipToPx(context, 4));
            binding.indicator.setCount(3);
            // Scale type 2 stretches the background to fill the view; any other value center-crops
            // it.
            if (bean.getScaleType() == 2) {
                binding.background.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                binding.background.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // 设置滚动监听
            binding.viewPager.addOnPageChangeListener(this);
            // 统计点
            if (bean.getUseType() == 1) {
                OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.newRoomEnter);
            }
        }
    }

    /**
     * The overlay effect plays only when isPlayEffect is true, but the chat messages and the
     * per-seat animation always run. The sender tag is "super" when the sender is the room owner,
     * otherwise "admin" when isManager is 1, otherwise "member". The owner id is read from the
     * cached join result, so that result must exist.
     */
    @Override
    public void onMultiPushGift(boolean isPlayEffect, PushGiftResponse response) {
        if (isPlayEffect) {
            getGiftView().receiveGift(response);
        }
        List<GroupMessageBean> groupMessageBeans = GroupMessageFactory.buildGiftMessages(response, response.getUserId() == chatRoom.getJoinMultiPersonLiveBean().getOwnerId() ? "super" : response.getIsManager() == 1 ? "admin" : "member");
        for (GroupMessageBean bean : groupMessageBeans) {
            EventBus.getDefault().post(bean);
        }
        showGiftAnimation(response, true);
    }

    @Override
    public void onMultiStateChanged() {
        // Shows the error page over a blurred background; its viewBg button retries the join.
        showErrorView(true, true);
    }

    /**
     * Acts only when a join result is cached and the gift's room id matches it; gifts for any
     * other room are only logged. For each recipient i, it takes the seat view and effect view
     * from the page for chatRoom's type: 2, 3, or any other type goes to the rotation page. It
     * then queues the gift with index i, and only type 3 sets the nine-room flag. The matching
     * page must already have been built by onMultiLiveJoined.
     */
    public void showGiftAnimation(PushGiftResponse response, boolean im) {
        LogUtils.logInfo("roomID: " + (chatRoom.getJoinMultiPersonLiveBean() != null ? chatRoom.getJoinMultiPersonLiveBean().getRoomId() : 0) + " gift  roomId: " + response.getRoomId());
        if (chatRoom.getJoinMultiPersonLiveBean() != null && response.getRoomId() == chatRoom.getJoinMultiPersonLiveBean().getRoomId()) {
            for (int i = 0; i < response.getToUser().size(); i++) {
                response.getGiftData();
                int userId = response.getToUser().get(i).getUserId();
                // 播放礼物动画
                int roomType = chatRoom.getRoomType();
                View view;
                EffectPlayView effectPlayView;
                boolean isNindRoom = false;
                if (roomType == 2) {
                    view = multiPersonFragment.getFavorLocationView(userId);
                    effectPlayView = multiPersonFragment.getEffectPlayView();
                } else if (roomType == 3) {
                    view = ninePeopleFragment.getFavorView(userId);
                    effectPlayView = ninePeopleFragment.getEffectView();
                    isNindRoom = true;
                } else {
                    view = rotationFragment.getSeatView(userId);
                    effectPlayView = rotationFragment.getEffectPlayView();
                }
                effectPlayView.getFavorView().addGift(i, response, view, im, isNindRoom);

            }
        }
    }


    /**
     * The tip's top margin is the banner height minus 30dp for room type 4, and plus 51dp for
     * other types. For example, with a 200px banner at 3x density, type 4 gives 110px and other
     * types give 353px.
     */
    public void updateTopMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.winRankTipView.getLayoutParams();
        if (chatRoom.getRoomType() == 4) {
            layoutParams.topMargin = ViewUtils.getBannerHeight() - DensityUtils.dipToPx(context, 30);
        } else {
            layoutParams.topMargin = ViewUtils.getBannerHeight() + DensityUtils.dipToPx(context, 51);
        }
        binding.winRankTipView.setLayoutParams(layoutParams);
        binding.winRankTipView.scheduleHide();
    }


    @Override
    public void onMultiReset() {
        ToastUtils.showResToast(R.string.err_network_not_available);
    }

    /**
     * Replaces every page with one over-nine page built through ARouter, which gets the bean under
     * "overNineLiveRoomBean". The indicator is hidden and the parent manager's dialogs are
     * dismissed first.
     */
    public void showOverNineRoom(OverNineLiveRoomBean overNineLiveRoomBean) {
        showErrorView(false, false);
        binding.indicator.setVisibility(View.GONE);
        BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
        fragments.clear();
        fragments.add((Fragment) ARouter.getInstance().build("/live/OverNineLiveRoomFragment").withParcelable("overNineLiveRoomBean", overNineLiveRoomBean).navigation());
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMultiError(String message) {
        ToastUtils.showTextToast(message);
    }

    /**
     * The code is passed to showResToast, so it has to be a string resource id.
     */
    @Override
    public void onMultiCode(int code) {
        ToastUtils.showResToast(code);
    }

    /**
     * Dismisses the dialog from onMultiStart, if one was ever built.
     */
    @Override
    public void onMultiRefresh() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Handles only event type 2. Storing the url on chatRoom makes later background reloads use
     * it. The url is also copied into the cached join result, which must exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBg(FreeRoomBgChangeEvent event) {
        if (event.getType() == 2) {
            chatRoom.setBackground(event.getImageUrl());
            GlideImageLoader.loadImage(context, R.mipmap.liveroom_bg, event.getImageUrl(), binding.background);
            chatRoom.getJoinMultiPersonLiveBean().setMiniBackground(event.getImageUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideCirclePageIndicatorEvent(HideCirclePageIndicatorEvent event) {
        binding.indicator.setVisibility(event.isHide() ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches the pager to one ended-room page. Dialogs are dismissed in this fragment's parent
     * manager and, while a room page exists, in that page's parent manager, which is the child
     * manager behind this pager.
     */
    @Override
    public void onMultiClosed() {
        showErrorView(false, false);
        binding.indicator.setVisibility(View.GONE);
        BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
        if (getCurrentFragment() != null) {
            BaseDialogFragment.dismissAllDialogs(getCurrentFragment().getParentFragmentManager());
        }
        fragments.clear();
        fragments.add((Fragment) ARouter.getInstance().build("/live/OverMoreRoomFragment").navigation());
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMultiStart() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(context).setCanceledOnTouchOutside(false).setCancelable(true).build();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityBackPressed(EmptyEvent.ActivityBackPressed event) {
        if (binding.viewPager.getCurrentItem() == 0 || binding.viewPager.getCurrentItem() <= 0) {
            LiveRoomFacade.setLiveRoomVisible(true);
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && data != null) {
            if (LiveRoomManager.getInstance().isMiniVisible()) {
                return;
            }
            Uri resultUri = data.getParcelableExtra("data");
            Bitmap tempBitmap = BitmapFactory.decodeFile(resultUri.toString());
            int degree = data.getIntExtra("IMAGE_DEGREE", 0);
            if (degree != 0) {
                Bitmap tempBitmap1 = BitmapUtils.scaleAndRotate(degree, tempBitmap);
                tempBitmap = tempBitmap1;
            }
            final String url = FileUtils.saveBitmapToDir(tempBitmap, StoragePaths.avatarTmpPath, StoragePaths.avatarDir);
            // The saved file keeps the image, so the bitmap in tempBitmap is recycled here to free
            // its memory.
            if (tempBitmap != null && !tempBitmap.isRecycled()) {
                tempBitmap.recycle();
            }
            if (ninePeopleFragment != null || multiPersonFragment != null || rotationFragment != null) {
                presenter.uploadRoomImage(url);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(SwitchFragmentEvent switchFragmentEvent) {
        binding.viewPager.setCurrentItem(switchFragmentEvent.getPosition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetRoom();
        GlideImageLoader.clear(context, binding.background);
        if (networkWarningView != null) {
            networkWarningView.release();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveActivityFinish(EmptyEvent.LiveActivityFinish finishEvent) {
        resetRoom();
    }

    // 多人直播结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomClose(EmptyEvent.MultiLiveRoomOverEvent event) {
        // Dialogs in the child manager are dismissed here; onMultiClosed then dismisses those in
        // the parent manager and in the room page's manager.
        BaseDialogFragment.dismissAllDialogs(getChildFragmentManager());
        onMultiClosed();
    }

    // 九人房直播结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNineLiveRoomClose(NineLiveRoomCloseEvent event) {
        LiveRoomManager.getInstance().setInLiveRoom(true);
        if (UserManager.isSuperManager()) {
            // 超管，直接退出房间
            finishActivity();
        } else if (event.getJoinMultiPersonLiveBean() != null) {
            onMultiLiveUpdated(event.getJoinMultiPersonLiveBean());
        } else if (event.getOverNineLiveRoomBean() != null) {
            showOverNineRoom(event.getOverNineLiveRoomBean());
        } else {
            onMultiClosed();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        binding.indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only drags from page 0 with a non-zero pixel offset are forwarded, shifted by one. For
        // example, position 0 with offset 0.4 becomes indicator position 1 with offset 0.4.
        if (position == 0 && positionOffsetPixels != 0) {
            // 向左侧滑动时 position是原来得1现在得0，位置为0，偏移量不为0
            binding.indicator.onPageScrolled(position + 1, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        binding.indicator.onPageSelected(position + 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushGiftEvent(PushGiftEvent pushGiftEvent) {
        PushGiftResponse pushGiftResponse = pushGiftEvent.getPushGiftResponse();
        if (pushGiftResponse.getPushType() == 8 || pushGiftResponse.getPushType() == 10) {
            if (chatRoom.getJoinMultiPersonLiveBean() != null && pushGiftResponse.getRoomId() == chatRoom.getJoinMultiPersonLiveBean().getRoomId()) {
                // 更新礼物数量
                getGiftView().sendGift(pushGiftEvent.getPushGiftResponse());
            }
        }
        showGiftAnimation(pushGiftEvent.getPushGiftResponse(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushRedPacketEvent(PushRedPacketEvent pushRedPacketEvent) {
        // Only create events open the send dialog, which gets 2, the room id and the mystery flag.
        if (pushRedPacketEvent.isCreate()) {
            SendRedPackageDialogFragment.createAndShow(getChildFragmentManager(), 2, chatRoom.getRoomId(), pushRedPacketEvent.isMysteryMan());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWarnEvent(VideoChatEvent videoChatEvent) {
        if ("warning".equals(videoChatEvent.getVideoChatStatus())) {
            if (!binding.warningStub.isInflated()) {
                binding.warningStub.getViewStub().inflate();
                warningBinding = (WorkWarningLayoutBinding) binding.warningStub.getBinding();
            }
            if (networkWarningView == null) {
                networkWarningView = new SoundPlayer(context, 1.0F, 1.0F, 0);
            }
            networkWarningView.loadResource(R.raw.fl_network_warning);
            VideoWarningBean videoWarningBean = GsonUtils.fromJson(videoChatEvent.getData(), VideoWarningBean.class);
            warningBinding.networkWarningButton.setText(videoWarningBean.getContent());
            ViewUtils.playLottie(warningBinding.lottieView, CommonConstants.EffectZipUrls.policeCarZip);
            warningBinding.lottieView.playAnimation();
            warningBinding.topTipView.showTip(true, 3000, new TopTipView.ResultListener() {
                @Override
                public void onResult(Boolean hasShownTip) {
                    warningBinding.lottieView.cancelAnimation();
                }
            });
            new CommonDialog.Builder(getHostActivity(), R.layout.dialog_warning_layout)
                    .setText(R.id.tvTitle, videoWarningBean.getTitle())
                    .setText(R.id.tvDetail, videoWarningBean.getContent())
                    .setOnClickListener(R.id.tvGot, new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View container, View self) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onBind(View container, View self) {

                        }
                    }).build()
                    .show();
        }
    }

    /**
     * The three page handlers below pass indicator updates posted by other pages straight through,
     * without the +1 shift that this pager's own callbacks apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageScrollStateChangedEvent(PageScrollStateChangedEvent pageScrollStateChangedEvent) {
        binding.indicator.onPageScrollStateChanged(pageScrollStateChangedEvent.getState());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageScrolledEvent(PageScrolledEvent pageScrolledEvent) {
        binding.indicator.onPageScrolled(pageScrolledEvent.getPosition(), pageScrolledEvent.getPositionOffset(), pageScrolledEvent.getPositionOffsetPixels());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageSelectedEvent(PageSelectedEvent pageSelectedEvent) {
        binding.indicator.onPageSelected(pageSelectedEvent.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWinRankNotice(WinRankEvent winRankEvent) {
        binding.winRankTipView.addRankEvent(winRankEvent);
    }

    @Override
    public void onMultiLiveUpdated(JoinMultiPersonLiveBean bean) {
        showErrorView(false, false);
        binding.indicator.setVisibility(View.GONE);
        BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
        if (getCurrentFragment() != null) {
            BaseDialogFragment.dismissAllDialogs(getCurrentFragment().getParentFragmentManager());
        }
        fragments.clear();
        fragments.add((Fragment) ARouter.getInstance().build("/live/OverNineLiveRoomFragment").withParcelable("joinRes", bean).navigation());
        pageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            if (!isVisibleToUser) {
                resetRoom();
            } else {
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoChatNotice(LiveRoomEvent event) {
        NoticeBean noticeBean = (NoticeBean) event.getData();
        presenter.handleGiftNotice(noticeBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void winRankShowUser(WinRankShowUserEvent winRankShowUserEvent) {
        if (chatRoom.getRoomType() == 2) {
            multiPersonFragment.showWinRankUser(winRankShowUserEvent.getBean());
        } else if (chatRoom.getRoomType() == 3) {
            ninePeopleFragment.showWinRankUser(winRankShowUserEvent.getBean());
        } else if (chatRoom.getRoomType() == 4) {
            rotationFragment.showWinRankUser(winRankShowUserEvent.getBean());
        }
    }
}
