/*
 * Shows a swipeable pager of video fragments taken from list number index of the shared
 * VideoInfoList.videoInfoList, opening at currentIndex. Pager positions are shifted from list
 * positions by offSet, so list position = offSet + pager position. Reaching the last loaded video
 * enables load-more, which posts a VideoLoadEvent of type 1. An incoming type 2 event refreshes
 * the pager, and types 4 and 5 show or hide a loading indicator. Lifecycle callbacks pause, resume
 * and stop playback on the fragment registered through setCurrentFragment.
 */
package com.torribex.vchat.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.VideoFragmentAdapter;
import com.torribex.vchat.home.presenter.HomePresenter2;
import com.torribex.vchat.home.databinding.ActivityVideoPalyBinding;
import com.torribex.vchat.home.ui.fragment.VideoPlayFragment;
import com.torribex.vchat.middleware.event.VideoLoadEvent;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.model.smallvideo.VideoInfoList;
import com.torribex.vchat.middleware.model.smallvideo.VideoListItemBean;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/VideoPlayActivity")
public class VideoPlayActivity extends BaseMvpActivity<ActivityVideoPalyBinding, BasePresenter> {

    @Autowired
    int index;
    @Autowired
    int currentIndex;
    @Autowired
    int offSet;
    @Autowired
    boolean isCanLeftScroll;
    VideoFragmentAdapter pagerAdapter;
    ArrayList<VideoListItemBean> videoItems;

    @Override
    protected int getLayoutId() {
        // Fills the four autowired fields from the intent. initViews and the page listener depend
        // on these values.
        ARouter.getInstance().inject(this);
        return R.layout.activity_video_paly;
    }

    @Override
    protected HomePresenter2 createPresenter() {
        return new HomePresenter2();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        videoItems = new ArrayList<>();
        binding.refreshLayout.setDisableRefresh(true);
        binding.refreshLayout.setDisableLoadMore(true);
        binding.refreshLayout.setFooterView(new CustomFooterLayout(this));
        // Load-more starts disabled and is enabled only when the starting video is the last entry
        // of its list. The nested bounds checks leave it disabled for an out-of-range index or
        // currentIndex. This check treats currentIndex as a list position, before the offset is
        // removed below: list size 5 and currentIndex 4 enables it.
        if (index < VideoInfoList.videoInfoList.size()) {
            if (VideoInfoList.videoInfoList.get(index) != null) {
                if (currentIndex < VideoInfoList.videoInfoList.get(index).size()) {
                    if (currentIndex == VideoInfoList.videoInfoList.get(index).size() - 1) {
                        binding.refreshLayout.setDisableLoadMore(false);
                    }
                }
            }
        }
        // Converts the list position to a pager position. currentIndex 7 with offSet 5 becomes
        // page 2, and a currentIndex below offSet is left unchanged.
        if (currentIndex >= offSet) {
            currentIndex = currentIndex - offSet;
        }
        pagerAdapter = new VideoFragmentAdapter(getSupportFragmentManager(), index, offSet, isCanLeftScroll);
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.refresh();
        binding.viewPager.setCurrentItem(currentIndex);
        initListeners();
    }

    private void initListeners() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a page hides any loading indicator left over from the previous video.
                binding.ivVideoLoading.clearAnimation();
                binding.ivVideoLoading.setVisibility(View.GONE);
                currentIndex = i;
                // The absolute list position is posted as a type 6 event, but only when left
                // scrolling is allowed.
                if (isCanLeftScroll) {
                    VideoLoadEvent event = new VideoLoadEvent(6);
                    event.setScrollPosition(offSet + currentIndex);
                    EventBus.getDefault().post(event);
                }
                if (index < VideoInfoList.videoInfoList.size()) {
                    // Load-more is enabled only on the last loaded video. With offSet 5, page 4
                    // and list size 10, the list position is 9, the last one.
                    if (offSet + currentIndex == VideoInfoList.videoInfoList.get(index).size() - 1) {
                        //到了最后一个
                        binding.refreshLayout.setDisableLoadMore(false);
                    } else {
                        binding.refreshLayout.setDisableLoadMore(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.refreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Only load-more, where isRefresh is false, is handled, since pull-down refresh is
                // disabled in initViews. It requests more videos with a type 1 event.
                if (!isRefresh) {
                    EventBus.getDefault().post(new VideoLoadEvent(1));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadVideEnd(VideoLoadEvent event) {
        // Type 2 ends a load. The pager is refreshed, and if the current video is still the last
        // one, load-more stays enabled with the no-more-data footer. Otherwise load-more is
        // disabled.
        if (event.getType() == 2) {
            pagerAdapter.refresh();
            binding.refreshLayout.refreshComplete();
            if (index < VideoInfoList.videoInfoList.size()) {
                if (offSet + currentIndex == VideoInfoList.videoInfoList.get(index).size() - 1) {
                    //到了最后一个
                    binding.refreshLayout.setDisableLoadMore(false);
                    binding.refreshLayout.setEnableNoMoreData(true);
                } else {
                    binding.refreshLayout.setDisableLoadMore(true);
                }
            }
        } else if (event.getType() == 4) {
            //加载loading动画
            ViewAnimations.pulseScaleIn(binding.ivVideoLoading);
        } else if (event.getType() == 5) {
            // Type 5 stops and hides the loading indicator that type 4 starts.
            binding.ivVideoLoading.clearAnimation();
            binding.ivVideoLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isNavigationBarDark() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    /**
     * Fragment whose playback this activity controls. It is null until setCurrentFragment is
     * called, so each lifecycle use checks for null first.
     */
    VideoPlayFragment currentFragment;

    public void setCurrentFragment(VideoPlayFragment fragment) {
        currentFragment = fragment;
    }

    @Override
    public void finish() {
        super.finish();
        if (currentFragment != null) {
            // When the screen closes, playback is paused and then stopped.
            currentFragment.pausePlayback();
            currentFragment.stopPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes false to LiveRoomFacade on pause, and onResume passes true.
        LiveRoomFacade.updateLiveRoom(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveRoomFacade.updateLiveRoom(true);
        if (currentFragment != null) {
            currentFragment.resumePlayback();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (currentFragment != null) {
            // onStop only pauses, so onResume can continue the same fragment with resumePlayback.
            currentFragment.pausePlayback();
        }
    }
}
