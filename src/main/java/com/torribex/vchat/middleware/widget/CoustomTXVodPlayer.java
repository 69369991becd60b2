/*
 * Plays one video path inside a cloud video view, using a live-stream player for play type 1 and
 * an on-demand player for any other type. startPlay creates the matching player, and playFrom or
 * resumePlayback starts it; without startPlay, those two calls only change flags and visibility.
 * Callbacks from both players go to handlePlayEvent, which shows the view on the first frame,
 * records progress and reapplies mute. On disconnect, handlePlayEvent hides the view and queues a
 * retry through the handler, which calls playFrom with the saved progress. The shared flags
 * playing, started and resumable guard against double starts, choose resume or restart in
 * togglePlay, and let reattaching to a window restart playback.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;

import java.lang.ref.WeakReference;

public class CoustomTXVodPlayer extends ConstraintLayout implements ITXLivePlayListener, ITXVodPlayListener {
    private Context context;
    private View backgroundView;
    private ImageView playIcon;
    private FrameLayout videoFrame;
    private TXCloudVideoView videoView;
    /**
     * playing becomes true when a start or resume is requested, not when frames arrive.
     * dealAttachWindowState starts true, so attach and detach drive playback by default.
     */
    private boolean playing, hasPauseClick, hasProgressBar, started, resumable, mute, dealAttachWindowState = true;
    private ImageView loadingView;
    private ProgressBar progressBar;
    /**
     * Also serves as the default for the hasLine attribute. Because stopPlayback and release store
     * false here and the first-frame event reapplies this value, the gap stays hidden after a stop
     * until setLine(true) is called.
     */
    private boolean hasLine = true;
    /**
     * Last progress reported by a progress event; togglePlay and the delayed retry restart
     * playback from it.
     */
    private int currentProgress;
    private String videoPath;
    private int playType;
    private int renderMode;
    private TXLivePlayer livePlayer;
    private TXVodPlayer vodPlayer;
    private PlayerHandler handler;

    public CoustomTXVodPlayer(Context context) {
        this(context, null);
    }

    public CoustomTXVodPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoustomTXVodPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because initView uses hasPauseClick, hasProgressBar and
        // hasLine.
        readAttributes(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Holds the player weakly so a queued retry does not keep a detached view reachable; if the
     * view is gone, the message is dropped.
     */
    private static class PlayerHandler extends Handler {
        private WeakReference<CoustomTXVodPlayer> playerRef;

        public PlayerHandler(CoustomTXVodPlayer player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CoustomTXVodPlayer player = playerRef.get();
            if (player == null) {
                return;
            }
            // message 1: restart playback from the last known progress
            if (msg.what == 1) {
                player.playFrom(player.currentProgress);
            }
        }
    }

    private void initView(Context context) {
        handler = new PlayerHandler(this);
        this.context = context;
        // Inflating with this as the root makes the inflated views children of this layout, so the
        // findViewById calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.layout_coustom_txvodplayerview, this);
        videoView = findViewById(R.id.txCloudVideoView);
        videoFrame = findViewById(R.id.rafVideo);
        playIcon = findViewById(R.id.ivPlay);
        backgroundView = findViewById(R.id.viewBg);
        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.ivVideoLoading);
        // The tap listener is only attached when the attribute asks for it; setHasPauseClick can
        // change this later.
        if (hasPauseClick) {
            videoView.setOnClickListener(clickListener);
        }
        ViewUtils.setViewVisible(progressBar, hasProgressBar, true);
        ViewUtils.setViewVisible(loadingView, hasProgressBar, true);
        updateMargins(hasLine);
        // Starts hidden; playFrom or the first-frame event makes it visible.
        setVisibility(GONE);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoustomTXVodPlayer, defStyleAttr, 0);
        // Sound is muted unless the attribute says otherwise.
        mute = typedArray.getBoolean(R.styleable.CoustomTXVodPlayer_isMute, true);
        hasLine = typedArray.getBoolean(R.styleable.CoustomTXVodPlayer_hasLine, hasLine);
        hasPauseClick = typedArray.getBoolean(R.styleable.CoustomTXVodPlayer_hasPauseClick, false);
        hasProgressBar = typedArray.getBoolean(R.styleable.CoustomTXVodPlayer_hasProgressBar, false);
        // Passed unchanged to each player that startPlay creates.
        renderMode = typedArray.getInteger(R.styleable.CoustomTXVodPlayer_renderMode, 0);
        typedArray.recycle();
    }

    /**
     * A line leaves a 1 dp gap on every side of the video frame, so the background view shows
     * around it; without a line the frame fills the layout.
     */
    public void updateMargins(boolean existence) {
        if (videoFrame == null || backgroundView == null) {
            return;
        }
        LayoutParams params = (LayoutParams) videoFrame.getLayoutParams();
        if (existence) {
            int dp1 = DensityUtils.dpToPx(getContext(), 1f);
            params.setMargins(dp1, dp1, dp1, dp1);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
    }

    public void setHasPauseClick(boolean hasPauseClick) {
        this.hasPauseClick = hasPauseClick;
        if (hasPauseClick) {
            videoView.setOnClickListener(clickListener);
        } else {
            videoView.setOnClickListener(null);
        }
    }

    /**
     * A tap while playing stops playback (the on-demand player only pauses). Otherwise togglePlay
     * either resumes or restarts from the saved progress.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.txCloudVideoView) {
                if (playing) {
                    stopPlayback();
                } else {
                    togglePlay();
                }
            }
        }
    };

    public void setHasProgressBar(boolean hasProgressBar) {
        this.hasProgressBar = hasProgressBar;
        ViewUtils.setViewVisible(progressBar, hasProgressBar, true);
        ViewUtils.setViewVisible(loadingView, hasProgressBar, true);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getPlayType() {
        return playType;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * resumable is left unchanged, so a later togglePlay resumes instead of restarting when
     * playFrom ran before.
     */
    public void stopPlayback() {
        setLine(false);
        stopHandlerMessages();
        if (hasPauseClick) {
            playIcon.setVisibility(VISIBLE);
        }
        started = false;
        playing = false;
        // play type 1 uses the live player
        if (getPlayType() == 1) {
            if (livePlayer != null) {
                livePlayer.stopPlay(false);
            }
        } else {
            if (vodPlayer != null) {
                vodPlayer.pause();
            }
        }
    }

    /**
     * Does nothing for an empty path. It does not set the player view or show this layout, so it
     * relies on an earlier playFrom having done so.
     */
    public void resumePlayback() {
        try {
            if (!TextUtils.isEmpty(videoPath)) {
                playIcon.setVisibility(GONE);
                started = true;
                if (getPlayType() == 1) {
                    if (!playing) {
                        playing = true;
                        if (livePlayer != null) {
                            if (videoPath.indexOf("rtmp://") == 0) {
                                livePlayer.startPlay(videoPath, 0);
                            } else {
                                livePlayer.startPlay(videoPath, 1);
                            }
                        }
                    }
                } else {
                    if (!playing) {
                        playing = true;
                        if (vodPlayer != null) {
                            vodPlayer.resume();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Chooses the small path for type 1 and the large path otherwise, and only rebuilds players
     * when that path changed. For example, a second call with the same path keeps the existing
     * player and flags. It never starts playback itself.
     */
    public void startPlay(String smallVideoPath, String largeVideoPath, int videoType) {
        try {
            boolean hasNew = updateVideoPath(videoType == 1 ? smallVideoPath : largeVideoPath);
            if (hasNew) {
                resumable = false;
                playing = false;
                if (livePlayer != null) {
                    livePlayer.stopPlay(true);
                    livePlayer = null;
                }
                if (vodPlayer != null) {
                    vodPlayer.stopPlay(true);
                    vodPlayer = null;
                }
                // The type must be stored before creating a player, because getPlayType selects
                // which player is built.
                setPlayType(videoType);
                if (context != null) {
                    if (getPlayType() == 1) {
                        livePlayer = new TXLivePlayer(context);
                        livePlayer.setPlayListener(this);
                        livePlayer.setMute(mute);
                        livePlayer.setRenderMode(renderMode);
                        livePlayer.enableHardwareDecode(true);
                    } else {
                        TXVodPlayConfig vodPlayConfig = new TXVodPlayConfig();
                        vodPlayConfig.setCacheFolderPath(StoragePaths.txCacheDir);
                        // The on-demand player caches up to 10 items in the shared cache folder
                        // and loops the video.
                        vodPlayConfig.setMaxCacheItems(10);
                        vodPlayer = new TXVodPlayer(context);
                        vodPlayer.setConfig(vodPlayConfig);
                        vodPlayer.setVodListener(this);
                        vodPlayer.setMute(mute);
                        vodPlayer.setLoop(true);
                        vodPlayer.setRenderMode(renderMode);
                        vodPlayer.enableHardwareDecode(true);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Returns true when the stored path was empty or differs; the new path is stored either way.
     * For example, a null previous path and "a" give true; "a" followed by "a" gives false.
     */
    public boolean updateVideoPath(String newVideoPath) {
        boolean hasNew = TextUtils.isEmpty(videoPath) || !videoPath.equals(newVideoPath);
        videoPath = newVideoPath;
        return hasNew;
    }

    /**
     * A resumable player is resumed. Otherwise playback starts fresh from the saved progress,
     * where a progress of 0 means the beginning.
     */
    public void togglePlay() {
        if (resumable) {
            resumePlayback();
        } else {
            if (currentProgress != 0) {
                playFrom(currentProgress);
            } else {
                playFrom(0);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Only restarts if playback was started before; release keeps started set, so a view that
        // was detached and then reattached restarts.
        if (dealAttachWindowState && started) {
            togglePlay();
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (dealAttachWindowState) {
            // Detaching stops both players and clears the last frame.
            release(true);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Clears every pending message first, so only one retry is ever queued. For example, a
     * disconnect at 0 ms schedules a retry at 3000 ms, and a second disconnect at 1000 ms replaces
     * it with one at 4000 ms.
     */
    private void sendDelayedMessage(int type, long delayMillis) {
        stopHandlerMessages();
        handler.sendEmptyMessageDelayed(type, delayMillis);
    }

    private void stopHandlerMessages() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        handlePlayEvent(event, param);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Both listener forms route to the same handler; network status callbacks are ignored.
        handlePlayEvent(event, param);
    }

    @Override
    public void onNetStatus(Bundle param) {

    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle param) {

    }

    /**
     * Events not listed below are only logged.
     */
    private void handlePlayEvent(int event, Bundle param) {
        LogUtils.logError("setPlayEvent: " + event);
        switch (event) {
            case -2301: {
                // network disconnected: retry playback after a delay
                setLine(false);
                if (playing) {
                    setVisibility(GONE);
                    // Clearing playing lets the retried playFrom pass its not-playing guard after
                    // 3000 ms.
                    resumable = false;
                    playing = false;
                    sendDelayedMessage(1, 3000);
                } else {
                    stopPlayback();
                }
                break;
            }
            case 2007:
            case 2103: {
                // loading or reconnecting
                ViewAnimations.pulseScaleIn(loadingView);
                break;
            }
            case 2003:
            case 2004: {
                // first frame received or playback started
                setLine(hasLine);
                setVisibility(VISIBLE);
                loadingView.clearAnimation();
                ViewUtils.setViewVisible(loadingView, false, true);
                break;
            }
            case 2005: {
                // progress update
                if (!playing) {
                    stopPlayback();
                }
                // The duration becomes the bar's maximum and the progress becomes its secondary
                // progress; the primary progress is never set.
                int duration = param.getInt("EVT_PLAY_DURATION");
                currentProgress = param.getInt("EVT_PLAY_PROGRESS");
                if (currentProgress == 2) {
                    videoView.setBackgroundColor(Color.BLACK);
                }
                progressBar.setMax(duration);
                progressBar.setSecondaryProgress(currentProgress);
                // Mute is reapplied on every progress event and combines the manager's closing
                // state with the mute field, so setMute takes effect here. Only the player created
                // by the latest startPlay is non-null.
                if (livePlayer != null) {
                    livePlayer.setMute(VideoChatManager.getInstance().isClosing() || mute);
                } else if (vodPlayer != null) {
                    vodPlayer.setMute(VideoChatManager.getInstance().isClosing() || mute);
                }
                LogUtils.logError("PLAY_EVT_PLAY_PROGRESS : " + currentProgress);
                break;
            }
        }
    }

    /**
     * playProgress is only used by the on-demand player as its start time; the live stream ignores
     * it. While already playing, only visibility and flags change.
     */
    public void playFrom(int playProgress) {
        playIcon.setVisibility(GONE);
        setVisibility(VISIBLE);
        started = true;
        try {
            // Set before starting, so a later togglePlay resumes instead of restarting.
            resumable = true;
            if (!TextUtils.isEmpty(videoPath)) {
                if (getPlayType() == 1) {
                    if (!playing) {
                        playing = true;
                        if (livePlayer != null) {
                            // The render target must be attached before startPlay, or frames have
                            // nowhere to draw.
                            livePlayer.setPlayerView(videoView);
                            if (videoPath.indexOf("rtmp://") == 0) {
                                livePlayer.startPlay(videoPath, 0);
                            } else {
                                livePlayer.startPlay(videoPath, 1);
                            }
                        }
                    }
                } else {
                    if (!playing) {
                        playing = true;
                        if (vodPlayer != null) {
                            vodPlayer.setPlayerView(videoView);
                            vodPlayer.setStartTime(playProgress);
                            vodPlayer.startPlay(videoPath);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Both players are stopped but kept, and videoPath is kept, so a later startPlay with the same
     * path reuses the same players.
     */
    public void release(boolean clearLastFrame) {
        setLine(false);
        // Color 0 is transparent and removes the black background that a progress event may have
        // set.
        videoView.setBackgroundColor(0);
        resumable = false;
        playing = false;
        setVisibility(GONE);
        if (livePlayer != null) {
            livePlayer.stopPlay(clearLastFrame);
        }
        if (vodPlayer != null) {
            vodPlayer.stopPlay(clearLastFrame);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        stopHandlerMessages();
    }

    /**
     * When false, attach and detach no longer touch playback, and the caller must call release
     * itself.
     */
    public void setDealAttachWindowState(boolean dealAttachWindowState) {
        this.dealAttachWindowState = dealAttachWindowState;
    }

    public void setLine(boolean hasLine) {
        // The flag is stored even when the views are missing, and later first-frame events reapply
        // it.
        this.hasLine = hasLine;
        if (videoFrame != null && backgroundView != null) {
            if (hasLine) {
                backgroundView.setVisibility(VISIBLE);
            } else {
                backgroundView.setVisibility(GONE);
            }
        }
    }

    /**
     * Only stored here; it reaches a player when startPlay creates one and on each progress event.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * Only affects players that startPlay creates afterwards.
     */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

}
