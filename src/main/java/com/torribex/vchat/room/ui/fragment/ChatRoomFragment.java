/*
 * A paged list of chat rooms with pull-to-refresh, load-more and an optional banner header. The
 * presenter loads page 1 on initData, on pull refresh and on a FreshMain event, and it loads page
 * currPage + 1 on load-more. Every result comes back through onRoomListLoaded, which replaces the
 * list for page 1, appends it for later pages, and sets the load-more state from the end flag. The
 * fragment rescrolls and refreshes when it becomes visible more than a minute after it was last
 * hidden or refreshed, and also on a type-2 MainRefreshListEvent while visible. Tapping a room row
 * or its avatar joins that room through LiveRoomJoiner.
 */
package com.torribex.vchat.room.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.MainRefreshListEvent;
import com.torribex.vchat.middleware.manager.ActivityNavigator;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.ChatRoomListRes;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CustomBanner;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.ChatRoomAdapter;
import com.torribex.vchat.room.databinding.FragmentChatRoomBinding;
import com.torribex.vchat.room.presenter.RoomListPresenter;
import com.torribex.vchat.room.view.ChatRoomListView;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/live/LiveFragment")
public class ChatRoomFragment extends BaseMvpFragment<FragmentChatRoomBinding, RoomListPresenter> implements ChatRoomListView {

    /**
     * Wraps the rooms list. Later pages reach the screen through setNewData and addData on this
     * adapter.
     */
    ChatRoomAdapter adapter;
    /**
     * Time in milliseconds when the fragment was last hidden or stale-refreshed. It starts at 0,
     * so the first visible dispatch after the view exists always counts as stale and refreshes.
     */
    long hideTime;
    List<ChatRoomListRes.ChatRoom> rooms = new ArrayList<>();
    /**
     * Last page number reported by the server. Load-more asks for the next one.
     */
    int currPage = 0;
    View headerView;
    CustomBanner banner;
    /**
     * Banner click debounce state, shared with lastBannerPosition. It changes only when a click is
     * accepted.
     */
    private long lastClickTime = 0L;

    private int lastBannerPosition;

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_room;
    }

    @Override
    protected void initData() {
        presenter.loadRoomList(1);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = new ChatRoomAdapter(rooms);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.smoothRefreshLayout.setDisableLoadMore(false);
        binding.smoothRefreshLayout.setHeaderView(new CustomHeaderLayout(context));
        binding.smoothRefreshLayout.setFooterView(new CustomFooterLayout(context));
        // The empty-state image and text both depend on the same isAosOn flag.
        binding.chatRoomEmptyView.emptyImage.setImageResource(VersionManager.getInstance().isAosOn() ? R.mipmap.notice_yanzhidiantai2 : R.mipmap.notice_yanzhidiantai);
        binding.chatRoomEmptyView.emptyText.setText(VersionManager.getInstance().isAosOn() ? R.string.has_no_chat_room : R.string.no_chat_room);
        setListeners();
    }

    @Override
    public void onBannerLoaded(ApiResult<BannerBean> res) {
        // A null response, data or slide list leaves the banner untouched, so a banner already
        // shown stays as it was.
        if (res != null && res.getData() != null && res.getData().getAdSlide() != null) {
            initBanner(res.getData().getScrollTime(), res.getData().getAdSlide());
        }
    }

    /**
     * An empty or null list does nothing. The header view is inflated and added to the adapter
     * only once. Later calls reuse the same header and banner and reset their images, indicator
     * and listeners.
     */
    private void initBanner(int scrollTime, List<ActivityBean> adSlide) {
        if (adSlide != null && adSlide.size() != 0) {
            if (headerView == null) {
                headerView = getLayoutInflater().inflate(R.layout.home_item_fragment_banner_layout, null);
                banner = (CustomBanner) headerView.findViewById(R.id.banner);
                adapter.addHeaderView(headerView);
            }
            final MagicIndicator indicator = headerView.findViewById(R.id.activityIndicator);
            final View view = headerView.findViewById(R.id.div);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Sets the divider below the banner to 10dp.
            lp.height = DensityUtils.dp2px(context, 10);
            view.setLayoutParams(lp);
            List<String> images = new ArrayList<>();
            images.clear();
            for (ActivityBean slide : adSlide
            ) {
                images.add(slide.getIcon());
            }
            LogUtils.logErrorWithTag("HomePageFragment", "initBanner: adSlide=" + adSlide + ",bannerSize=" + images.size());
            //设置bannerStyle
            banner.setBannerStyle(0);
            //设置指示器
            banner.setIndicatorGravity(Gravity.CENTER);
            banner.setImages(images);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideImageLoader.loadImage(context, R.mipmap.home_banner_default, (String) path, imageView);
                }
            });
            // A non-positive scroll time falls back to 3 seconds. The banner delay is in
            // milliseconds, so a scroll time of 5 gives 5000.
            if (scrollTime <= 0)
                scrollTime = 3;
            // The indicator draws one circle per image and is hidden when there is only a single
            // image.
            indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
            CircleNavigator circleNavigator = new CircleNavigator(context);
            circleNavigator.setFollowTouch(false);
            circleNavigator.setCircleCount(images.size());
            circleNavigator.setCircleSelectColor(ContextCompat.getColor(context, R.color.color_ffffff_transparent_50));
            circleNavigator.setCircleColor(ContextCompat.getColor(context, R.color.color_ff2778));
            circleNavigator.setRadius(UIUtil.dip2px(context, 2.5));
            circleNavigator.setCircleSpacing(UIUtil.dip2px(context, 6));
            indicator.setNavigator(circleNavigator);
            banner.setDelayTime(scrollTime * 1000);
            banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Example: tapping the same slide 800 ms after the last accepted click is
                    // ignored, but a different slide opens at once. Rejected clicks don't move
                    // lastClickTime, so the one-second window always counts from the last accepted
                    // click.
                    long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                    // ignore repeated clicks on the same slide within a second
                    if (lastBannerPosition == position && currentTimeMillis - lastClickTime <= 1000)
                        return;
                    lastClickTime = currentTimeMillis;
                    lastBannerPosition = position;
                    // The position indexes adSlide, the same list the images were built from in
                    // order, so each image maps to its own slide.
                    ActivityBean activityBean = adSlide.get(position);
                    ActivityNavigator.Companion.jump(ChatRoomFragment.this.context, activityBean, null);
                }
            });
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.logError("position: " + position);
                    // Follow-touch is off, so the indicator moves only when page selections are
                    // forwarded here.
                    indicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            banner.start();
        }
    }

    @Override
    protected void dispatchVisibility(Boolean visible) {
        super.dispatchVisibility(visible);
        // Showing the fragment may trigger a stale refresh, and hiding it records the time for the
        // next check.
        if (visible) {
            refreshIfStale();
        } else {
            recordHideTime();
        }
    }

    private void refreshIfStale() {
        // Before the presenter or view exists nothing happens, and hideTime stays unchanged, so
        // the check runs again on the next show.
        if (null != presenter && rootView != null) {
            // Example: hidden at time t and shown at t + 90 s gives 90000 > 60000, so the list
            // scrolls to the top and refreshes. Shown at t + 30 s, nothing happens. Recording the
            // time after a refresh stops a quick hide-and-show from refreshing again.
            if (System.currentTimeMillis() - hideTime > 60000) {
                binding.recyclerView.scrollToPosition(0);
                binding.smoothRefreshLayout.autoRefresh();
                recordHideTime();
            }
        }
    }

    private void recordHideTime() {
        hideTime = System.currentTimeMillis();
        LogUtils.logError("hideTime=" + hideTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshList(MainRefreshListEvent event) {
        // Only type 2 acts, and only while the fragment is visible. It doesn't touch hideTime, so
        // the minute-long staleness clock is unaffected.
        if(event.getType() == 2 && isVisibleState()) {
            binding.recyclerView.scrollToPosition(0);
            binding.smoothRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRoomListLoaded(ChatRoomListRes res) {
        // Stops the refresh or load-more indicator first, whichever page arrived.
        binding.smoothRefreshLayout.refreshComplete();
        currPage = res.getCurrPage();
        // Page 1 replaces the list and decides whether the empty view shows. Later pages append
        // and leave the empty view as it is.
        if(res.getCurrPage() == 1) {
            adapter.setNewData(res.getData());
            if (adapter.getData().size() > 0) {
                binding.chatRoomEmptyView.getRoot().setVisibility(View.GONE);
            } else {
                binding.chatRoomEmptyView.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(res.getData());
        }
        // At the end, auto load-more is turned off and the no-more-data state is shown. Otherwise
        // both are reset, so a new page-1 refresh re-enables loading.
        if(res.isIsEnd()) {
            binding.smoothRefreshLayout.setEnableAutoLoadMore(false);
            binding.smoothRefreshLayout.setEnableNoMoreData(true);
        }else {
            binding.smoothRefreshLayout.setEnableAutoLoadMore(true);
            binding.smoothRefreshLayout.setEnableNoMoreData(false);
        }
    }

    @Override
    public void onRoomListFail(String msg) {
        binding.smoothRefreshLayout.refreshComplete();
        // An empty message falls back to the generic network error text.
        if(TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onRoomListEnd() {

    }

    @Override
    protected RoomListPresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new RoomListPresenter();
    }


    private void setListeners() {
        binding.smoothRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // A pull-down refresh reloads page 1. Load-more asks for the page after the last
                // one loaded, for example currPage 2 requests page 3.
                if(isRefresh) {
                    presenter.loadRoomList(1);
                }else {
                    presenter.loadRoomList(currPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean leftOrTop) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter is named explicitly because the parameter shadows the field. A
                // null item, such as a position with no room, is ignored.
                ChatRoomListRes.ChatRoom room = ChatRoomFragment.this.adapter.getItem(position);
                if(null != room) {
                    new LiveRoomJoiner(context)
                            .setBypassCheck(room.isHasPassword())
                            .joinRoom(room.getRoomId(), room.getOwner().getUserId(), room.getRoomType());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the avatar child join a room. Clicks on other child views are
                // ignored.
                if(view.getId() != R.id.dcaivAvatar) return;
                ChatRoomListRes.ChatRoom room = (ChatRoomListRes.ChatRoom) adapter.getItem(position);
                if(null != room) {
                    new LiveRoomJoiner(context)
                            .setBypassCheck(room.isHasPassword())
                            .joinRoom(room.getRoomId(), room.getOwner().getUserId(), room.getRoomType());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccountAndRefreshMain(EmptyEvent.FreshMain changeAccount) {
        // Reloads page 1 without the refresh animation. The result still goes through
        // onRoomListLoaded.
        presenter.loadRoomList(1);
        LogUtils.logError("changeAccountAndRefresh-CharRoomFragment");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // banner exists only after slides have been loaded.
        if (null != banner)
            banner.releaseBanner();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only writes a log line.
        LogUtils.logError("  startOrStopMusicLive(false);");
    }
}
