/*
 * Lets the user pick a cover frame for a trimmed video and returns the choice to the caller. An
 * ExtractFrameThread takes frames from the source video between startTime and endTime and posts
 * each one to CoverHandler, which gives it to the thumbnail adapter and appends its path to the
 * static coverPaths list. The first frame to arrive becomes the preview and the default cover, and
 * tapping a thumbnail replaces it. Separately, the first frame of the trimmed video is saved as
 * firstFramePath, and the upload button returns videoPath, coverPath and firstFramePath with
 * RESULT_OK.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.SelectVideoCoverAdapter;
import com.torribex.vchat.mine.databinding.ActivitySelectDynamicUploadVideoCoverBinding;
import com.torribex.vchat.mine.model.VideoEditInfo;
import com.torribex.vchat.mine.utils.ExtractFrameThread;
import com.torribex.vchat.mine.utils.BitmapSaver;
import com.torribex.vchat.mine.utils.VideoFrameExtractor;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/uploadVideo/SelectDynamicUploadVideoCoverActivity")
public class SelectDynamicUploadVideoCoverActivity extends BaseMvpActivity<ActivitySelectDynamicUploadVideoCoverBinding, BasePresenter> {
    Handler handler;
    /**
     * Chosen cover path; empty until the first frame arrives or a thumbnail is tapped, and
     * checkVideoValid falls back to the first frame.
     */
    String coverPath;
    String firstFramePath;
    @Autowired
    String sourcePath; //裁剪前的路径
    @Autowired
    String videoPath; //裁剪后的路径
    @Autowired
    long startTime;
    @Autowired
    long duration;
    @Autowired
    int videoPrice;
    long endTime; //需要取帧的结束时间
    private SelectVideoCoverAdapter coverAdapter;
    /**
     * Static, and reset to a new empty list in every initViews call.
     */
    static ArrayList<String> coverPaths; //存储临时封面的链表
    private String tempDir;
    private ExtractFrameThread frameExtractor;

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if(id == R.id.bt_back) {
                finish();
            } else if(id == R.id.bt_upload) {
                confirmCover();
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // Fills the @Autowired route extras; this screen has no presenter, so null is returned.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dynamic_upload_video_cover;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Same units as the extras. Example: startTime 2000 and duration 5000 give endTime 7000.
        endTime = startTime + duration;
        coverPaths = new ArrayList<>();
        handler = new Handler();
        tempDir = BitmapSaver.getSaveDir();
        frameExtractor = new ExtractFrameThread(UIUtil.getScreenWidth(this),
                UIUtil.getScreenHeight(this), coverHandler, sourcePath, tempDir, startTime, endTime, 10);
        frameExtractor.start();
        // With no trimmed video the screen closes at once; onDestroy then cancels the extractor
        // that was already started.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        extractFirstFrame(videoPath);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Ten cells span the screen minus 30dp. Example: a 1080 px screen at density 3 gives (1080
        // - 90) / 10 = 99 px per thumbnail.
        int width = (UIUtil.getScreenWidth(this) - UIUtil.dip2px(this, 30.0)) / 10;
        coverAdapter = new SelectVideoCoverAdapter(this, width);
        binding.recyclerView.setAdapter(coverAdapter);

        initListeners();
    }

    private boolean checkVideoValid() {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.showResToast(R.string.video_no_exist);
            return false;
        }
        File file = new File(videoPath);
        if (!file.exists()) {
            ToastUtils.showResToast(R.string.video_no_exist);
            return false;
        }
        if (TextUtils.isEmpty(coverPath)) {
            // No frame has arrived yet, so upload quietly does nothing and can be tapped again
            // later.
            if (coverPaths == null || coverPaths.isEmpty()) {
                return false;
            }
            //如果没有选择任何封面，默认选中第一张封面
            coverPath = coverPaths.get(0);
        }
        return true;
    }

    private final CoverHandler coverHandler = new CoverHandler(this);

    /**
     * Static with a weak reference, so pending frame messages do not keep a destroyed activity
     * alive.
     */
    private static class CoverHandler extends Handler {
        private final WeakReference<SelectDynamicUploadVideoCoverActivity> activityRef;

        CoverHandler(SelectDynamicUploadVideoCoverActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final SelectDynamicUploadVideoCoverActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Only what 0 carries a VideoEditInfo; other messages are ignored.
            if (msg.what == 0) {
                // Frames that arrive while the adapter is still null are dropped and never reach
                // coverPaths.
                if (activity.coverAdapter != null) {
                    VideoEditInfo info = (VideoEditInfo) msg.obj;
                    activity.coverAdapter.addVideo(info);
                    coverPaths.add(info.path);
                    activity.setCoverPreview();
                    Log.e("裁剪视频", "path=" + info.path);
                }
            }
        }
    }

    /**
     * Takes the frame at time 0 of the trimmed video on the calling thread. The retriever is
     * always released, but an exception from setDataSource or extraction is not caught here; only
     * release failures are logged.
     */
    private void extractFirstFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            firstFramePath = new VideoFrameExtractor(
                    UIUtil.getScreenWidth(this),
                    UIUtil.getScreenHeight(this)).extractFrame(retriever, 0L, tempDir);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                Log.e("裁剪视频", "release retriever failed", e);
            }
        }
    }

    private void setCoverPreview() {
        if (coverPaths == null) {
            return;
        }
        // Acts only when the list has exactly one entry, that is, when the first frame has just
        // arrived, so later frames never replace the preview or the user's choice.
        if (coverPaths.size() != 1) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(SelectDynamicUploadVideoCoverActivity.this).load("file://" + coverPaths.get(0)).into(binding.coverImage);
                coverPath = coverPaths.get(0);
            }
        });
    }

    private void initListeners() {
        binding.btBack.setOnClickListener(clickListener);
        binding.btUpload.setOnClickListener(clickListener);
        coverAdapter.setOnCoverSelectListener(new SelectVideoCoverAdapter.OnCoverSelectListener() {
            @Override
            public void onCoverSelected(View view, int position) {
                // Position indexes coverPaths, which relies on the adapter holding frames in the
                // same order they were appended there.
                Glide.with(SelectDynamicUploadVideoCoverActivity.this).load("file://" + coverPaths.get(position)).into(binding.coverImage);

                coverPath = coverPaths.get(position);
            }
        });
    }

    private void confirmCover() {
        // Closes with a result only when the trimmed file exists and a cover path is known.
        if(checkVideoValid()) {
            Intent intent = new Intent();
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("coverPath", coverPath);
            intent.putExtra("firstFramePath", firstFramePath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages are cleared and the extractor is cancelled before super.onDestroy, so
        // no further frames are posted to this activity.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (frameExtractor != null)
            frameExtractor.cancel();
        coverHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
