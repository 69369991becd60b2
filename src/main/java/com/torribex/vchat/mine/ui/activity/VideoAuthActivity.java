/*
 * Runs a video verification screen in two modes: recording a clip of the user reading a generated
 * code, or replaying a clip whose code and path were passed in. initData picks the mode from
 * intent extras. The click listener, toggleRecording and stopRecording move recordState through 0
 * (idle), 1 (recording) and 2 (done), while the parent's recording callbacks and the shared
 * surfaceView carry both the camera and playback. onPause stops a recording and remembers the
 * playback second so resumePlayback can continue from it, and onResume shows a cover frame from
 * the clip. The submit button returns code, path and duration as the activity result.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.agora.BaseVideoCallActivity;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.TimeTextView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.VideoAuthPresenter;
import com.torribex.vchat.mine.databinding.ActivityVideoAuthBinding;

/**
 * 功能描述：视频认证界面
 */
public class VideoAuthActivity extends BaseVideoCallActivity<ViewDataBinding, VideoAuthPresenter> implements BaseView {

    private View backButton;
    private TextView titleView;
    private ActivityVideoAuthBinding binding;
    /**
     * Code shown to the user and returned under "RandomNum"; it comes from the intent in playback
     * mode, or from presenter.generateRandomNum() when recording.
     */
    private String randomNum;
    /**
     * Clip to play and return; it comes from the intent extra or from the output path given to
     * onRecordFinished.
     */
    private String videoPath;
    /**
     * Length in whole seconds: the intent value is multiplied by 1000 before formatting, and while
     * recording it is overwritten with each timer tick.
     */
    private long videoDuration;
    /**
     * One player is reused: created lazily in playVideo, reset on re-record, and released in
     * finish or onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private float playbackSpeed = 1.0f;
    /**
     * Whole seconds, which playVideo turns back into milliseconds; e.g. a pause at 12345 ms stores
     * 12 and later seeks to 12000, dropping the fraction.
     */
    private int pausedPosition = 0;
    private int mode = 0; // 0默认状态，1录制模式，2播放视频
    /**
     * Set in onPause and cleared in resumePlayback; together with isPlaying it decides whether
     * playback resumes.
     */
    private boolean isPaused = false;
    private boolean isPlaying = false;
    private int recordState = 0; // 0-未开始录制，1-正在录制，2-录制完成

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_auth;
    }

    @Override
    protected VideoAuthPresenter createPresenter() {
        return new VideoAuthPresenter();
    }

    /**
     * 获取视频尺寸
     */
    @Override
    protected int getVideoWidth() {
        // Capture size reported to the parent is a fixed portrait 480 by 640.
        return 480;
    }

    @Override
    protected int getVideoHeight() {
        return 640;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            randomNum = getIntent().getStringExtra("Random");
            videoPath = getIntent().getStringExtra("authVideoPath");
            videoDuration = getIntent().getLongExtra("videoTime", 0);
        }
        // Playback mode needs both the code and the path; if either is missing the screen records
        // a new clip with a fresh code.
        if (!TextUtils.isEmpty(randomNum) && !TextUtils.isEmpty(videoPath)) {
            mode = 2;
        } else {
            mode = 1;
        }
        // Must run after mode is set, because the override skips the camera in playback mode.
        prepareCamera();
        backButton = findViewById(R.id.activityBack);
        titleView = (TextView) findViewById(R.id.activityTitle);
        titleView.setText(R.string.str_video_auth);
        backButton.setOnClickListener(clickListener);
        // Binds to the first child of contentContainer, so every listener and view update below
        // depends on that layout being inflated there.
        binding = ActivityVideoAuthBinding.bind(contentContainer.getChildAt(0));
        binding.videoPlay.setOnClickListener(clickListener);
        binding.startRecord.setOnClickListener(clickListener);
        binding.changeCamera.setOnClickListener(clickListener);
        binding.reRecord.setOnClickListener(clickListener);
        binding.recordEnd.setOnClickListener(clickListener);
        binding.beautyIcon.setOnClickListener(clickListener);
        if (mode == 1) {
            randomNum = presenter.generateRandomNum();
        } else {
            // In playback mode only play, re-record and submit are usable, so recording and camera
            // switching are disabled.
            binding.startRecord.setEnabled(false);
            binding.changeCamera.setVisibility(View.GONE);
            binding.bottomGroup.setVisibility(View.VISIBLE);
            binding.videoPlay.setVisibility(View.VISIBLE);
            // Seconds become milliseconds for formatting; e.g. 45 becomes 45000 and is shown as
            // minutes and seconds.
            binding.videoTime.setText(DateUtils.formatMillisAsMinSec(videoDuration * 1000));
        }
        binding.captchaView.setText(String.format(getString(R.string.str_video_auth_captcha), randomNum));
        binding.authText.setText(SpanUtils.highlightText(getString(R.string.str_video_auth_words),
                getString(R.string.str_video_auth_words_color_text), ContextCompat.getColor(this, R.color.color_ff5e98)));
    }

    @Override
    protected void resumePlayback() {
        super.resumePlayback();
        // A fresh resume in recording mode resets the timer label, while a resume after a pause
        // restarts a clip that was playing from the saved second.
        if (mode == 1 && !isPaused) {
            binding.videoTime.setText("00:00");
        }
        if (isPaused && isPlaying) {
            playVideo(pausedPosition);
        }
        isPaused = false;
    }

    @Override
    protected void onRecordFinished(String outputPath) {
        super.onRecordFinished(outputPath);
        // An empty path means the recording failed, so the state returns to 0 and the start button
        // can begin again.
        if (TextUtils.isEmpty(outputPath)) {
            recordState = 0; // 重置状态
            ToastUtils.showResToast(R.string.str_record_fail);
            binding.videoTime.stopTimer(false);
            binding.videoTime.setText("00:00");
        } else {
            // On success the preview stops and the screen switches to review: recording disabled,
            // play and submit shown, and the last-seconds countdown hidden.
            stopCameraPreview();
            recordState = 2; // 录制完成
            binding.startRecord.setEnabled(false);
            binding.videoTime.stopTimer(false);
            binding.videoPlay.setVisibility(View.VISIBLE);
            videoPath = outputPath;
            binding.bottomGroup.setVisibility(View.VISIBLE);
            binding.countDown.setVisibility(View.GONE);
        }
    }

    /**
     * 播放视频模式下不启动相机预览
     */
    @Override
    public void prepareCamera() {
        if (mode != 2) {
            super.prepareCamera();
        }
    }

    @Override
    public void finish() {
        // The player is stopped and released before finishing; onDestroy also releases it, and the
        // null reset keeps that from happening twice.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.finish();
    }

    @Override
    protected int getVideoContainerId() {
        return R.id.fl_video;
    }

    @Override
    protected boolean isLocalVideoEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        LiveRoomFacade.updateLiveRoom(false);
        isPaused = true;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.videoTime.stopTimer(false);
            // Stored in seconds; playVideo multiplies it by 1000 when seeking.
            pausedPosition = mediaPlayer.getCurrentPosition() / 1000;
            LogUtils.logErrorWithTag("onPause", "position=" + pausedPosition);
        }
        // An active recording is stopped when the screen pauses; recordState stays 1 here and is
        // only changed by onRecordFinished or the buttons.
        if (recordState == 1) {
            stopRecording();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        LiveRoomFacade.updateLiveRoom(true);
        super.onResume();
        // A recorded or passed-in clip gets a cover frame. If reading the file fails, bitmap stays
        // null and the loader falls back to the default image.
        if (recordState == 2 || mode == 2) {
            Bitmap bitmap = null;
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                bitmap = retriever.getFrameAtTime();
            } catch (Exception ignored) {
            }
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
            GlideImageLoader.loadBitmap(this, bitmap, R.mipmap.default_image, binding.videoCover);
            binding.videoCover.setVisibility(View.VISIBLE);
        }
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.activityBack) {
                VideoAuthActivity.this.finish();
            } else if (view.getId() == R.id.start_record) {
                toggleRecording();
            } else if (view.getId() == R.id.change_camera) {
                // 只有在未录制时才能切换摄像头
                if (recordState == 0) {
                    VideoAuthActivity.this.restartPreview();
                }
            } else if (view.getId() == R.id.video_play) {
                // The play button always starts from the beginning; only resumePlayback passes a
                // saved position.
                playVideo(0);
            } else if (view.getId() == R.id.re_record) {
                ToastUtils.showResToast(R.string.str_please_re_record);
                // 重置所有状态
                recordState = 0;
                mode = 1;
                isPlaying = false;
                binding.startRecord.setEnabled(true);
                binding.videoTime.stopTimer(false);
                binding.videoTime.setText("00:00");
                binding.bottomGroup.setVisibility(View.GONE);
                binding.videoPlay.setVisibility(View.GONE);
                binding.changeCamera.setVisibility(View.VISIBLE);
                binding.videoCover.setVisibility(View.GONE);
                randomNum = presenter.generateRandomNum();
                binding.captchaView.setText(String.format(getString(R.string.str_video_auth_captcha), randomNum));
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                prepareCamera();
            } else if (view.getId() == R.id.record_end) {
                // 有验证码和视频路径时才能提交
                if (!TextUtils.isEmpty(randomNum) && !TextUtils.isEmpty(videoPath)) {
                    Intent intent = new Intent();
                    intent.putExtra("RandomNum", randomNum);
                    intent.putExtra("videoPath", videoPath);
                    intent.putExtra("videoTime", videoDuration);
                    // Duration goes back in seconds under "videoTime", the same unit the intent
                    // supplied.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (view.getId() == R.id.beauty_icon) {
                // Beauty settings open only after the camera permission is granted; a denial does
                // nothing.
                new PermissionHelper().requestPermissions(VideoAuthActivity.this,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(Permission permission) {
                                if (permission.granted) {
                                    navigateTo(BeautySettingActivity.class);
                                }
                            }
                        }, "android.permission.CAMERA");
            }
        }
    };

    /**
     * 开始或停止录制的处理
     */
    private void toggleRecording() {
        if (recordState == 0) {
            // 开始录制
            recordState = 1;
            binding.startRecord.setImageResource(R.mipmap.certification_stop);
            binding.changeCamera.setVisibility(View.GONE);
            // Count-up ticks once a second. From tick 57 the remaining time is shown (e.g. 58
            // shows 2), and tick 60 stops the recording.
            binding.videoTime.startCountUpSimple(1, "", true,
                    new TimeTextView.CountdownListener() {
                        @Override
                        public void onTick(long second) {
                            Log.e("VideoAuthActivity", "time=" + second);
                            if (second > 56) {
                                binding.countDown.setVisibility(View.VISIBLE);
                                binding.countDown.setText("" + (60 - second));
                            }
                            if (second >= 60) {
                                stopRecording();
                            }
                            // Updated on every tick, so the last tick before stopping becomes the
                            // duration returned with the clip.
                            videoDuration = second;
                        }

                        @Override
                        public void onFinish() {
                        }
                    });

            // 使用父类方法开始录制
            surfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    if (!isRecording) {
                        isRecording = true;
                        startVideoRecording();
                    }
                }
            });
        } else if (recordState == 1) {
            // 停止录制
            recordState = 2;
            stopRecording();
        }
    }

    /**
     * 停止录制并处理相应的UI变化
     */
    private void stopRecording() {
        // The icon changes at once, while the actual stop is queued to the same thread that
        // started the recording.
        binding.startRecord.setImageResource(R.mipmap.certification_record);

        // 使用父类方法停止录制
        surfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (isRecording) {
                    isRecording = false;
                    stopVideoRecording();
                }
            }
        });
    }

    private void playVideo(int position) {
        try {
            // The camera preview is stopped so the player can draw on the same surface.
            stopCameraPreview();
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                // Reset returns a used player to idle, the only state in which setDataSource is
                // allowed.
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setSurface(surfaceView.getHolder().getSurface());
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Position arrives in seconds and seekTo takes milliseconds.
                    mediaPlayer.seekTo(position * 1000);
                    mediaPlayer.start();
                    isPlaying = true;
                    binding.videoPlay.setVisibility(View.GONE);
                    binding.videoCover.setVisibility(View.GONE);
                    // The timer starts at the seek position so the shown time matches the playback
                    // point.
                    binding.videoTime.startCountUp(position, 1, "", true,
                            new TimeTextView.CountdownListener() {
                                @Override
                                public void onTick(long second) {
                                }

                                @Override
                                public void onFinish() {
                                }
                            });
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                    binding.videoTime.stopTimer(false);
                    binding.videoPlay.setVisibility(View.VISIBLE);
                }
            });
            // prepare() blocks until the file is ready, then the prepared listener starts
            // playback; any failure is only printed and the UI is left unchanged.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
