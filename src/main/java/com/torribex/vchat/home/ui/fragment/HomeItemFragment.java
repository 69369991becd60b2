/*
 * Shows one home-list tab: a paged list of entries for this fragment's tagId, and its province
 * where set, with a banner header for some tags. initData asks HomeDataPresenter for page 1 and
 * any banners, and results come back through the BannerView callbacks showBigVList, showBanners
 * and showBannerAction. Those callbacks merge each page into dataList, the same list
 * BigVlistAdapter shows. In single-column mode the item video nearest the screen's vertical center
 * is played, recomputed on scroll idle, visibility change and child attach. EventBus events switch
 * between grid and single column, scroll to top and trigger reloads.
 */
package com.torribex.vchat.home.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.BigVlistAdapter;
import com.torribex.vchat.home.presenter.HomeDataPresenter;
import com.torribex.vchat.home.view.BannerView;
import com.torribex.vchat.home.databinding.HomeItemFragmentBinding;
import com.torribex.vchat.home.model.BigVList;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.AddressSelectEvent;
import com.torribex.vchat.middleware.event.AddressUpdateEvent;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
import com.torribex.vchat.middleware.event.HomeDefaultImgStyleEvent;
import com.torribex.vchat.middleware.event.HomeItemToTopEvent;
import com.torribex.vchat.middleware.event.MainRefreshListEvent;
import com.torribex.vchat.middleware.event.SwitchItemStyleEvent;
import com.torribex.vchat.middleware.manager.ActivityNavigator;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.CustomBanner;
import com.torribex.vchat.middleware.widget.RecyclerViewEmptyView;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页列表集合
 */
@Route(path = "/home/HomeItemFragment")
public class HomeItemFragment extends BaseMvpFragment<HomeItemFragmentBinding, HomeDataPresenter> implements BannerView, RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Inflated once, on the first non-empty banner response, and then reused as the adapter's only
     * header.
     */
    View headerView;
    CustomBanner banner;
    /**
     * The list the adapter displays; it is mutated here and then handed back through setNewData.
     */
    private List<BigVList.DataBean> dataList;
    private BigVlistAdapter adapter;

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Always refers to either gridLayoutManager or linearLayoutManager; playback logic compares it
     * by identity to tell which mode is active.
     */
    private LinearLayoutManager currentLayoutManager;

    /**
     * Together with lastBannerClickTime, suppresses a repeated click on the same banner slide
     * within one second.
     */
    private int lastBannerPosition;

    private RecyclerViewEmptyView emptyView;

    /**
     * Defaults to 0 when the argument is missing; it selects the banner request, the empty layout
     * and which events this tab reacts to.
     */
    @Autowired
    int tagId;

    /**
     * Sent with every list request; the tagId 99995 tab overwrites it from the server response or
     * from an AddressSelectEvent.
     */
    @Autowired
    String province;

    /**
     * The page number last returned by the server; load-more asks for currPage + 1.
     */
    private int currPage = 1;

    /**
     * Set from each list response; while true, load-more sends no request.
     */
    boolean isEnd = false;

    @Override
    protected int getLayoutId() {
        return R.layout.home_item_fragment;
    }

    //这个用于控制视频的
    private boolean isAutoPlayEnabled() {
        // Always true, so the scroll listener, the attach listener and single-column playback are
        // always installed.
        return true;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Returns true because isAutoPlayEnabled always does.
     */
    @Override
    protected boolean isNestedFragment() {
        if (isAutoPlayEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Recomputes which video plays whenever the fragment's visibility changes, so leaving the tab
     * stops playback.
     */
    @Override
    protected void dispatchVisibility(Boolean isVisibleToUser) {
        super.dispatchVisibility(isVisibleToUser);
        // Visibility may be dispatched before the presenter and the view binding exist; both are
        // checked first.
        if (presenter != null && binding != null) {
            updatePlayerState(binding.recyclerView);
        }
    }

    @Override
    protected HomeDataPresenter createPresenter() {
        // Fills tagId and province from the arguments before the presenter is created, so later
        // requests see the passed values.
        ARouter.getInstance().inject(this);
        return new HomeDataPresenter();
    }

    /**
     * Only in single-column mode: the child chosen by findPlayingPosition gets togglePlay while
     * the fragment is visible, and every other child has its player stopped.
     */
    private void updatePlayerState(RecyclerView rv) {
        if (currentLayoutManager == null) return;
        //只有开启自动播放且为单列列表时才处理视频播放
        if (!isAutoPlayEnabled() || currentLayoutManager == gridLayoutManager) return;
        // This is a child index within the RecyclerView, not an adapter position; -1 means no
        // child is chosen, so all players stop.
        int playPosition = findPlayingPosition(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (isVisibleState() && i == playPosition) {
                pausePlayer(item);
            } else {
                stopPlayer(item);
            }
        }
    }

    /**
     * Picks the child whose player center lies closest to the screen's vertical center. Example:
     * screen height 2000 gives center 1000; a 600-high player at top 300 has center 600, diff 400;
     * one at top 900 has center 1200, diff 200, and 900 < 2000 - 300, so it wins.
     */
    private int findPlayingPosition(RecyclerView rv) {
        int playPosition = -1;
        int count = rv.getChildCount();
        int itemCenterLineDiff;
        int screenHeight = DensityUtils.getScreenHeight(context);
        if (count > 0) {
            int min = -1;
            int screenCenterLine = screenHeight / 2;
            for (int i = 0; i < count; i++) {
                View item = rv.getChildAt(i);
                CoustomTXVodPlayer mVideoLoop = item.findViewById(R.id.videoView);
                // Children without a player, or with an empty video path, are never candidates.
                if (mVideoLoop != null && !TextUtils.isEmpty(mVideoLoop.getVideoPath())) {
                    int height = mVideoLoop.getHeight();
                    int[] location = DensityUtils.getLocationOnScreen(mVideoLoop);
                    int itemCenterLine = location[1] + height / 2;
                    itemCenterLineDiff = Math.abs(screenCenterLine - itemCenterLine);
                    LogUtils.logError("getPlayLocation itemCenterLineDiff : " + itemCenterLineDiff + " location : " + i);
                    // The player's top must be below the screen's top edge and above screenHeight
                    // minus half its height; otherwise it is skipped even if it is nearest the
                    // center.
                    if (location[1] > 0
                            && location[1] < screenHeight - height / 2 &&
                            (playPosition == -1 || itemCenterLineDiff < min)) {
                        min = itemCenterLineDiff;
                        playPosition = i;
                    }
                }
            }
        }
        // When the list is scrolled fully to the top, the distance result is overridden: child 1
        // if a banner header occupies child 0, otherwise child 0.
        if (currentLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            if (adapter != null && adapter.getHeaderLayout() != null) {
                playPosition = 1;
            } else {
                playPosition = 0;
            }
        }
        return playPosition;
    }

    @Override
    protected void initData() {
        // Also run on pull-to-refresh and on the empty view's retry, so each call restarts from
        // page 1 and reloads banners.
        requestList(1);
        // Only tagId 99996 and 99997 request banners, each with its own call and argument; other
        // tags never get a header.
        if (tagId == 99996) {
            presenter.loadHomeBanners(1);
        } else if (tagId == 99997) {
            presenter.loadBannerList(5);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created before the adapter, which is constructed over this same list instance.
        dataList = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(context, 2);
        linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setNestedScrollingEnabled(false);

        LoginRes.Config config = LoginCache.getConfig();
        emptyView = new RecyclerViewEmptyView(context);
        // The tagId 99999 tab uses a different layout for its empty state; the refresh and error
        // layouts are shared.
        emptyView.setViews(R.layout.refresh_layout, R.layout.error_layout, tagId == 99999 ? R.layout.no_focus_view : R.layout.no_bigv_view);
        emptyView.findView(R.id.ivRefresh).setOnClickListener(onClickListener);
        // The price switch comes from the cached login config and is passed to the adapter once,
        // at creation.
        adapter = new BigVlistAdapter(context, dataList, config.getPriceSwitch());
        adapter.setEmptyView(emptyView);
        // Starts in single-column mode; the first page's response may switch to the grid through
        // initListStyle.
        currentLayoutManager = linearLayoutManager;
        binding.recyclerView.setLayoutManager(currentLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        //滚动停止时更新视频播放
        if (isAutoPlayEnabled()) {
            // Playback is recomputed only when scrolling settles, not on every scrolled frame.
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updatePlayerState(recyclerView);
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            // Removed again by the first pausePlayer call, after which new children no longer
            // trigger a recompute.
            binding.recyclerView.addOnChildAttachStateChangeListener(this);
        }
        // Must follow adapter creation, because initListeners attaches listeners to the adapter
        // and to gridLayoutManager.
        initRefreshLayout();
        initListeners();
    }

    @Override
    public void showBannerEmpty() {

    }

    @Override
    public void showBanners(ApiResult<BannerBean> res) {
        // A missing result, missing data or an empty slide list leaves any existing banner
        // unchanged.
        if (res == null || res.getData() == null ||
                res.getData().getAdSlide() == null || res.getData().getAdSlide().size() <= 0) {
            return;
        }
        initBanner(res.getData().getScrollTime(), res.getData().getAdSlide());
    }

    /**
     * Starts at 0, so the first banner click always passes the one-second check.
     */
    private long lastBannerClickTime = 0;

    private void initBanner(int scrollTime, final List<ActivityBean> adSlide) {
        if (adSlide == null || adSlide.size() == 0) {
            return;
        }

        // The header is built and added once; later calls only refresh the banner's images, delay
        // and click handler.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.home_item_fragment_banner_layout, null);
            banner = headerView.findViewById(R.id.banner);

            // Zeroes the card's side margins and corner radius so the banner spans the full width.
            CardView cvHead = headerView.findViewById(R.id.cvHead);
            LinearLayout.LayoutParams cvParams = (LinearLayout.LayoutParams) cvHead.getLayoutParams();
            cvParams.leftMargin = 0;
            cvParams.rightMargin = 0;
            cvHead.setRadius(0);

            // Adding a header shifts adapter positions by one, which findPlayingPosition and the
            // grid span lookup account for.
            adapter.addHeaderView(headerView);
        }
        List<String> adList = new ArrayList<>();
        adList.clear();
        for (ActivityBean homeAd : adSlide) {
            adList.add(homeAd.getIcon());
        }
        LogUtils.logErrorWithTag("HomePageFragment",
                "initBanner: adSlide=" + adSlide + ",bannerSize=" + adList.size());

        banner.setBannerStyle(1);
        banner.setIndicatorGravity(17);
        banner.setImages(adList);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideImageLoader.loadImage(context,R.mipmap.home_banner_default,(String) path,imageView);
            }
        });
//        设置轮播间隔时间
        int time = 3;
        // scrollTime is in seconds; zero or negative falls back to 3. Example: scrollTime 5 gives
        // a delay of 5000 ms.
        if (scrollTime <= 0) {
            time = 3;
        } else {
            time = scrollTime;
        }
        banner.setDelayTime(time * 1000);
        //设置点击banner事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                long currentPositionTime = Calendar.getInstance().getTimeInMillis();
                // A click on a different slide always jumps; a click on the same slide jumps only
                // when more than 1000 ms have passed since the last accepted click.
                if (lastBannerPosition != position || currentPositionTime - lastBannerClickTime > 1000) {
                    lastBannerClickTime = currentPositionTime;
                    lastBannerPosition = position;

                    ActivityBean homeAd = adSlide.get(position);
                    ActivityNavigator.Companion.jump(context, homeAd, null);
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Results carrying another tagId are dropped, so only this tab's list is updated.
     */
    @Override
    public void showBigVList(BigVList data, int tagId) {
        if (this.tagId != tagId) {
            return;
        }
        currPage = data.getCurrPage();
        isEnd = data.isIsEnd();
        //如果是地址列表，那么通知地址改变了
        if (tagId == 99995) {
            // The server's current province replaces the local one and is broadcast; on page 1 the
            // list also returns to the top.
            province = data.getCurProvince();
            EventBus.getDefault().post(new AddressUpdateEvent(province));
            if (currPage == 1) {
                binding.recyclerView.scrollToPosition(0);
            }
        }


        // On the last page, auto load-more is turned off and the no-more-data footer is shown;
        // otherwise both are reversed.
        if (data.isIsEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }

        // Page 1 replaces the list instead of appending, which is how pull-to-refresh discards old
        // entries.
        if (currPage == 1) {
            dataList.clear();
        }

        if (data.getData().size() > 0) {
            // Appended pages go through mergeData, which skips entries whose id is already listed.
            mergeData(data.getData());
        }

        // The display style is chosen only on page 1, from the server's image model, so later
        // pages keep the current layout.
        if (data.getCurrPage() == 1) {
            initListStyle(data.getCurImgModel() == 1);
        }
        adapter.setNewData(dataList);

        // Marks the empty view EMPTY when this response carried no items, including a later page
        // that came back empty.
        if (data.getData().size() == 0) {
            emptyView.setStatus(RecyclerViewEmptyView.Status.EMPTY);
        }

        // Nested scrolling stays off for fewer than two items and is turned on from two items
        // upward.
        if (dataList.size() < 2) {
            binding.recyclerView.setNestedScrollingEnabled(false);
        } else {
            binding.recyclerView.setNestedScrollingEnabled(true);
        }

        // Ends the running header refresh or footer load-more animation.
        binding.refreshLayout.refreshComplete();
    }

    /**
     * Appends each incoming entry whose id is not already present. Example: ids [1, 2] merged with
     * [2, 3] gives [1, 2, 3]; 2 matches and breaks, 3 reaches the last index, is added, and the
     * next step meets it and breaks.
     */
    private void mergeData(List<BigVList.DataBean> data) {
        if (dataList.size() <= 0) {
            dataList.addAll(data);
        } else {
            for (int i = 0; i < data.size(); i++) {
                int j = 0;
                while (j < dataList.size()) {
                    if (dataList.get(j).getId() == data.get(i).getId()) {
                        break;
                    } else {
                        // Adding grows dataList, so the loop goes one step further and stops when
                        // it meets the entry it just added.
                        if (j == dataList.size() - 1) {
                            dataList.add(data.get(i));
                        }
                    }
                    j++;
                }
            }
        }
    }

    /**
     * On a list error for this tab, the entries are cleared and the empty view shows its error
     * layout.
     */
    @Override
    public void showBannerAction(String errMsg, int tagId) {
        if (this.tagId == tagId) {
            binding.refreshLayout.refreshComplete();
            dataList.clear();
            adapter.setNewData(dataList);
            emptyView.setStatus(RecyclerViewEmptyView.Status.ERROR);

            // Since dataList was just cleared, this grid request falls into the single-column
            // branch of onItemStyleSwitchEvent.
            onItemStyleSwitchEvent(new SwitchItemStyleEvent(true));
        }
    }

    /**
     * 首页列表，二列一列显示 切换
     *
     * @param model 默认图片模式
     */
    private void initListStyle(boolean model) {
        // Looks up a per-user boolean, keyed with the user id, passing the server's default model.
        boolean currModel = PrefsHelper.getBoolean(SdkInitializer.getContext(), "sp_home_list_style", "sp_home_list_style" + UserManager.getUserId(), model, false);
        EventBus.getDefault().post(new HomeDefaultImgStyleEvent(currModel));
        // The stored value is negated: true gives the single column and false gives the two-column
        // grid.
        onItemStyleSwitchEvent(new SwitchItemStyleEvent(!currModel));
    }

    /**
     * Sets up pull-to-refresh and load-more with custom header and footer views, with overscroll
     * disabled.
     */
    private void initRefreshLayout() {
        //另一方向滑动时禁用
        binding.refreshLayout.setDisableWhenAnotherDirectionMove(true);
        //允许下拉刷新
        binding.refreshLayout.setDisableRefresh(false);
        //允许加载更多
        binding.refreshLayout.setDisableLoadMore(false);


        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));
        binding.refreshLayout.setEnableOverScroll(false);
    }

    /**
     * Every list request carries this tab's tagId and the current province.
     */
    private void requestList(int page) {
        presenter.loadBigVList(tagId, page, province);
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {

                // A pull-down (isRefresh true) reloads page 1 and banners; a pull-up loads the
                // next page unless the last page was reached.
                if (isRefresh) {
                    initData();
                } else {
                    if (!isEnd) {
                        requestList(currPage + 1);
                    }
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the entry from dataList and opens that user's home page.
                BigVList.DataBean item = dataList.get(position);
                if (item != null) {
                    UserHomeNavigator.Companion.navigateToUserHome(item);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Tapping the video opens the user's home page only when showLive is not 1;
                // otherwise this handler does nothing.
                if (id == R.id.videoView) {
                    BigVList.DataBean dataBean = (BigVList.DataBean) adapter.getData().get(position);
                    //如果不是直播，那么跳入主播资料页
                    if (dataBean.getShowLive() != 1) {
                        UserHomeNavigator.Companion.navigateToUserHome(dataBean);
                    }
                } else if (id == R.id.tvVideo) {
                    DynamicUserBean userInfo = (BigVList.DataBean) adapter.getData().get(position);
                    // The call starts first; the homepage visit and tag report follow for the same
                    // user id.
                    VideoChatManager.getInstance().startCallWithText(context, userInfo.getBigvType(), userInfo.getId(), userInfo.getAvatar(), ChatScene.HOMELIST);
                    presenter.recordHomepageVisit(userInfo.getId());
                    // The tag array sent is the user's bigvType followed by a fixed 15.
                    Integer[] tags = {userInfo.getBigvType(), 15};
                    presenter.submitTags(userInfo.getId(), tags);
                }
            }
        });

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header takes the whole row; every other item takes one of the
                // two spans.
                return adapter.getItemViewType(position) == BaseQuickAdapter.HEADER_VIEW
                        ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }


    /**
     * Each newly attached child triggers a playback recompute until pausePlayer removes this
     * listener.
     */
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        updatePlayerState(binding.recyclerView);
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

    }

    /**
     * Stops the banner's auto play when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner exists only if a banner response ever arrived.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    /**
     * Assigned at construction, so it already exists when initViews attaches it to the empty
     * view's refresh button.
     */
    private SingleClickListener onClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Switches the empty view to its refresh layout, then reloads page 1 and banners.
            if (id == R.id.ivRefresh) {
                emptyView.setStatus(RecyclerViewEmptyView.Status.REFRESH);
                initData();
            }
        }
    };

    /**
     * Starts or pauses the chosen child's player through togglePlay, only while the fragment is
     * visible and VideoChatManager is not closing.
     */
    private void pausePlayer(View item) {
        // After this first call, attaching children no longer recomputes playback; scroll idle and
        // visibility changes still do.
        binding.recyclerView.removeOnChildAttachStateChangeListener(this);
        CoustomTXVodPlayer mVideoLoop = item.findViewById(R.id.videoView);
        if (mVideoLoop != null && !VideoChatManager.getInstance().isClosing() && isVisibleState()) {
            mVideoLoop.togglePlay();
        }
    }

    /**
     * Stops the child's player if it has one; children without one are ignored.
     */
    private void stopPlayer(View item) {
        CoustomTXVodPlayer mVideoLoop = item.findViewById(R.id.videoView);
        if (mVideoLoop != null) {
            mVideoLoop.stopPlayback();
        }
    }

    /**
     * 某个tab滚动到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeItemToTopEvent(HomeItemToTopEvent event) {
        // Only the tab whose tagId matches the event scrolls back to the top.
        if (tagId != event.getTagId()) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * 首页列表切换一列二列
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemStyleSwitchEvent(SwitchItemStyleEvent event) {
        // Grid mode is entered only when the list has entries; an empty list always falls back to
        // the single column.
        adapter.setSquare(event.isGrid());
        int nCurrentPosition;
        // The new manager starts where the old one was: the first visible item when going to the
        // grid, the first fully visible item when going to the single column.
        if (event.isGrid() && dataList.size() > 0) {
            nCurrentPosition = currentLayoutManager.findFirstVisibleItemPosition();
            currentLayoutManager = gridLayoutManager;
        } else {
            nCurrentPosition = currentLayoutManager.findFirstCompletelyVisibleItemPosition();
            currentLayoutManager = linearLayoutManager;
        }
        // The position is set on the incoming manager before it is attached, so the switch keeps
        // the reading position.
        currentLayoutManager.scrollToPosition(nCurrentPosition);
        binding.recyclerView.setLayoutManager(currentLayoutManager);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFoces(AttentionUpdateEvent event) {
        // Only the tagId 99999 tab reloads page 1 on an attention update, whether or not it is
        // visible.
        if (tagId == 99999)
            requestList(1);
    }

    /**
     * 首页刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(MainRefreshListEvent event) {
        // Only type 1 events act, and only on the visible tab.
        if (event.getType() == 1 && isVisibleState()) {
            binding.recyclerView.scrollToPosition(0);
            // Starts a refresh on the refresh layout, which goes through the listener set in
            // initListeners.
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 更新省份
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSelectProvince(AddressSelectEvent event) {
        // Only the tagId 99995 tab handles province changes.
        if (tagId == 99995) {
            binding.recyclerView.scrollToPosition(0);
            // Set before requestList, which reads province when building the request.
            province = event.getProvince();
            presenter.reportTags(new String[]{province});
            requestList(1);
        }
    }
}
