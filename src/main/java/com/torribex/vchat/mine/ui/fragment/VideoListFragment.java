/*
 * Paged two-column grid of short videos for one list type, reached by route and given mType and
 * bigvId as arguments. Pages are stored in a shared static list of lists,
 * VideoInfoList.videoInfoList, at slot listIndex. The player screen is opened with that index, so
 * both screens read the same data. Fixed types use the slot equal to mType, while type 4 appends
 * its own slot on its first page and removes or clears it in onDestroy. Loads start from
 * initViews/initData, pull-to-refresh and EventBus VideoLoadEvents. Each page answer comes back
 * through showVideoPage or showVideoPageError, which also answer a pending event-driven load-more
 * with a type 2 event.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrimex.txnim.im.DensityUtil;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.adapter.DividerGridItemDecoration;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.event.HomeItemToTopEvent;
import com.torribex.vchat.middleware.event.MainRefreshListEvent;
import com.torribex.vchat.middleware.event.VideoLoadEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.NewVHomeBean;
import com.torribex.vchat.middleware.model.smallvideo.VideoInfoList;
import com.torribex.vchat.middleware.model.smallvideo.VideoListItemBean;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.VideoListAdapter;
import com.torribex.vchat.mine.presenter.VideoListPresenter;
import com.torribex.vchat.mine.databinding.FragmentVideolistLayoutBinding;
import com.torribex.vchat.mine.view.VideoPageView;
import com.torribex.vchat.mine.model.VideoListResponse;
import com.torribex.vchat.mine.ui.activity.SelectUploadVideoTypeActivity;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/HomeItemFragment")
public class VideoListFragment extends BaseMvpFragment<FragmentVideolistLayoutBinding, VideoListPresenter> implements VideoPageView, BaseQuickAdapter.OnItemClickListener {
    @Autowired
    int mType;
    @Autowired
    int bigvId;
    /**
     * Index of this fragment's slot in VideoInfoList.videoInfoList. It starts as mType and is
     * replaced for type 4 once that type owns an appended slot.
     */
    int listIndex;
    private VideoListAdapter adapter;
    /**
     * Running total of the values returned by VideoInfoList.removeDumplicate. It is passed to the
     * player as "offSet" and reset on a full refresh.
     */
    private int scrollOffset = 0;
    private int currentPage = 0;
    boolean isVisibleToUser = false;
    /**
     * True only while a load requested by a type 1 VideoLoadEvent is pending, so that only those
     * loads are answered with a type 2 event.
     */
    private boolean isLoadingMore = false;
    private boolean hasOwnSlot = false;

    private void updateVideoList(int page, List<VideoListItemBean> videoList) {

        // Only type 4 gets its own slot, and only once, on its first page. For example, with 5
        // slots present, the new empty list becomes slot 4.
        if (page == 1 && mType == 4 && !hasOwnSlot) {
            //added a item
            VideoInfoList.videoInfoList.add(new ArrayList<>());
            listIndex = VideoInfoList.videoInfoList.size() - 1;
            hasOwnSlot = true;
        }
        // A fixed index past the end of the shared list makes the update a no-op, so the adapter
        // keeps its old data.
        if (listIndex < VideoInfoList.videoInfoList.size()) {
            if (page == 1) {
                // Page 1 replaces the slot's contents, and later pages are merged in through
                // removeDumplicate.
                VideoInfoList.videoInfoList.get(listIndex).clear();
            }
            scrollOffset += VideoInfoList.removeDumplicate(listIndex, videoList);
            // The adapter is given the slot itself, so it and the player show the same data.
            adapter.setNewData(VideoInfoList.videoInfoList.get(listIndex));

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_videolist_layout;
    }


    @Override
    protected void initData() {

        // currentPage is 0 here, so the first request is for page 1.
        presenter.loadVideosByType(mType, bigvId, currentPage + 1);
    }

    @Override
    public void showVideoPage(int type, VideoListResponse response) {
        // The page number comes from the response, not from the request, so it also decides
        // whether the slot is cleared.
        updateVideoList(response.getCurrPage(), response.getData());
        currentPage = response.getCurrPage();
        if (currentPage == 1) {
            // show the upload prompt when this list is empty
            binding.uploadLayout.setVisibility(mType == 3 && response.getData().size() <= 0 ? View.VISIBLE : View.GONE);

            // Type 4 checks the adapter's data after merging rather than the raw response, while
            // the upload prompt above checks the response.
            binding.noDataLayout.setVisibility(mType == 4 && adapter.getData().size() <= 0 ? View.VISIBLE : View.GONE);

            // The empty text is chosen only when the adapter is empty. Type 1 gets the no-liked
            // text, type 2 gets the no-bought text, and any other type or a non-empty list gets
            // str_none.
            binding.emptyTextView.setText((adapter.getData().size() <= 0) ? (mType == 1) ? R.string.str_no_like_video : (mType == 2) ? R.string.str_no_buy_video : R.string.str_none : R.string.str_none);
            binding.emptyViewBinding.setVisibility((mType == 0 && adapter.getData().size() <= 0) ? View.VISIBLE : View.GONE);

        }
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(View.GONE);

        // This sets the footer's no-more-data state from the server's end flag, so it is cleared
        // again on any page that is not last.
        if (response.isEnd()) {
            binding.smoothRefreshLayout.setEnableNoMoreData(true);
        } else {
            binding.smoothRefreshLayout.setEnableNoMoreData(false);
        }
        binding.smoothRefreshLayout.refreshComplete();

        // A load started by a type 1 event is answered with a type 2 event carrying the end flag,
        // then the flag is reset.
        if(isLoadingMore){
            VideoLoadEvent loadEvent=new VideoLoadEvent(2);
            loadEvent.setEnd(response.isEnd());
            EventBus.getDefault().post(loadEvent);
            isLoadingMore=false;
        }

    }

    /**
     * The upload button opens the upload type picker. The listener base class is what filters out
     * repeated taps.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_upload_small_video_select) {
                startActivityByClass(SelectUploadVideoTypeActivity.class);
            }
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // mType must already have been injected here. Type 4 later replaces this with its own
        // appended slot in updateVideoList.
        listIndex = mType;
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.videoListRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new VideoListAdapter(context, mType);
        binding.videoListRecyclerView.setAdapter(adapter);
        binding.videoListRecyclerView.addItemDecoration(new DividerGridItemDecoration(context, DensityUtil.dpToPx(1.0f), R.color.color_eaeaea, DensityUtil.dpToPx(9.2f)));
        adapter.setOnItemClickListener(this);

        binding.smoothRefreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.smoothRefreshLayout.setFooterView(new CustomFooterLayout<>(context));
        binding.smoothRefreshLayout.setDisableRefresh(false);
        binding.smoothRefreshLayout.setDisableLoadMore(false);

        binding.smoothRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Pull-down resets the offset and page count and loads page 1. Pull-up asks for
                // the page after the last one received.
                if (isRefresh) {
                    scrollOffset = 0;
                    currentPage = 0;
                    presenter.loadVideosByType(mType, bigvId, 1);
                } else {
                    presenter.loadVideosByType(mType, bigvId, currentPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean aBoolean) {

            }


        });

        binding.uploadSelectText.setOnClickListener(clickListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreVideo(VideoLoadEvent event) {
        // Types 1, 3, 6 and 7 are handled here and any other type is ignored. Type 1 loads the
        // next page and marks it for a type 2 reply, type 3 redraws, type 6 scrolls, and type 7
        // reloads page 1.
        if (event.getType() == 1) {
            isLoadingMore=true;
            presenter.loadVideosByType(mType, bigvId, currentPage + 1);
        } else if (event.getType() == 3) {
            adapter.notifyDataSetChanged();
        } else if (event.getType() == 6) {
            int scrollPos = event.getScrollPosition();
            // A negative scroll position leaves the list where it is.
            if (scrollPos >= 0) {
                binding.videoListRecyclerView.smoothScrollToPosition(scrollPos);
            }
        }else if(event.getType()==7){
            // This reload does not reset scrollOffset or currentPage. currentPage is then set from
            // the response.
            presenter.loadVideosByType(mType, bigvId, 1);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshList(MainRefreshListEvent refreshEvent) {
        // Only a fragment marked visible through setUserVisibleHint reacts, so a type 0 event
        // refreshes just the page on screen.
        if (refreshEvent.getType() == 0 && isVisibleToUser) {
            binding.videoListRecyclerView.scrollToPosition(0);
            binding.smoothRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected VideoListPresenter createPresenter() {
        // Injection fills mType and bigvId from the arguments before the presenter is made.
        ARouter.getInstance().inject(this);
        return new VideoListPresenter();
    }

    @Override
    public void showVideoPageError(String msg) {
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(View.GONE);
        binding.smoothRefreshLayout.refreshComplete();
        // A failed load-more still sends the type 2 reply, but with no end flag set, and then
        // clears the pending flag.
        if (isLoadingMore) {
            EventBus.getDefault().post(new VideoLoadEvent(2));
            isLoadingMore = false;
        }
        // An empty message means no server text, so the network-unavailable text is shown instead.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.logErrorWithTag("VideoListFragment ", "onDestroy");
        // A type 4 slot appended for this fragment is removed when it is last, else cleared so other
        // indices stay valid. Fixed slots are kept and only cleared.
        if (listIndex < VideoInfoList.videoInfoList.size())
            if (mType == 4) {
                if (hasOwnSlot) {
                    // With 6 slots, listIndex 5 is removed, while listIndex 3 is only cleared so
                    // that slots 4 and 5 keep their indices.
                    if (listIndex == VideoInfoList.videoInfoList.size() - 1) {
                        VideoInfoList.videoInfoList.remove(listIndex);
                    } else {
                        VideoInfoList.videoInfoList.get(listIndex).clear();
                    }
                }
            } else {
                // Fixed slots stay in the shared list and only have their contents cleared.
                VideoInfoList.videoInfoList.get(listIndex).clear();
            }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtils.logErrorWithTag("VideoListFragment ", "onDetach");
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeItemToTopEvent(HomeItemToTopEvent event) {
        // Only tag 0 scrolls this list to the top.
        if (event.getTagId() == 0) {
            // current item need scroll to top
            binding.videoListRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoListItemBean videoItem = (VideoListItemBean) adapter.getData().get(position);
        boolean mayRightScroll=true;
        // For items with state 1, the player's isCanLeftScroll extra is false for type 4 and true
        // for the other types.
        if(videoItem != null && videoItem.getStates() == 1){
            mayRightScroll=(mType!=4);
        }
        // Items whose state is not 1 open nothing.
        if (videoItem != null && videoItem.getStates() == 1) {
            // The player is given the shared slot index, the tapped position and the running
            // offset, and it reads the videos from VideoInfoList.
            ARouter.getInstance().build("/home/VideoPlayActivity")
                    .withInt("index", listIndex)
                    .withInt("currentIndex", position)
                    .withBoolean("isCanLeftScroll", mayRightScroll)
                    .withInt("offSet", scrollOffset).navigation(context);
        }
    }

    /**
     * EventBus matches on the raw ApiResult class, so any posted ApiResult reaches this method
     * whatever its type argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefrshInfo(ApiResult<NewVHomeBean> home) {
        // type 4 lists reload from the first page
        if(mType==4){
            scrollOffset = 0;
            currentPage = 0;
            presenter.loadVideosByType(mType, bigvId,currentPage + 1);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The stored flag gates OnRefreshList.
        this.isVisibleToUser = isVisibleToUser;
    }
}
