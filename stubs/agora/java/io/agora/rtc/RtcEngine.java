// Stand-in for the Agora RTC SDK 3.x: an engine without media or network. Joining and leaving answer with the
// handler's callbacks as the real engine does (on the engine's own thread); the other users of a channel are the
// other engines of this process in the same channel, so no remote peer is invented. Settings are kept.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2, ERR_JOIN_CHANNEL_REJECTED = -17, ERR_NOT_IN_CHANNEL = -113;
    private static final int STATE_DISCONNECTED = 1, STATE_CONNECTING = 2, STATE_CONNECTED = 3;
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-events");
        t.setDaemon(true);
        return t;
    });

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private long joinedAt;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean speakerphone = true, audioMuted, videoMuted, remoteAudioMuted, remoteVideoMuted;
    private boolean audioEnabled = true, videoEnabled, localAudioEnabled = true, localVideoEnabled = true, dualStream;
    private int audioProfile, audioScenario;
    private VideoEncoderConfiguration encoderConfiguration;
    private final List<String> parameters = new ArrayList<>();
    private final Set<String> publishUrls = new LinkedHashSet<>();
    private IVideoSource videoSource;
    private String logFile;
    private boolean webInterop;
    private final IVideoFrameConsumer consumer = new IVideoFrameConsumer() {
        // frames of a custom source go nowhere: there is no network
        @Override
        public void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {}

        @Override
        public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {}

        @Override
        public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {}
    };

    private RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    /**
     * The appId is neither checked nor used here, whereas the SDK initialises against it; only a
     * null context fails.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) throw new Exception("context is null");
        return new RtcEngine(handler);
    }

    /**
     * A fixed text, not the SDK's real version string.
     */
    public static String getSdkVersion() { return "3.x (stand-in)"; }

    /**
     * A plain SurfaceView that nothing ever renders into, since no video is decoded.
     */
    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    private void fire(Runnable r) { if (handler != null) events.execute(r); }

    private int elapsed() { return (int) (System.currentTimeMillis() - joinedAt); }

    /** Seen by the others: everyone in a communication channel, broadcasters in a live one. */
    private boolean visible() { return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION || role == Constants.CLIENT_ROLE_BROADCASTER; }

    private List<RtcEngine> peers() {
        List<RtcEngine> list = new ArrayList<>(channels.getOrDefault(channel, new ArrayList<>()));
        list.remove(this);
        return list;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return ERR_INVALID_ARGUMENT;
        synchronized (RtcEngine.class) {
            if (channel != null) return ERR_JOIN_CHANNEL_REJECTED;
            channel = channelName;
            // A zero uid gets a random positive one drawn locally, where the SDK has it assigned
            // on joining.
            uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
            joinedAt = System.currentTimeMillis();
            final String ch = channel;
            final int me = uid;
            fire(() -> handler.onConnectionStateChanged(STATE_CONNECTING, 0));
            fire(() -> handler.onJoinChannelSuccess(ch, me, 0));
            fire(() -> handler.onConnectionStateChanged(STATE_CONNECTED, 1));
            for (RtcEngine p : peers()) {
                if (p.visible()) { final int pu = p.uid; fire(() -> handler.onUserJoined(pu, 0)); }
                if (visible()) p.fire(() -> p.handler.onUserJoined(me, p.elapsed()));
            }
            channels.computeIfAbsent(channel, k -> new ArrayList<>()).add(this);
        }
        if (videoSource != null && videoSource.onInitialize(consumer)) videoSource.onStart();
        return 0;
    }

    private void leave(boolean report) {
        final int me = uid;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = peers().size() + 1;
        for (RtcEngine p : peers()) if (visible()) p.fire(() -> p.handler.onUserOffline(me, 0));
        List<RtcEngine> list = channels.get(channel);
        if (list != null) {
            list.remove(this);
            if (list.isEmpty()) channels.remove(channel);
        }
        channel = null;
        publishUrls.clear();
        if (report) {
            fire(() -> handler.onLeaveChannel(stats));
            fire(() -> handler.onConnectionStateChanged(STATE_DISCONNECTED, 5));
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) return 0;
            leave(true);
        }
        if (videoSource != null) videoSource.onStop();
        return 0;
    }

    /** Leaves the current channel and joins another under the same uid. */
    public int switchChannel(String token, String channelName) {
        if (channelName == null || channelName.isEmpty()) return ERR_INVALID_ARGUMENT;
        int me;
        synchronized (RtcEngine.class) {
            if (channel == null) return ERR_NOT_IN_CHANNEL;
            me = uid;
            leave(true);
        }
        return joinChannel(token, channelName, "", me);
    }

    public int setChannelProfile(int profile) { channelProfile = profile; return 0; }

    public int setClientRole(int newRole) {
        synchronized (RtcEngine.class) {
            final int old = role;
            boolean wasVisible = visible();
            role = newRole;
            if (channel == null || old == newRole) return 0;
            fire(() -> handler.onClientRoleChanged(old, newRole));
            if (wasVisible != visible()) {
                final int me = uid;
                for (RtcEngine p : peers()) {
                    if (visible()) p.fire(() -> p.handler.onUserJoined(me, p.elapsed()));
                    else p.fire(() -> p.handler.onUserOffline(me, 2));
                }
            }
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        synchronized (RtcEngine.class) {
            audioMuted = muted;
            final int me = uid;
            if (channel != null && visible()) for (RtcEngine p : peers()) p.fire(() -> p.handler.onUserMuteAudio(me, muted));
        }
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        synchronized (RtcEngine.class) {
            videoMuted = muted;
            final int me = uid;
            if (channel != null && visible()) for (RtcEngine p : peers()) p.fire(() -> p.handler.onUserMuteVideo(me, muted));
        }
        return 0;
    }

    /**
     * Only the flag is stored; with no remote streams there is nothing to stop receiving, unlike
     * the SDK.
     */
    public int muteAllRemoteAudioStreams(boolean muted) { remoteAudioMuted = muted; return 0; }

    public int muteAllRemoteVideoStreams(boolean muted) { remoteVideoMuted = muted; return 0; }

    public int enableAudio() { audioEnabled = true; return 0; }

    public int enableVideo() { videoEnabled = true; return 0; }

    public int enableLocalAudio(boolean enabled) { localAudioEnabled = enabled; return 0; }

    public int enableLocalVideo(boolean enabled) { localVideoEnabled = enabled; return 0; }

    public int enableDualStreamMode(boolean enabled) { dualStream = enabled; return 0; }

    /** No audio flows, so no volume report follows. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }

    public int setEnableSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }

    public boolean isSpeakerphoneEnabled() { return speakerphone; }

    public int setAudioProfile(int profile, int scenario) { audioProfile = profile; audioScenario = scenario; return 0; }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoderConfiguration = config; return 0; }

    /**
     * The text is only recorded, never parsed or applied as the SDK does.
     */
    public int setParameters(String params) { parameters.add(params); return 0; }

    public int setLogFile(String path) { logFile = path; return 0; }

    public int enableWebSdkInteroperability(boolean enabled) { webInterop = enabled; return 0; }

    /**
     * Only a null canvas is refused; no view is bound to a remote stream, unlike the SDK.
     */
    public int setupRemoteVideo(VideoCanvas canvas) { return canvas == null ? ERR_INVALID_ARGUMENT : 0; }

    /**
     * Always answers true, whatever the source.
     */
    public boolean setVideoSource(IVideoSource source) {
        videoSource = source;
        if (source != null && channel != null && source.onInitialize(consumer)) source.onStart();
        return true;
    }

    /** The stream stays connecting: no RTMP server is reached from here. */
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        if (url == null || url.isEmpty()) return ERR_INVALID_ARGUMENT;
        if (channel == null) return ERR_NOT_IN_CHANNEL;
        publishUrls.add(url);
        fire(() -> handler.onRtmpStreamingStateChanged(url, 1, 0));
        return 0;
    }

    public int removePublishStreamUrl(String url) {
        if (url == null || !publishUrls.remove(url)) return ERR_INVALID_ARGUMENT;
        fire(() -> handler.onRtmpStreamingStateChanged(url, 0, 0));
        return 0;
    }
}
