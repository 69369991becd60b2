// Stand-in for the Tencent LiteAV player SDK: players without a decoder; they keep their settings and draw nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Keeps the state the caller sets (URL, view, pause, position); decodes nothing and sends no play event. */
public class TXVodPlayer {
    private TXCloudVideoView view;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private String url;
    private boolean mute, loop, hardwareDecode, playing;
    private int renderMode;
    private float startTime, position;

    public TXVodPlayer(Context context) {}

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }

    public void setConfig(TXVodPlayConfig config) { this.config = config; }

    public void setMute(boolean mute) { this.mute = mute; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public boolean enableHardwareDecode(boolean enable) { hardwareDecode = enable; return true; }

    public void setRenderMode(int mode) { renderMode = mode; }

    public void setStartTime(float seconds) { startTime = seconds; }

    /** @return 0, or -1 for an empty URL */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) return -1;
        url = playUrl;
        position = startTime;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        startTime = position = 0;
        return 0;
    }

    public void pause() { playing = false; }

    public void resume() { if (url != null) playing = true; }

    public int seek(int seconds) { position = seconds; return 0; }

    public boolean isPlaying() { return playing; }
}
