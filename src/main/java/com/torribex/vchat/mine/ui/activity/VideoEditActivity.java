/*
 * Lets the user pick a segment of a local video, cut it, and pass the result on to the next upload
 * screen. A message handler turns the given Uri into a File, then starts the player and builds a
 * horizontal thumbnail strip with a range seek bar. The strip's scroll offset and the bar's thumbs
 * together give the absolute left and right times in milliseconds. A repeating runnable keeps
 * playback looping inside that window, and the cut button clips whole seconds through EpEditor,
 * whose listener reports back through the loading dialog and navigateToNext.
 */
package com.torribex.vchat.mine.ui.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrimex.txnim.im.FileManager;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.VideoInfo2;
import com.torribex.vchat.middleware.widget.VideoProgressDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.VideoEditAdapter;
import com.torribex.vchat.mine.databinding.ActivityVideoEditBinding;
import com.torribex.vchat.mine.model.VideoEditInfo;
import com.torribex.vchat.mine.utils.BitmapSaver;
import com.torribex.vchat.mine.utils.EditSpacingItemDecoration;
import com.torribex.vchat.mine.utils.ExtractFrameThread;
import com.torribex.vchat.mine.widget.RangeSeekBar;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

@Route(path = "/uploadVideo/VideoEditActivity")
public class VideoEditActivity extends BaseMvpActivity<ActivityVideoEditBinding, BasePresenter> {

    /**
     * Filled by ARouter.inject in createPresenter; the message handler resolves this Uri into
     * videoFile.
     */
    @Autowired
    Uri videoUri;

    @Autowired
    boolean isDynamic;

    @Autowired
    boolean isPay;

    @Autowired
    String videoPath;

    /**
     * Shortest and longest allowed clip in seconds, read from the login config; cutVideo compares
     * whole-second lengths against them, and the seek bar receives minCut times 1000.
     */
    private long minCut;

    private long maxCut;

    private File videoFile;

    /**
     * A new dialog is created for each cut, and VideoCutListener and its tasks update or dismiss
     * it, so it must exist before EpEditor.exec runs.
     */
    VideoProgressDialog loadingDialog;

    private VideoInfo2 localMedia;

    /**
     * Turns strip scrolling into a time offset so that the seek bar's relative values map onto the
     * whole video.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d("VideoEditActivity", "-------newState:>>>>>" + newState);
            // The idle state clears isSeeking so a later seek completion may restart playback; any
            // other state pauses playback only after a real scroll has been seen.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
            } else {
                if (isScrolled && binding.videoView != null && binding.videoView.isPlaying()) {
                    pauseVideo();
                }
                isSeeking = true;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSeeking = false;
            int scrollX = getScrollOffset();
            // Moves smaller than the system touch slop since the last accepted offset are ignored,
            // and lastScrollX stays put, so small moves add up until they pass the slop.
            if (Math.abs(lastScrollX - scrollX) < touchSlop) {
                isScrolled = false;
                return;
            }
            isScrolled = true;
            Log.d("VideoEditActivity", "-------scrollX:>>>>>" + scrollX);
            // An offset equal to minus the 15dp leading space is treated as the strip's start, so
            // no time is added.
            if (scrollX == -UIUtil.dip2px(VideoEditActivity.this, 15.0)) {
                scrollPos = 0;
            } else {
                if (binding.videoView != null && binding.videoView.isPlaying()) {
                    pauseVideo();
                }
                isSeeking = true;
                // Milliseconds per pixel times the pixels scrolled past the start; for example,
                // 588.2 ms/px and 100 px give a scrollPos of 58820.
                scrollPos = (long) (averageMsPx * (UIUtil.dip2px(VideoEditActivity.this, 15.0) + scrollX));
                Log.d("VideoEditActivity", "-------scrollPos:>>>>>" + scrollPos);
                leftProgress = rangeSeekBar.getSelectedMinValue() + scrollPos;
                rightProgress = rangeSeekBar.getSelectedMaxValue() + scrollPos;
                Log.d("VideoEditActivity", "-------leftProgress:>>>>>" + leftProgress);
                binding.videoView.seekTo((int) leftProgress);
            }
            lastScrollX = scrollX;
        }
    };

    /**
     * Converts the thumb values to absolute times by adding scrollPos. It pauses on touch and
     * previews while dragging. On release it seeks to the left edge, so onSeekComplete resumes the
     * loop from there.
     */
    private final RangeSeekBar.OnRangeSeekBarChangeListener seekBarListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin,
                      RangeSeekBar.Thumb pressedThumb) {
            Log.d("VideoEditActivity", "-----minValue----->>>>>>" + minValue);
            Log.d("VideoEditActivity", "-----maxValue----->>>>>>" + maxValue);
            leftProgress = minValue + scrollPos;
            rightProgress = maxValue + scrollPos;
            Log.d("VideoEditActivity", "-----leftProgress----->>>>>>" + leftProgress);
            Log.d("VideoEditActivity", "-----rightProgress----->>>>>>" + rightProgress);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("VideoEditActivity", "-----ACTION_DOWN---->>>>>>");
                    isSeeking = false;
                    pauseVideo();
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.d("VideoEditActivity", "-----ACTION_MOVE---->>>>>>");
                    isSeeking = true;
                    // Seeks to whichever thumb is being dragged; isSeeking is true here, so the
                    // seek completion does not start playback during the drag.
                    binding.videoView.seekTo((int) (pressedThumb == RangeSeekBar.Thumb.MIN ? leftProgress : rightProgress));
                    // The selected span is shown in whole seconds and truncated, so 9800 ms shows
                    // as 9.
                    binding.chooseTimeText.setText(
                            "已选择" + (int) ((rightProgress - leftProgress) / 1000) + "秒");
                    break;
                case MotionEvent.ACTION_UP:
                    Log.d("VideoEditActivity", "-----ACTION_UP--leftProgress--->>>>>>" + leftProgress);
                    isSeeking = false;
                    binding.chooseTimeText.setText(
                            "已选择" + (int) ((rightProgress - leftProgress) / 1000) + "秒");
                    // isSeeking was cleared just above, so this seek's completion restarts
                    // playback.
                    binding.videoView.seekTo((int) leftProgress);
                    break;
            }
        }
    };

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_back) {
                finish();
            } else if (v.getId() == R.id.bt_videoCat) {
                cutVideo();
            }
        }
    };

    /**
     * Length of the whole video in milliseconds, parsed in initEditor from the media info's
     * duration text.
     */
    private long duration;

    /**
     * 最长可选择时长（毫秒）
     */
    private long maxSelectDuration = 10L * 60 * 1000;

    /**
     * Set by onScrolled once a move passes the touch slop; the scroll-state callback pauses
     * playback only while it is true.
     */
    private boolean isScrolled;

    /**
     * While true, onSeekComplete leaves the video paused; it is cleared on scroll idle, on thumb
     * touch-down and release, and in pauseVideo.
     */
    private boolean isSeeking;

    @Override
    protected BasePresenter createPresenter() {
        // Injects the routed intent extras into the fields; the method returns null, so no
        // presenter exists.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_edit;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.videoCat.setText(isDynamic ?
                R.string.str_confirm :
                R.string.str_next);
        minCut = LoginCache.getConfig().getVideoMinCut();
        maxCut = LoginCache.getConfig().getVideoMaxCut();
        setClickListeners();
        loadHandler = new VideoEditHandler(this);
        // Loading is posted with a 1 ms delay instead of running here, so it happens after
        // initViews returns; loadHandler must be assigned before this call.
        loadHandler.sendEmptyMessageDelayed(1, 1L);
    }

    private void cutVideo() {
        // The start is truncated to whole seconds and the length is counted from that truncated
        // start. For example, left 2500 ms and right 12800 ms give start 2 and duration 10, a clip
        // from 2 s to 12 s.
        long start = leftProgress / 1000L;
        long duration = (long) ((rightProgress - start * 1000L) / 1000D);
        if (duration > maxCut) {
            ToastUtils.showTextToast(getString(R.string.video_not_max, maxCut));
            return;
        } else if (duration < minCut) {
            ToastUtils.showTextToast(getString(R.string.video_not_min, minCut));
            return;
        }
        // A cut is refused until at least ten thumbnails have reached the handler.
        if (thumbnailPaths.size() < 10) {
            ToastUtils.showResToast(R.string.please_wait);
            return;
        }
        loadingDialog = new VideoProgressDialog(this, R.style.MyDialogStyle);
        loadingDialog.setProgress(getString(R.string.video_editing));
        loadingDialog.setProgressText(getString(R.string.please_no_close));
        loadingDialog.show();
        StoragePaths.createDirectories();
        String output = StoragePaths.editedVideoPath;
        EpVideo epVideo = new EpVideo(videoFile.getPath());
        EpEditor.OutputOption option = new EpEditor.OutputOption(output);
        option.frameRate = 30;
        option.bitRate = 10;
        epVideo.clip(start, duration);//裁剪视频
        LogUtils.logErrorWithTag("裁剪视频", "path=" + videoFile.getPath() + ",left=" + leftProgress + "," + (leftProgress / 1000) + ",right=" + rightProgress + "," + (rightProgress / 1000) + ",start=" + start + ",duration=" + duration);
        // The clip runs asynchronously, and the listener keeps start and duration in seconds for
        // the success task.
        EpEditor.exec(epVideo, option, new VideoCutListener(this, output, start, duration));
    }

    /**
     * Estimates the strip's horizontal scroll by taking every item to be as wide as the first
     * visible one; for example, position 3, width 102 and left -40 give 3*102+40 = 346 px.
     */
    private int getScrollOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleViewInfo = layoutManager.findViewByPosition(firstItemPosition);
        int lastScrollX = firstItemPosition * firstVisibleViewInfo.getWidth() - firstVisibleViewInfo.getLeft();
        return lastScrollX;
    }

    private int touchSlop;

    private float averagePxMs;

    /**
     * Milliseconds of video per pixel of strip, set in initEditor and used to turn scroll distance
     * into scrollPos.
     */
    private float averageMsPx;

    /**
     * Time in milliseconds by which the strip is scrolled, added to both seek-bar values to get
     * absolute positions.
     */
    private long scrollPos = 0;

    /**
     * Absolute start and end of the selection in milliseconds, read by cutVideo, loopPlayback and
     * onResume.
     */
    private long leftProgress;

    private long rightProgress;

    private int lastScrollX;

    private RangeSeekBar rangeSeekBar;

    /**
     * Paths of the thumbnails received so far; the list is static and replaced by a new one on
     * each initEditor call.
     */
    private static ArrayList<String> thumbnailPaths;

    /**
     * Screen width less 30dp, the strip width that holds ten thumbnails; each thumbnail is a tenth
     * of it.
     */
    private int rangeWidth;

    VideoEditAdapter adapter;

    /**
     * Runs progressRunnable; it is separate from loadHandler, which receives the loading and
     * thumbnail messages.
     */
    private Handler handler = new Handler();

    private String tempPath;

    private ExtractFrameThread thumbnailTask;

    private VideoEditHandler loadHandler;

    /**
     * Holds the activity weakly so pending messages do not keep a finished activity alive, and
     * drops messages once the activity is gone.
     */
    private static class VideoEditHandler extends android.os.Handler {
        private WeakReference<VideoEditActivity> activityRef;

        public VideoEditHandler(VideoEditActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoEditActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // A what of 0 carries one extracted thumbnail, which is recorded only after initEditor
            // has created the adapter.
            if (msg.what == 0) {
                if (activity.adapter != null) {
                    VideoEditInfo video = (VideoEditInfo) msg.obj;
                    thumbnailPaths.add(video.path);
                    activity.adapter.addItem(video);
                }
            } else if (msg.what == 1) {
                // A what of 1, sent from initViews, resolves the Uri to a File, then sets up the
                // player before building the editor, since both need videoFile.
                FileManager.loadFileFromUri(SdkInitializer.getContext(), activity.videoUri, new com.torribex.common.network.Callback<File>() {
                    @Override
                    public void accept(File file) {
                        activity.videoFile = file;
                        // A missing file closes the screen before any player or editor setup.
                        if (!activity.videoFile.exists()) {
                            ToastUtils.showResToast(R.string.video_no_exist);
                            activity.finish();
                            return;
                        }
                        activity.setupPlayer();
                        activity.initEditor();
                    }
                });
            }
        }
    }

    /**
     * Every seek completion restarts playback unless isSeeking is set, which is how thumb release
     * and onResume resume the loop.
     */
    private void setupPlayer() {
        binding.videoView.setVideoPath(videoFile.getPath());
        //设置播放加载视频异步的监听
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        Log.d("VideoEditActivity", "------ok----real---start-----");
                        Log.d("VideoEditActivity", "------isSeeking-----" + isSeeking);
                        if (!isSeeking) {
                            startVideo();
                        }
                    }
                });
            }
        });
        startVideo();
    }

    private void initEditor() {
        localMedia = new VideoInfo2(videoFile.getPath());
        // The duration text is parsed as a long count of milliseconds, and a non-numeric value
        // throws here.
        duration = Long.valueOf(localMedia.getDurationText());
        rangeWidth = UIUtil.getScreenWidth(this) - UIUtil.dip2px(this, 30.0);
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        //获取缩略图
        thumbnailPaths = new ArrayList<>();

        // Landscape videos are centred vertically instead of pinned to the top or bottom.
        if (localMedia.getWidth() > localMedia.getHeight()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.videoView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            binding.videoView.setLayoutParams(layoutParams);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoEditAdapter(this, rangeWidth / 10);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(scrollListener);

        int thumbnailsCount;
        int rangeWidth;
        boolean isOverScaledTouchSlop;

        // Up to ten minutes fits one screen of ten thumbnails. Longer videos get one thumbnail per
        // minute: 25 minutes gives 25 thumbnails and a strip 2.5 screens wide, while the bar still
        // spans ten minutes.
        if (duration <= maxSelectDuration) {
            isOverScaledTouchSlop = false;
            thumbnailsCount = 10;
            rangeWidth = this.rangeWidth;
        } else {
            isOverScaledTouchSlop = true;
            // The count is truncated, so 14.5 minutes gives 14 thumbnails.
            thumbnailsCount = (int) (duration * 1.0f / (maxSelectDuration * 1.0f) * 10);
            rangeWidth = this.rangeWidth / 10 * thumbnailsCount;
        }
        binding.recyclerView.addItemDecoration(new EditSpacingItemDecoration(UIUtil.dip2px(this, 15.0), thumbnailsCount));

        if (isOverScaledTouchSlop) {
            // The bar covers a ten-minute window, and scrolling the strip moves that window along
            // the video.
            rangeSeekBar = new RangeSeekBar(this, 0L, maxSelectDuration);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(maxSelectDuration);
        } else {
            rangeSeekBar = new RangeSeekBar(this, 0L, duration);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(duration);
        }
        // minCut is in seconds, while the bar works in milliseconds.
        rangeSeekBar.setMin_cut_time(minCut * 1000);    //设置最小裁剪时间
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(seekBarListener);
        binding.seekBarLayout.addView(rangeSeekBar);

        Log.d("VideoEditActivity", "-------thumbnailsCount--->>>>" + thumbnailsCount);
        // Uses the local strip width, which is wider than the screen for long videos; for example,
        // 1,500,000 ms over 2550 px is about 588 ms/px.
        averageMsPx = duration * 1.0f / rangeWidth * 1.0f;//毫秒/px
        Log.d("VideoEditActivity", "-------rangeWidth--->>>>" + rangeWidth);
        Log.d("VideoEditActivity", "-------localMedia.getDuration()--->>>>" + duration);
        Log.d("VideoEditActivity", "-------averageMsPx--->>>>" + averageMsPx);
        tempPath = BitmapSaver.getTempDirPath();
        // Thumbnails are a tenth of the screen strip wide, matching the width given to the
        // adapter.
        int thumbnailWidth = this.rangeWidth / 10;
        int thumbnailHeight = UIUtil.dip2px(this, 55.0);
        //开始异步截取缩略图
        thumbnailTask = new ExtractFrameThread(thumbnailWidth, thumbnailHeight, loadHandler,
                videoFile.getPath(), tempPath, 0L, duration, thumbnailsCount);
        // The thread is given loadHandler, whose what 0 branch adds each delivered thumbnail.
        thumbnailTask.start();

        // The initial selection is the whole bar: either the full video or its first ten minutes.
        leftProgress = 0L;
        if (isOverScaledTouchSlop) {
            rightProgress = maxSelectDuration;
        } else {
            rightProgress = duration;
        }
        averagePxMs = (this.rangeWidth * 1.0f / (rightProgress - leftProgress));
        Log.d("VideoEditActivity", "------averagePxMs----:>>>>>" + averagePxMs);
        int time = (int) ((rightProgress - leftProgress) / 1000);
        binding.chooseTimeText.setText("已选择" + time + "秒");
    }

    private void setClickListeners() {
        binding.backText.setOnClickListener(clickListener);
        binding.videoCat.setOnClickListener(clickListener);
    }

    /**
     * Takes the start and length in milliseconds. isPay takes precedence over isDynamic, and only
     * the dynamic route is started for a result, with request code 215.
     */
    final void navigateToNext(String outputPath, long startTime, long duration) {
        if (isPay) {
            ARouter.getInstance().build("/uploadVideo/SelectPriceActivity")
                    .withString("newPath", outputPath)
                    .withString("oldPath", videoFile.getPath())
                    .withLong("startTime", startTime)
                    .withLong("duration", duration)
                    .navigation(this);
        } else {
            if (!isDynamic) {
                ARouter.getInstance().build("/uploadVideo/SelectCoverActivity")
                        .withString("newPath", outputPath)
                        .withString("oldPath", videoFile.getPath())
                        .withLong("startTime", startTime)
                        .withLong("duration", duration)
                        .navigation(this);
            } else {
                ARouter.getInstance().build("/uploadVideo/SelectDynamicUploadVideoCoverActivity")
                        .withString("newPath", outputPath)
                        .withString("oldPath", videoFile.getPath())
                        .withLong("startTime", startTime)
                        .withLong("duration", duration)
                        .navigation(this, 215);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK return without calling super.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 215 is the dynamic-cover request; its video, cover and first-frame paths are
        // forwarded to this screen's caller before the screen closes.
        if (215 == requestCode) {
            Intent intent = new Intent();
            intent.putExtra("videoPath", data.getStringExtra("videoPath"));//短视频路径
            intent.putExtra("coverPath", data.getStringExtra("coverPath"));//封面图路径
            intent.putExtra("firstFramePath", data.getStringExtra("firstFramePath"));//视频第一帧路径
            setResult(RESULT_OK, intent);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops playback, frees the media info, detaches the scroll listener, cancels thumbnail
        // extraction, clears the loop runnable and deletes the temporary thumbnail directory.
        super.onDestroy();
        //释放播放资源
        if (binding.videoView != null) {
            binding.videoView.stopPlayback();
        }
        if (localMedia != null) {
            localMedia.release();
        }
        binding.recyclerView.removeOnScrollListener(scrollListener);
        if (thumbnailTask != null) {
            thumbnailTask.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (!TextUtils.isEmpty(tempPath)) {
            BitmapSaver.deleteFile(new File(tempPath));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            pauseVideo();
        }
    }

    /**
     * Clears isSeeking and, only when the video is playing, pauses it and removes the loop
     * runnable so that it stops seeking.
     */
    private void pauseVideo() {
        isSeeking = false;
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            binding.videoView.pause();
            handler.removeCallbacks(progressRunnable);
        }
        Log.d("VideoEditActivity", "----videoPause----->>>>>>>");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.videoView != null) {
            // Seeks 100 ms past the selection start; with isSeeking false, onSeekComplete then
            // restarts playback.
            binding.videoView.seekTo((int) leftProgress + 100);
            Log.d("VideoEditActivity", "---onResume----,leftProgress=" + leftProgress);
        }
    }

    /**
     * Reschedules itself every 400 ms until pauseVideo or onDestroy removes it.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            loopPlayback();
            handler.postDelayed(progressRunnable, 400);
        }
    };

    /**
     * 循环播放
     */

    private void loopPlayback() {
        long cp = binding.videoView.getCurrentPosition();
        Log.e("VideoEditActivity", "----onProgressUpdate-cp---->>>>>>>" + cp + ",rightProgress=" + rightProgress + ",leftProgress=" + leftProgress);
        // Jumps back once playback is within 500 ms of the right edge; with a right edge of 12800,
        // any position from 12300 on seeks to leftProgress.
        if (cp >= rightProgress - 500) {
            binding.videoView.seekTo((int) leftProgress);
        }
    }

    private void startVideo() {
        Log.d("VideoEditActivity", "----videoStart----->>>>>>>");
        binding.videoView.start();
        // Removing before posting keeps a single loop running however often startVideo is called.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

}
