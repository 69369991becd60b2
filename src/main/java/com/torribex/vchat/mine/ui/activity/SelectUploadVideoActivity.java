/*
 * Lists local videos in a four-column grid so the user can pick one, forwards the pick to the
 * video edit screen and passes that screen's result back to the caller. createPresenter runs
 * ARouter injection, which fills isPay and isDynamic, and initViews builds the grid and the
 * pull-to-refresh header and starts the first query. The presenter answers through showVideoList
 * or onVideoListEmpty, and the refreshing flag decides whether those callbacks end a pull gesture.
 * A confirmed edit under request code 215 returns videoPath, coverPath and firstFramePath with
 * RESULT_OK.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrimex.txnim.im.DensityUtil;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.SpaceItemDecoration;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.SelectViewAdapter;
import com.torribex.vchat.mine.presenter.VideoQueryPresenter;
import com.torribex.vchat.mine.databinding.ActivitySelectUploadVideoBinding;
import com.torribex.vchat.mine.model.VideoInfo;
import com.torribex.vchat.mine.view.VideoListView;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

@Route(path = "/uploadVideo/SelectVideoActivity")
public class SelectUploadVideoActivity extends BaseMvpActivity<ActivitySelectUploadVideoBinding, VideoQueryPresenter> implements VideoListView {

    @Autowired
    boolean isPay;

    @Autowired
    boolean isDynamic;

    /**
     * Set to true when a pull begins and never set back to false here, so after the first pull
     * every later result also calls refreshComplete.
     */
    boolean refreshing;

    SelectViewAdapter videoAdapter;

    // Newest videos first
    static Comparator<VideoInfo> modifiedTimeComparator = new Comparator<VideoInfo>() {
        @Override
        public int compare(VideoInfo videoInfo, VideoInfo videoInfo2) {
            // The explicit comparisons give a descending order: a larger getModifiedData value
            // sorts first, so 200 comes before 100. Equal values return 0, and the stable
            // Collections.sort keeps their incoming order.
            if (videoInfo.getModifiedData() > videoInfo2.getModifiedData()) {
                return -1;
            }
            if (videoInfo.getModifiedData() < videoInfo2.getModifiedData()) {
                return 1;
            }
            return 0;
        }
    };

    @Override
    public void onVideoListEmpty() {
        // Only a pull started by the listener calls refreshComplete; the empty view is shown either way.
        if (this.refreshing) {
            this.binding.refreshLayout.refreshComplete();
        }
        this.binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_upload_video;
    }

    @Override
    protected VideoQueryPresenter createPresenter() {
        // Fills isPay and isDynamic from the Intent through the companion injector, so they hold
        // the caller's values when the item click forwards them.
        ARouter.getInstance().inject(this);
        return new VideoQueryPresenter();
    }

    @Override
    protected void initViews(Bundle bundle) {
        ((TextView) findViewWithCache(R.id.activityTitle)).setText(getString(R.string.select_video_title));
        findViewWithCache(R.id.activityBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectUploadVideoActivity.this.finish();
            }
        });
        // Four columns; the item decoration gets the same span count of 4 and a 1dp gap converted
        // to pixels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        this.binding.rvVideo.setLayoutManager(gridLayoutManager);
        this.binding.rvVideo.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(1.0f), 4));
        this.videoAdapter = new SelectViewAdapter(this);
        this.binding.rvVideo.setAdapter(this.videoAdapter);
        this.videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.video_cover) {
                    // Looks up the tapped item by adapter position. A null entry and a path whose
                    // file no longer exists both show the same not-found toast instead of
                    // navigating.
                    VideoInfo item = (VideoInfo) baseQuickAdapter.getData().get(position);
                    if (item == null) {
                        ToastUtils.showResToast(R.string.video_no_exist);
                    } else if (new File(item.getPath()).exists()) {
                        // Sends the two flags, the content Uri and the file path to the edit
                        // screen and starts it for a result with request code 215, which
                        // onActivityResult matches.
                        ARouter.getInstance().build("/uploadVideo/VideoEditActivity").withBoolean("isPay", SelectUploadVideoActivity.this.isPay).withBoolean("isDynamic", SelectUploadVideoActivity.this.isDynamic).withParcelable("videoUri", item.getUri()).withString("videoPath", item.getPath()).navigation(SelectUploadVideoActivity.this, 215);
                    } else {
                        ToastUtils.showResToast(R.string.video_no_exist);
                    }
                }
            }
        });
        this.binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));
        this.binding.refreshLayout.setDisableRefresh(false);
        this.binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshComplete(boolean success) {
            }

            @Override
            public void onRefreshBegin(boolean refresh) {
                // Only onRefreshBegin(true) reloads, and it marks the reload as a pull so the result
                // handlers call refreshComplete.
                if (refresh) {
                    SelectUploadVideoActivity.this.refreshing = true;
                    SelectUploadVideoActivity.this.presenter.queryLocalVideos(SelectUploadVideoActivity.this);
                }
            }
        });
        // The first load does not set refreshing, so refreshComplete is not called for it.
        this.presenter.queryLocalVideos(this);
    }

    @Override
    public void showVideoList(final List<VideoInfo> list) {
        // Posts the work to the UI thread, so the presenter may call this from any thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (list.size() > 0) {
                    SelectUploadVideoActivity.this.binding.emptyView.setVisibility(View.GONE);
                    // Sorts the presenter's list in place, newest first, before the adapter gets
                    // it. An empty list leaves the adapter's old data showing and only makes the
                    // empty view visible.
                    Collections.sort(list, SelectUploadVideoActivity.modifiedTimeComparator);
                    SelectUploadVideoActivity.this.videoAdapter.setNewData(list);
                } else {
                    SelectUploadVideoActivity.this.binding.emptyView.setVisibility(View.VISIBLE);
                }
                if (SelectUploadVideoActivity.this.refreshing) {
                    SelectUploadVideoActivity.this.binding.refreshLayout.refreshComplete();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Unless the screen was opened for a dynamic post, deletes the single file at the shared
        // StoragePaths.editedVideoPath whenever the screen closes, including the finish that
        // follows a successful edit result.
        if (!this.isDynamic) {
            File file = new File(StoragePaths.editedVideoPath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other result returns before super is called.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 215) {
            Intent result = new Intent();
            // Copies the three path extras from the edit screen's reply into a new Intent; an
            // extra that is missing is copied as null.
            result.putExtra("videoPath", intent.getStringExtra("videoPath"));
            result.putExtra("coverPath", intent.getStringExtra("coverPath"));
            result.putExtra("firstFramePath", intent.getStringExtra("firstFramePath"));
            setResult(RESULT_OK, result);
            // Closes right after setResult, so the caller receives this result.
            finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
