/*
 * Shows dynamics as a vertically paged video feed: a RecyclerView with a PagerSnapHelper holds one
 * item per page, filled by DynamicListPresenter through the showDetail and showContentInfo
 * callbacks. A launch from the list reuses DynamicVideoListActivity's last response; a non-zero
 * monId loads that one dynamic and then list pages; otherwise list pages load directly. Playback
 * follows the first attached child, restarted on first attach, scroll idle and resume, and stopped
 * on pause, while finish releases every player. Item clicks open chat, follow, user home or a
 * call, and gift pushes add to the current item's gift count and rebroadcast it.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.DynamicPreviewVideoFragmentAdapter;
import com.torribex.vchat.dynamic.presenter.DynamicListPresenter;
import com.torribex.vchat.dynamic.view.DynamicDetailView;
import com.torribex.vchat.dynamic.databinding.ActivityVideoDynamicPlayLayoutBinding;
import com.torribex.vchat.middleware.event.DynamicOperationEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.gift.BlindBoxGiftBean;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;

import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：视频动态预览
 */
@Route(path = "/dynamic/DynamicPreviewVideoActivity")
public class VideoDynamicPlayActivity extends BaseMvpActivity<ActivityVideoDynamicPlayLayoutBinding, DynamicListPresenter>
        implements DynamicDetailView, BaseQuickAdapter.OnItemChildClickListener, RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Non-zero switches the screen into single-dynamic mode; 0 means list mode.
     */
    @Autowired
    int monId;
    @Autowired
    int progress;
    @Autowired
    boolean fromList;
    /**
     * Adapter index to open at when arriving from the list; also used to pick currentUserId in
     * list mode.
     */
    @Autowired
    int position;
    /**
     * When true, pull-to-refresh and load-more are disabled and no list is fetched after a single
     * dynamic.
     */
    @Autowired
    boolean isNoSliding;
    private CoustomTXVodPlayer vodPlayer;
    private DynamicPreviewVideoFragmentAdapter adapter;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Last page number reported by the server, reset to 1 on refresh.
     */
    private int currentPage = 1;
    private int currentPosition = 0;
    /**
     * Item that gift pushes update; set by the single-dynamic callback and by every item child
     * click.
     */
    private DynamicContentBean currentContent;
    private int currentUserId;
    private GiftRollingView giftPlayHelper;


    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Both ids are checked independently, so a view is only ever matched by one of them.
            if (v.getId() == R.id.activityBack) {//返回键
                finish();
            }
            if (v.getId() == R.id.videoLoadFail) {
                // Retry reruns the same mode-dependent load as the first launch.
                loadData();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_dynamic_play_layout;
    }

    @Override
    protected DynamicListPresenter createPresenter() {
        // Routed fields are injected here; initViews reads fromList, position and isNoSliding, so
        // it relies on this having run first.
        ARouter.getInstance().inject(this);
        return new DynamicListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavigationBarDark(false);
        giftPlayHelper = new GiftRollingView(this, 11);
        binding.banner.ivBack.setImageResource(R.mipmap.back_w);
        binding.banner.bannerRoot.setBackgroundColor(0);
        binding.banner.activityBack.setOnClickListener(clickListener);
        binding.loadFailView.videoLoadFail.setOnClickListener(clickListener);
        adapter = new DynamicPreviewVideoFragmentAdapter(this);
        adapter.setOnItemChildClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnChildAttachStateChangeListener(this);
        binding.refreshLayout.setDisableLoadMore(isNoSliding);
        binding.refreshLayout.setDisableRefresh(isNoSliding);
        binding.refreshLayout.setFooterView(new CustomFooterLayout(this));
        binding.refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Refresh restarts at page 1; load-more asks for the page after the last one
                // received, so page 3 loaded means page 4 is requested.
                if (isRefresh) {
                    currentPage = 1;
                    presenter.loadDynamicList(6, currentPage);
                } else {
                    presenter.loadDynamicList(6, currentPage + 1);
                }
            }
        });


        // Reuses the list screen's data instead of fetching; falls back to loading when that
        // response is null.
        if (fromList && DynamicVideoListActivity.getLastResponse() != null) {
            showDetail(DynamicVideoListActivity.getLastResponse());
            // loadUserInfo is called here because the scroll listener only records a view when the
            // snapped position changes.
            layoutManager.scrollToPosition(position);
            currentPosition = position;
            loadUserInfo(position);
        } else {
            loadData();
        }
    }

    @Override
    public void finishRefresh() {
        // The failure view is shown only in list mode, where an empty feed has nothing else to
        // display.
        if (monId == 0) {
            binding.loadFailView.videoLoadFail.setVisibility(View.VISIBLE);//展示重新加载　界面
        }
        binding.refreshLayout.refreshComplete();
    }

    private void loadData() {
        if (monId != 0) {
            presenter.loadDynamicDetail(monId);
        } else {
            // Requests page 1 while currentPage is 1, otherwise the next page, e.g. 2 becomes 3.
            presenter.loadDynamicList(6, currentPage != 1 ? currentPage + 1 : currentPage);
        }
    }

    @Override
    public void showDetail(DynamicContentResponse contentBean) {

        binding.loadFailView.videoLoadFail.setVisibility(View.GONE);
        binding.refreshLayout.refreshComplete();
        // currentPage follows the server's page number, so later load-more requests build on it.
        currentPage = contentBean.getCurrPage();
        // Only a first list page replaces the data; in single-dynamic mode every page is appended
        // after the detail item, passing the existing data and the new page to removeDuplicates
        // first.
        if (monId == 0 && currentPage == 1) {
            adapter.setNewData(contentBean.getList());
        } else {
            DynamicListPresenter.removeDuplicates(adapter.getData(), contentBean.getList());
            adapter.addData(contentBean.getList());
        }

        // An end flag stops auto load-more and shows the no-more-data footer; otherwise both are
        // re-enabled.
        if (contentBean.isEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }


        if (monId == 0) {
            List<DynamicContentBean> beanList = adapter.getData();
            int count = beanList.size();
            // Guards against a position beyond the loaded items, e.g. position 8 with 6 items
            // leaves currentUserId unchanged.
            if (count > 0 && position < count) {
                this.currentUserId = beanList.get(position).getUserId();
            }
        }
    }

    @Override
    public void showContentInfo(DynamicContentBean contentInfo) {
        binding.loadFailView.videoLoadFail.setVisibility(View.GONE);
        currentContent = contentInfo;
        this.currentUserId = currentContent.getUserId();
        // The detail item is appended, so it precedes any list page loaded next.
        adapter.addData(currentContent);
        if (!isNoSliding) {
            presenter.loadDynamicList(6, currentPage);
        }
        presenter.recordView(contentInfo.getUserId());
    }

    @Override
    public void showLikeResult(String errorMsg) {
        binding.loadFailView.videoLoadFail.setVisibility(View.VISIBLE);
        // Shows the failure view, reloads the current page and reports the message.
        presenter.loadDynamicList(6, currentPage);
        showError(errorMsg);
    }

    @Override
    public void showError(String msg) {
        // An empty or null message falls back to the network-unavailable text.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // vodPlayer holds the last player passed to playVideo; each child's player is then
        // released too, so views still attached are covered.
        if (vodPlayer != null) {
            vodPlayer.release(true);
            vodPlayer = null;
        }
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            CoustomTXVodPlayer videoView = binding.recyclerView.getChildAt(i).findViewById(R.id.videoView);
            if (videoView != null) {
                videoView.release(true);
            }

        }
    }

    private void updatePlayback(RecyclerView view, boolean autoPlay) {
        // Index 0 is the first attached child, not necessarily adapter position 0; with autoPlay
        // false every child is stopped.
        for (int i = 0; i < view.getChildCount(); i++) {
            View childAt = view.getChildAt(i);
            if (autoPlay && i == 0) {
                playVideo(childAt);
            } else {
                pauseVideo(childAt);
            }
        }
    }

    private void pauseVideo(View childAt) {
        CoustomTXVodPlayer txVodPlayer = childAt.findViewById(R.id.videoView);
        if (txVodPlayer != null) {
            txVodPlayer.stopPlayback();
        }
    }

    /**
     * Video 视频播放
     *
     * @param itemView Item Video View.
     */
    private void playVideo(final View itemView) {
        // Removing the attach listener here limits attach-triggered playback to the first time a
        // player is found.
        binding.recyclerView.removeOnChildAttachStateChangeListener(this);
        vodPlayer = itemView.findViewById(R.id.videoView);
        //判断UI是否处于摧毁状态，是则直接返回
        if (null == vodPlayer || isFinishing()) {
            return;
        }
        vodPlayer.togglePlay();
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // Unregisters before updating, so only the first attached child triggers autoplay; later
        // changes come from the scroll listener.
        binding.recyclerView.removeOnChildAttachStateChangeListener(this);
        updatePlayback(binding.recyclerView, true);
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Acts only once scrolling settles, so a fling through several pages plays and records
            // only the page it stops on.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updatePlayback(recyclerView, true);
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView != null) {
                    //获取snap后的view的位置
                    int position = layoutManager.getPosition(snapView);
                    LogUtils.logInfo("position: " + position + " currentPosition: " + currentPosition);
                    // Recording a view only on a changed position avoids repeat records when a
                    // scroll snaps back to the same page.
                    if (currentPosition != position) {
                        loadUserInfo(position);
                    }
                    currentPosition = position;
                    // Unlike loadUserInfo, this lookup is not wrapped in a try, so the snapped
                    // position must be within the adapter data.
                    currentUserId = adapter.getData().get(position).getUserId();
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    private void loadUserInfo(int position) {
        // An index outside the adapter data throws here and is only logged, so a stale position
        // from the list screen cannot crash the screen.
        try {
            presenter.recordView(adapter.getData().get(position).getUserId());
        } catch (Exception ex) {
            LogUtils.logError(ex.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (giftPlayHelper != null) {
            giftPlayHelper.clearGifts();
        }
    }

    /**
     * Applies like, focus or gift changes posted anywhere, including by pushGiftEvent below, to
     * the matching adapter item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicOperationEvent(DynamicOperationEvent event) {
        DynamicListPresenter.updateItemByEvent(adapter, event);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (adapter instanceof DynamicPreviewVideoFragmentAdapter) {
            // The clicked item becomes currentContent, so later gift pushes are credited to it.
            currentContent = this.adapter.getItem(position);
            DynamicUserBean userInfo = currentContent.getUserBaseData();
            if (id == R.id.tvMessage) {
                //发私信
                ARouter.getInstance().build("/message/ChatActivity")
                        .withInt("userId", currentContent.getUserBaseData().getUserId())
                        .withString("nickname", currentContent.getUserBaseData().getNickname())
                        .navigation(this);


            } else if (id == R.id.ivFocus) {//一键关注
                // Sends the inverse of the item's current focus state.
                presenter.updateFocus(currentContent.getMomId(), userInfo.getUserId(), !currentContent.isFocus());


            } else if (id == R.id.viewClick) {
                // Official dynamics do not open a user home page, here or from the nickname and
                // avatar.
                if (!currentContent.isOfficial()) {
                    UserHomeNavigator.Companion.navigateToUserHome(userInfo);
                }
            } else if (id == R.id.tvNickname || id == R.id.dcaivAvatar) {//点击昵称
                if (!currentContent.isOfficial()) {
                    UserHomeNavigator.Companion.navigateToUserHome(userInfo);
                }
            } else if (id == R.id.ivCall) {//点击呼叫
                // Calls are refused to oneself and between two users who both have the big-V flag,
                // with a toast instead.
                if (currentContent.getUserId() == UserManager.getUserId()) {
                    ToastUtils.showResToast(R.string.can_not_call_yourself);
                    return;
                }
                if (currentContent.getUserBaseData().getIsBigv() == 1 && UserManager.isBigv()) {
                    ToastUtils.showResToast(R.string.host_cannot_call_host);
                    return;
                }

                VideoChatManager.getInstance().startCallWithText(this, currentContent.getUserBaseData().getBigvType(), currentContent.getUserId(), currentContent.getUserBaseData().getAvatar(), ChatScene.DYNAMIC);


            }

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        LiveRoomFacade.updateLiveRoom(false);
        // Stops every visible player and removes the scroll listener so no autoplay happens while
        // paused; onResume reverses both.
        updatePlayback(binding.recyclerView, false);
        binding.recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveRoomFacade.updateLiveRoom(true);
        updatePlayback(binding.recyclerView, true);
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent pushGiftEvent) {
        PushGiftResponse pushGiftResponse = pushGiftEvent.getPushGiftResponse();
        //主播礼物的话需要调用礼物类接受礼物信息
        if (pushGiftResponse.getPushType() == 11) {
            giftPlayHelper.showGift(pushGiftEvent.getPushGiftResponse());

            int diamond;
            // Value is the unit discount coin times the count, truncated to int: 9.5 coins times 3
            // gives 28. A blind box uses the first entry's gift price with giftData's count.
            if (pushGiftResponse.getIsBlindBox() == 0) {
                diamond = (int) (pushGiftResponse.getGiftData().getDiscountVcoin() * pushGiftResponse.getGiftData().getNums());
            } else {
                BlindBoxGiftBean blindBoxGiftBean = pushGiftResponse.getBlindBoxGift().get(0);
                diamond = (int) (blindBoxGiftBean.getGift().getDiscountVcoin() * pushGiftResponse.getGiftData().getNums());
            }

            // Without a clicked or detail item there is nothing to credit; otherwise the new total
            // is rebroadcast, which onDynamicOperationEvent also receives.
            if (currentContent != null) {
                currentContent.setGiftNum(currentContent.getGiftNum() + diamond);
                EventBus.getDefault().post(new DynamicOperationEvent(currentContent.getMomId(), 2, 0, currentContent.getGiftNum()));
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
