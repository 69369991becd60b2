/*
 * Shows a paged, pull-to-refresh feed of moments in a RecyclerView: either a general feed picked
 * by dynamicType or, when topicId is non-zero, one topic's feed topped by a header card. Arguments
 * are injected through ARouter in createPresenter. initData and the refresh listener ask the
 * CommentPresenter for pages, and results come back through ContentView callbacks such as
 * showContent, showToast and updateStatus. Item clicks lead to preview screens, the moment menu
 * dialog, user pages or inline voice playback. EventBus events keep rows, scroll position and gift
 * totals in step, and video playback follows the player nearest the screen's vertical centre.
 */
package com.torribex.vchat.dynamic.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.AddTopicAdapter;
import com.torribex.vchat.dynamic.adapter.DynamicAdapter;
import com.torribex.vchat.dynamic.adapter.DynamicCommentAdapter;
import com.torribex.vchat.dynamic.adapter.DynamicMoreImageAdapter;
import com.torribex.vchat.dynamic.presenter.CommentPresenter;
import com.torribex.vchat.dynamic.presenter.DynamicListPresenter;
import com.torribex.vchat.dynamic.view.ContentView;
import com.torribex.vchat.dynamic.databinding.FragmentDyanmicRecommendLayoutBinding;
import com.torribex.vchat.dynamic.databinding.HeadDynamicTopicDetailBinding;
import com.torribex.vchat.middleware.event.DynamicItemToTopEvent;
import com.torribex.vchat.middleware.event.DynamicOperationEvent;
import com.torribex.vchat.middleware.event.DynamicTopicEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.MainRefreshListEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.util.AudioPlayer;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;
import com.torribex.vchat.middleware.widget.CountDownView;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.RecyclerViewEmptyView;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/DynamicListFragment")
public class DynamicListFragment extends BaseMvpFragment<FragmentDyanmicRecommendLayoutBinding, CommentPresenter> implements ContentView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DynamicMenuDialogFragment.DynamicMenuListener,
        RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Each newly attached row re-runs the centre-video check, but only until stopVideoInView
     * unregisters this listener the first time it runs.
     */
    @Override
    public void onChildViewAttachedToWindow(@androidx.annotation.NonNull View view) {
        updatePlayingVideo(binding.rv);
    }

    @Override
    public void onChildViewDetachedFromWindow(@androidx.annotation.NonNull View view) {

    }

    /**
     * Filled from the "type" argument. It is matched against event types in
     * onDynamicItemToTopEvent and decides in updateStatus whether a row is updated or removed
     * (value 1 removes).
     */
    @Autowired
    int dynamicType;
    /**
     * Zero means the general feed. Any other value turns on topic mode: header card, pull refresh
     * disabled, and topic detail read from page 1.
     */
    @Autowired
    int topicId;
    /**
     * When true, taps on AddTopicAdapter items do not open another topic detail screen.
     */
    @Autowired
    boolean isTopicDetail;

    private DynamicAdapter adapter;
    private RecyclerViewEmptyView emptyView;
    /**
     * Last page number reported by the server. It starts at 1, so the first request asks for page
     * 1.
     */
    private int currentPage = 1;
    /**
     * The moment whose child view was tapped last. Gift pushes add to this item's total, and it
     * stays null until the first such tap.
     */
    private DynamicContentBean currentDynamic;
    /**
     * This is set only in topic mode. showContent touches it only under the same isTopicMode
     * check.
     */
    private HeadDynamicTopicDetailBinding headBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dyanmic_recommend_layout;
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // currentPage is still 1 here on a fresh fragment; the answer arrives in showContent or,
        // on failure, showToast.
        presenter.loadContent(topicId, dynamicType, currentPage);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewUtils.playLottie(binding.lavLike, CommonConstants.EffectZipUrls.loveFabulousZip);
        //初始化空页面
        emptyView = new RecyclerViewEmptyView(context);
        emptyView.setViews(R.layout.refresh_layout, R.layout.error_layout, R.layout.empty_dynamic_recommend);
        // The retry button belongs to the empty view, so it is looked up there rather than in the
        // fragment binding.
        emptyView.findView(R.id.ivRefresh).setOnClickListener(retryClickListener);

        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // The second flag is true only when UserManager.isBigv() is true and the feed is in topic
        // mode.
        adapter = new DynamicAdapter(context, UserManager.isBigv() && isTopicMode());
        // Keeps the topic header visible while the empty view shows, so an empty topic still
        // displays its card.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(emptyView);

        // The header must exist before showContent writes into headBinding on page 1 of a topic
        // feed.
        if (isTopicMode()) addTopicHeader();

        binding.rv.setAdapter(adapter);
        //滚动监听
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                // Video selection runs only when scrolling comes to rest, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updatePlayingVideo(recyclerView);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        binding.rv.addOnChildAttachStateChangeListener(this);


        binding.srl.setEnableInterceptEventWhileLoading(true);
        binding.srl.setDisableLoadMore(false);
        // Topic feeds cannot be pulled to refresh; load-more stays enabled in every mode.
        binding.srl.setDisableRefresh(isTopicMode());
        binding.srl.setHeaderView(new CustomHeaderLayout(context));
        CustomFooterLayout customFooterLayout = new CustomFooterLayout(context);
        customFooterLayout.setBackgroundResource(R.color.white);
        binding.srl.setFooterView(customFooterLayout);


        binding.srl.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // A pull refresh also asks the hot-topic list to refresh and restarts at page 1,
                // which makes showContent replace the list instead of appending.
                if (isRefresh) {
                    EventBus.getDefault().post(new EmptyEvent.RefreshHotTopic());
                    presenter.loadContent(topicId, dynamicType, 1);
                } else {
                    // Load-more requests the next page, so after page 2 it requests page 3.
                    // showContent then overwrites currentPage with the server's page number.
                    presenter.loadContent(topicId, dynamicType, currentPage + 1);
                }
            }
        });
    }

    @Override
    protected void dispatchVisibility(Boolean visibility) {
        super.dispatchVisibility(visibility);
        // Skipped until both presenter and binding exist. When hidden, updatePlayingVideo starts
        // nothing because it checks isVisibleState(), and any voice clip is released.
        if (presenter != null && binding != null) {
            updatePlayingVideo(binding.rv);
            if (!visibility) {
                AudioPlayer.INSTANCE.release();
            }
        }
    }

    @Override
    protected CommentPresenter createPresenter() {
        // Injection must run before topicId, dynamicType and isTopicDetail are read; until then
        // they hold their defaults of 0 and false.
        ARouter.getInstance().inject(this);
        return new CommentPresenter();
    }

    @Override
    public boolean isTopicMode() {
        return topicId != 0;
    }

    @Override
    public void showContent(DynamicContentResponse dynamicContentResponse) {
        binding.srl.refreshComplete();
        // The server's page number, not the requested one, picks the branch below: page 1 replaces
        // the list, and any later page is appended.
        currentPage = dynamicContentResponse.getCurrPage();
        if (currentPage == 1) {
            if (isTopicMode()) {
                // Topic detail is read only on page 1 of a topic feed. The argument topic id is
                // stamped on it before it is broadcast and drawn into the header.
                DynamicTopicBean detail = dynamicContentResponse.getDetail();
                detail.setTopicId(topicId);
                EventBus.getDefault().post(new DynamicTopicEvent(detail));
                GlideImageLoader.loadRoundedCorners(context, R.mipmap.default_image, 7, detail.getPicture(), headBinding.ivTopicPicture);
                headBinding.tvTopicTitle.setText(getString(R.string.sharp, detail.getTitle()));
                headBinding.tvTopicDes.setText(detail.getDes());
                headBinding.tvMomNum.setText(getString(R.string.str_has_dynamic_count, detail.getMomNum()));
            }
            adapter.setNewData(dynamicContentResponse.getList());
            // An empty first page switches the empty view to EMPTY; empty later pages change
            // nothing here.
            if (dynamicContentResponse.getList().size() == 0)
                emptyView.setStatus(RecyclerViewEmptyView.Status.EMPTY);
        } else {
            // Duplicate handling between the rows already shown and the new page runs before the
            // append.
            DynamicListPresenter.removeDuplicates(adapter.getData(), dynamicContentResponse.getList());
            adapter.addData(dynamicContentResponse.getList());
        }
        // The end flag turns off auto load-more and shows the no-more-data footer. Otherwise both
        // are reset, so the next page loads again at the bottom.
        if (dynamicContentResponse.isEnd()) {
            binding.srl.setEnableAutoLoadMore(false);
            binding.srl.setEnableNoMoreData(true);
        } else {
            binding.srl.setEnableAutoLoadMore(true);
            binding.srl.setEnableNoMoreData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        PushGiftResponse pushGiftResponse = event.getPushGiftResponse();
        // Only push type 11 is counted, and only once some moment has been tapped.
        if (pushGiftResponse.getPushType() == 11 && currentDynamic != null) {
            // Price is discount value times count; for example 10 coins × 3 gives 30. For a blind
            // box the value comes from the first box gift, but the count still comes from
            // giftData.
            long price = pushGiftResponse.getIsBlindBox() == 0 ? pushGiftResponse.getGiftData().getDiscountVcoin() * pushGiftResponse.getGiftData().getNums() : pushGiftResponse.getBlindBoxGift().get(0).getGift().getDiscountVcoin() * pushGiftResponse.getGiftData().getNums();
            // The long price is narrowed to int before it is added to the gift count.
            currentDynamic.setGiftNum(currentDynamic.getGiftNum() + (int) price);
            // The new total is broadcast as an operation event for this moment's id.
            EventBus.getDefault().post(new DynamicOperationEvent(currentDynamic.getMomId(), 2, 0, currentDynamic.getGiftNum()));
        }
    }

    @Override
    public void updateStatus(int position, int status) {
        // In feed type 1 a status change drops the row entirely. Every other feed updates the
        // row's status and redraws it.
        if (dynamicType != 1) {
            adapter.getItem(position).setStatus(status);
            adapter.notifyItemChanged(position);
        } else adapter.removeAt(position);
    }

    public void jumpToUserInfo(DynamicUserBean user) {
        UserHomeNavigator.Companion.navigateToUserHome(user);
    }

    @Override
    public void showError(String error) {
        // An empty message falls back to the no-network string. Unlike showToast, this leaves the
        // refresh state and empty view alone.
        if (TextUtils.isEmpty(error)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(error);
        }
    }

    @Override
    public void showToast(String message) {
        // Ends the refresh spinner and sets the empty view to ERROR before showing the message.
        binding.srl.refreshComplete();
        emptyView.setStatus(RecyclerViewEmptyView.Status.ERROR);
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void removeItem(int index) {
        adapter.removeAt(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicItemToTopEvent(DynamicItemToTopEvent event) {
        // Only the list whose dynamicType matches the event scrolls back to the top.
        if (dynamicType == event.getType()) {
            binding.rv.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicOperationEvent(DynamicOperationEvent event) {
        DynamicListPresenter.updateItemByEvent(adapter, event);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The adapter parameter shadows the field and tells whether the tap came from a moment row
        // or from a DynamicCommentAdapter of comments.
        if (adapter instanceof DynamicAdapter) {
            // Remembered for the gift push handler and for the menu.
            currentDynamic = this.adapter.getItem(position);
            DynamicUserBean userBaseData = currentDynamic.getUserBaseData();
            if (id == R.id.ivImageAlone) {
                ARouter.getInstance().build("/dynamic/DynamicPicturePreviewActivity")
                        .withInt("momId", currentDynamic.getMomId())
                        .withInt("location", position)
                        .withBoolean("hasDelete", true)
                        .navigation(context);
            } else if (id == R.id.videoView) {
                // Tapping the player opens the video preview resuming from the player's current
                // progress, while rafVideo opens it from 0.
                CoustomTXVodPlayer videoView = (CoustomTXVodPlayer) view;
                ARouter.getInstance().build("/dynamic/DynamicPreviewVideoActivity")
                        .withInt("monId", currentDynamic.getMomId())
                        .withInt("progress", videoView.getCurrentProgress())
                        .navigation(context);
            } else if (id == R.id.rafVideo) {
                ARouter.getInstance().build("/dynamic/DynamicPreviewVideoActivity")
                        .withInt("monId", currentDynamic.getMomId())
                        .withInt("progress", 0)
                        .navigation(context);
            } else if (id == R.id.ivMenu) {
                showDynamicMenu(currentDynamic, position);
            } else if (id == R.id.clAvatar) {
                // Official moments have no user page, so avatar taps on them do nothing.
                if (!currentDynamic.isOfficial()) jumpToUserInfo(userBaseData);
            } else if (id == R.id.ivRecommend) {
                // A status of 1 sends 2 and any other status sends 1, passed as both arguments.
                presenter.setRecommendedMoment(position, currentDynamic.getMomId(),
                        currentDynamic.getStatus() == 1 ? 2 : 1,
                        currentDynamic.getStatus() == 1 ? 2 : 1);
            } else if (id == R.id.tvVoice) {
                // Adapter positions exclude headers, so the header count is added; in topic mode
                // item 0 sits at layout position 1. A row not laid out yields null and the tap is
                // ignored.
                RecyclerView.ViewHolder holder = binding.rv.findViewHolderForLayoutPosition(position + this.adapter.getHeaderLayoutCount());
                if (holder instanceof BaseViewHolder) {
                    BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                    CountDownView countDownView = baseViewHolder.getView(R.id.tvVoice);
                    // Only the first media entry is played.
                    MediaBean media = currentDynamic.getMedia().get(0);
                    LottieAnimationView lavPlay = baseViewHolder.getView(R.id.lavPlay);
                    View playVoice = baseViewHolder.getView(R.id.ivPlayVoice);
                    // Tapping the clip that is already playing stops it and resets the countdown,
                    // animation and button. Any other tap releases the current clip first, so one
                    // voice plays at a time.
                    if (AudioPlayer.INSTANCE.isPlaying() && AudioPlayer.INSTANCE.getAudioPath().equals(media.getUrl())) {
                        AudioPlayer.INSTANCE.release();
                        countDownView.setCurrentTime(media.getDuration());
                        lavPlay.pauseAnimation();
                        lavPlay.setProgress(0f);
                        playVoice.setSelected(false);
                    } else {
                        AudioPlayer.INSTANCE.release();
                        AudioPlayer.INSTANCE.play(media.getUrl(),
                                new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer) {
                                        // Starts the countdown from the clip length and switches
                                        // the row to its playing look.
                                        countDownView.start(media.getDuration());
                                        lavPlay.playAnimation();
                                        playVoice.setSelected(true);
                                        return null;
                                    }
                                },
                                new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // Puts the row back in its idle look with the full
                                        // duration shown.
                                        countDownView.setCurrentTime(media.getDuration());
                                        lavPlay.pauseAnimation();
                                        lavPlay.setProgress(0f);
                                        playVoice.setSelected(false);
                                        return null;
                                    }
                                });
                    }
                }
            }
        } else if (adapter instanceof DynamicCommentAdapter) {
            DynamicCommentAdapter commentAdapter = ((DynamicCommentAdapter) adapter);
            // For comment rows, the name opens the commenter's page and the like button toggles
            // the like through the presenter.
            DynamicCommentBean item = commentAdapter.getItem(position);
            if (id == R.id.tvName) {
                jumpToUserInfo(item.getUser());
            } else if (id == R.id.tvZan) {
                presenter.toggleLike(commentAdapter, item);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any exception while handling the tap, such as a position out of range, is logged and the
        // tap is dropped.
        try {
            if (adapter instanceof DynamicMoreImageAdapter) {
                DynamicMoreImageAdapter dynamicMoreImageAdapter = (DynamicMoreImageAdapter) adapter;
                // Image slots with an empty URL are ignored.
                if (TextUtils.isEmpty(dynamicMoreImageAdapter.getData().get(position).getUrl()))
                    return;
                ARouter.getInstance().build("/dynamic/DynamicPicturePreviewActivity")
                        .withInt("momId", dynamicMoreImageAdapter.getSpanCount())
                        .withInt("location", position)
                        .withBoolean("hasDelete", true)
                        .navigation(context);
            } else if (adapter instanceof AddTopicAdapter && !this.isTopicDetail) {
                // Topic chips open the topic detail screen unless this list is already inside a
                // topic detail.
                DynamicTopicBean item = ((AddTopicAdapter) adapter).getItem(position);
                ARouter.getInstance().build("/dynamic/DynamicTopicDetailActivity")
                        .withInt("topicId", item.getTopicId())
                        .navigation(context);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    private SingleClickListener retryClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.ivRefresh) {
                // Shows the loading status and reloads from page 1, whatever currentPage holds.
                emptyView.setStatus(RecyclerViewEmptyView.Status.REFRESH);
                presenter.loadContent(topicId, dynamicType, 1);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(MainRefreshListEvent event) {
        // Acts only for event type 0 and only while this fragment is visible: it jumps to the top
        // and starts the header refresh.
        if (event.getType() == 0 && isVisibleState()) {
            binding.rv.scrollToPosition(0);
            binding.srl.autoRefresh();
        }
    }

    /**
     * 滚动RecyclerView时候播放视频
     */
    private void updatePlayingVideo(RecyclerView recyclerView) {
        // The chosen value is a child index, like i below, not an adapter position. A value of -1
        // matches no child, so every player is stopped.
        int centeredVideoPosition = findCenteredVideoPosition(recyclerView);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            // The chosen child gets togglePlay and every other child gets stopPlayback, so at most
            // one row is driven to play.
            if (isVisibleState() && i == centeredVideoPosition) {
                stopVideoInView(childAt);
            } else {
                pauseVideoInView(childAt);
            }
        }
    }

    private void stopVideoInView(View view) {
        // After this first call, attach events no longer re-run the video check; only scroll-idle
        // and visibility changes do.
        binding.rv.removeOnChildAttachStateChangeListener(this);
        CoustomTXVodPlayer videoView = view.findViewById(R.id.videoView);
        if (videoView != null && isVisibleState()) videoView.togglePlay();
    }

    private void pauseVideoInView(View view) {
        CoustomTXVodPlayer videoView = view.findViewById(R.id.videoView);
        // Rows without a player are skipped.
        if (videoView != null) videoView.stopPlayback();
    }

    /**
     * 获取在中心的 item 位置
     */
    private int findCenteredVideoPosition(RecyclerView recyclerView) {
        // Stays -1 when no child holds a video with a path that sits fully on screen.
        int firstVisibleItemPosition = -1;
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            int itemCenterLineDiff = -1;
            int screenHeight = DensityUtils.getScreenHeight(context);

            int pageCenterLine = screenHeight / 2;
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                CoustomTXVodPlayer videoViews = child.findViewById(R.id.videoView);
                // Only players with a non-empty video path are candidates.
                if (null != videoViews && !TextUtils.isEmpty(videoViews.getVideoPath())) {
                    int height = videoViews.getHeight();
                    int[] itemLocationOnScreen = DensityUtils.getLocationOnScreen(videoViews);
                    // For example, a 400 px player whose top is at y 700 centres at 900. With a
                    // 2000 px screen the page centre is 1000, giving a diff of 100.
                    int itemCenterLine = (height / 2) + itemLocationOnScreen[1];
                    int diff = Math.abs(pageCenterLine - itemCenterLine);
                    LogUtils.logError("getPlayLocation itemCenterLineDiff : " + diff + " location : " + i);
                    //当播放器完全显示在屏幕内再播放
                    if (itemLocationOnScreen[1] > 0 &&
                            itemLocationOnScreen[1] < (screenHeight - height - DensityUtils.dpToPx(context, 47))) {
                        // Keeps the smallest diff; on a tie the earlier child wins because the
                        // comparison is strict.
                        if (itemCenterLineDiff == -1 || diff < itemCenterLineDiff) {
                            itemCenterLineDiff = diff;
                            firstVisibleItemPosition = i;
                        }
                    }
                }
            }
        }
        return firstVisibleItemPosition;
    }

    private void addTopicHeader() {
        // Inflated without a parent and bound so showContent can fill it later. Its card height is
        // fixed at 177 dp before it is added as the adapter header.
        View header = getLayoutInflater().inflate(R.layout.head_dynamic_topic_detail, null);
        headBinding = DataBindingUtil.bind(header);
        headBinding.clTopicHead.getLayoutParams().height = DensityUtils.dpToPx(context, 177);
        adapter.addHeaderView(header);
    }

    @Override
    public void updateFocus(boolean focus, int position) {
        // Only the bean changes. showDynamicMenu reads isFocus and isBlack from it the next time
        // the menu opens.
        adapter.getItem(position).setFocus(focus);
    }

    @Override
    public void updateBlack(boolean inMyBlack, int position) {
        adapter.getItem(position).setBlack(inMyBlack);
    }

    /**
     * 显示动态菜单
     *
     * @param currentDynamic 当前动态元数据
     */
    private void showDynamicMenu(DynamicContentBean currentDynamic, int position) {
        // Passes the author, ids, follow and blacklist flags and row position to the menu. This
        // fragment receives its callbacks, and the author's user id serves as the dialog tag.
        DynamicUserBean user = currentDynamic.getUserBaseData();
        DynamicMenuDialogFragment dialogFragment = (DynamicMenuDialogFragment) ARouter.getInstance()
                .build("/dynamic/DynamicMenuDialogFragment")
                .withString("nickname", user.getNickname())
                .withBoolean("inMyBlack", currentDynamic.isBlack())
                .withInt("momUserId", user.getUserId())
                .withInt("momId", currentDynamic.getMomId())
                .withBoolean("isFocus", currentDynamic.isFocus())
                .withInt("momLocation", position)
                .withBoolean("isOfficial", currentDynamic.isOfficial())
                .navigation(context);
        dialogFragment.setListener(this);
        dialogFragment.show(getChildFragmentManager(), String.valueOf(user.getUserId()));
    }
}
