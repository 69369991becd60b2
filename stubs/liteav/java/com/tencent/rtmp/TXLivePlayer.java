// Stand-in for the Tencent LiteAV player SDK: players without a decoder; they keep their settings and draw nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Keeps the state the caller sets; decodes nothing and sends no play event. */
public class TXLivePlayer {
    private TXCloudVideoView view;
    private ITXLivePlayListener listener;
    private String url;
    private int type, renderMode;
    private boolean mute, hardwareDecode, playing;

    public TXLivePlayer(Context context) {}

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }

    public void setMute(boolean mute) { this.mute = mute; }

    public void setRenderMode(int mode) { renderMode = mode; }

    public boolean enableHardwareDecode(boolean enable) { hardwareDecode = enable; return true; }

    /** @return 0, or -1 for an empty URL */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) return -1;
        url = playUrl;
        type = playType;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }

    public boolean isPlaying() { return playing; }
}
