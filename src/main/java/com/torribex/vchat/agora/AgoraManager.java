/*
 * Wraps one RtcEngine for the whole app as a lazily built singleton and sets up a face-effects
 * render kit beside it. init creates the engine with a private callback object, which logs each
 * engine event and re-posts most of them to the main thread for the one registered external
 * handler. Publishing state lives in pushUrl: startPublish sets it and removePublishStreamUrl
 * clears it. Leaving the channel also cancels the pending push URL request and any delayed mute.
 * Several methods use rtcEngine without a null check, so init must have created the engine before
 * they are called.
 */
package com.torribex.vchat.agora;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.utils.FULogger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.agora.api.PushUrlApi;
import com.torribex.vchat.agora.model.PushVideoBean;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.IRtcEngineEventHandlerEx;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;

import java.util.concurrent.TimeUnit;

public class AgoraManager {

    /**
     * The single external listener. setEventHandler and removeEventHandler change it, and each
     * forwarding callback reads it again on the main thread.
     */
    private IRtcEngineEventHandler eventHandler;
    private RtcEngine rtcEngine;
    private static final String TAG = "m";
    /**
     * URL being published. startPublish stores it only for non-empty input and
     * removePublishStreamUrl nulls it, so a streaming retry reuses the last URL that was set.
     */
    private String pushUrl;
    /**
     * Handles for the in-flight push URL request and the pending delayed mute. Each is replaced
     * when a new subscription starts and cancelled when the channel is left.
     */
    private Disposable requestDisposable, muteDisposable;
    /**
     * Set by init and passed to render registration in initSdk, so it is null until init has run.
     */
    public static Application app;
    /**
     * Flipped by toggleAudioProcessing to pick which of its two parameter sets goes to the engine
     * on the next call.
     */
    private boolean audioApmBypassed = false;
    /**
     * Only stored and read back here; setLocalAudioEnabled is what changes the engine's local
     * audio.
     */
    private boolean audioEnabled;

    /**
     * Holder idiom: the class loader builds INSTANCE once, on the first getInstance call, without
     * explicit locking.
     */
    private static class SingletonHolder {
        public static final AgoraManager INSTANCE = new AgoraManager();
    }

    /**
     * Static helper that binds a view to a remote uid on the singleton's engine, with hidden
     * render mode and the boolean passed as 1 or 0. The engine's return code is only logged, not
     * returned, so callers cannot see a failure.
     */
    public static void setupRemoteVideo(View surfaceView, int peerUid, boolean enableFaceDetect) {
        int errorCode = getInstance().getRtcEngine()
                .setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN,
                                                  peerUid, enableFaceDetect ? 1 : 0));
        LogUtils.logError("setupRemoteVideo : " + errorCode);
    }

    /**
     * Engine callback registered in init. Each override logs the event, and the forwarding ones
     * post it to the main thread so the external handler never runs on the engine's callback
     * thread.
     */
    private final IRtcEngineEventHandlerEx rtcEventHandler = new IRtcEngineEventHandlerEx() {
        @Override
        public void onAudioRouteChanged(final int routing) {
            super.onAudioRouteChanged(routing);
            LogUtils.logInfo("onAudioRouteChanged :" + routing);
            // Checked before posting to skip work when nobody listens, and checked again inside
            // the Runnable because removeEventHandler may clear the field before the main thread
            // runs it. The same pattern repeats in the callbacks below.
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onAudioRouteChanged(routing);
                        }
                    }
                });
            }
        }

        @Override
        public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, final int totalVolume) {
            // Logs only the first speaker's uid when the array is non-empty, otherwise the total
            // volume. The whole array is still forwarded unchanged.
            if (speakers != null && speakers.length > 0) {
                LogUtils.logInfo("onAudioVolumeIndication: speakers=" + speakers[0].uid);
            } else {
                LogUtils.logInfo("onAudioVolumeIndication: totalVolume=" + totalVolume);
            }
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onAudioVolumeIndication(speakers, totalVolume);
                        }
                    }
                });
            }
        }

        @Override
        public void onConnectionLost() {
            LogUtils.logInfo("onConnectionLost");
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onConnectionLost();
                        }
                    }
                });
            }
        }

        @Override
        public void onConnectionStateChanged(final int state, final int reason) {
            LogUtils.logInfo("onConnectionStateChanged :" + state + " reason: " + reason);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onConnectionStateChanged(state, reason);
                        }
                    }
                });
            }

        }

        @Override
        public void onError(final int err) {
            super.onError(err);
            LogUtils.logError("err " + err);
        }

        @Override
        public void onFirstRemoteAudioFrame(final int uid, final int elapsed) {
            LogUtils.logInfo("onFirstRemoteAudioFrame: uid=" + uid + " elapsed=" + elapsed);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onFirstRemoteAudioFrame(uid, elapsed);
                        }
                    }
                });
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(final int uid, final int width, final int height, final int elapsed) {
            LogUtils.logInfo("onFirstRemoteVideoFrame: uid=" + uid + " width=" + width + " height=" + height + " elapsed=" + elapsed);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                        }
                    }
                });
            }
        }

        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            LogUtils.logInfo("onJoinChannelSuccess: channel=" + channel + " uid=" + uid + " elapsed=" + elapsed);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onJoinChannelSuccess(channel, uid, elapsed);
                        }
                    }
                });
            }
        }

        @Override
        public void onLeaveChannel(RtcStats rtcStats) {
            super.onLeaveChannel(rtcStats);
            disposeRequestTimer();
            disposeMuteTimer();
            removePublishStreamUrl(pushUrl);
        }

        @Override
        public void onLocalAudioStateChanged(int state, int error) {
            super.onLocalAudioStateChanged(state, error);
            LogUtils.logError("onLocalAudioStateChanged" + " " + "state : " + state + " error : " + error);
        }

        @Override
        public void onLocalVideoStateChanged(int state, int error) {
            super.onLocalVideoStateChanged(state, error);
            LogUtils.logError("onLocalVideoStateChanged" + " " + "state : " + state + " error : " + error);
        }

        @Override
        public void onRejoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            LogUtils.logInfo("onRejoinChannelSuccess: channel=" + channel + " uid=" + uid + " elapsed=" + elapsed);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onRejoinChannelSuccess(channel, uid, elapsed);
                        }
                    }
                });
            }
        }

        @Override
        public void onRemoteAudioStateChanged(final int uid, final int state, final int reason, final int elapsed) {
            LogUtils.logInfo("onRemoteAudioStateChanged: uid=" + uid + " state=" + state + " reason=" + reason + " elapsed=" + elapsed);
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onRemoteAudioStateChanged(uid, state, reason, elapsed);
                        }
                    }
                });
            }
        }

        @Override
        public void onRemoteVideoStateChanged(final int uid, final int state, final int reason, final int elapsed) {
            LogUtils.logInfo("onRemoteVideoStateChanged: uid=" + uid + " state=" + state + " reason=" + reason + " elapsed=" + elapsed);
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                        }
                    }
                });
            }
        }

        @Override
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
            super.onRtmpStreamingStateChanged(url, state, errCode);
            // Publish again with the current URL after these streaming failures
            if (state == 4) {
                if (errCode == 1
                        || errCode == 3
                        || errCode == 4
                        || errCode == 10) {
                    // Retries with the field value. If removePublishStreamUrl has already nulled
                    // it, the empty check in startPublish turns this into a no-op.
                    startPublish(pushUrl);
                }
            }
        }

        @Override
        public void onUserJoined(final int uid, final int reason) {
            LogUtils.logInfo("onUserJoined: uid=" + uid + " reason=" + reason);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onUserJoined(uid, reason);
                        }
                    }
                });
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            super.onUserMuteAudio(uid, muted);
            LogUtils.logError("onUserMuteAudio" + " " + "uid : " + uid + "muted" + muted);
        }

        @Override
        public void onUserMuteVideo(final int uid, final boolean muted) {
            LogUtils.logInfo("onUserMuteVideo: uid=" + uid + " muted=" + muted);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onUserMuteVideo(uid, muted);
                        }
                    }
                });
            }
        }

        @Override
        public void onUserOffline(final int uid, final int reason) {
            LogUtils.logInfo("onUserOffline: uid=" + uid + " reason=" + reason);
            if (eventHandler != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null) {
                            eventHandler.onUserOffline(uid, reason);
                        }
                    }
                });
            }
        }
    };

    /**
     * Builds a camera config from plain values. For example, (1280, 720, true) gives width 1280,
     * height 720 and the front camera, while false selects the back camera.
     */
    public static FUCameraConfig createVideoConfig(int width, int height, boolean front) {
        FUCameraConfig videoConfig = new FUCameraConfig();
        videoConfig.cameraWidth = width;
        videoConfig.cameraHeight = height;
        videoConfig.cameraFacing = front ? CameraFacingEnum.CAMERA_FRONT : CameraFacingEnum.CAMERA_BACK;
        return videoConfig;
    }

    public static AgoraManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Called only from init, after the engine exists. It sets debug logging for the render kit and
     * core, requests render registration with the stored Application, then tries to load the face
     * processor.
     */
    private void initSdk() {
        FULogger.LogLevel logLevel = FULogger.LogLevel.DEBUG;
        FURenderManager.setKitDebug(logLevel);
        FURenderManager.setCoreDebug(logLevel);
        FURenderKit.getInstance().setReadBackSync(true);
        // The vendor licence data is not in the tree: registration goes without it and is refused.
        FURenderManager.registerFURender(app, null, new OperateCallback() {
            @Override
            public void onFail(int errCode, String errMsg) {
                Log.e(TAG, "errCode:" + errCode + "   errMsg:" + errMsg);
            }

            @Override
            public void onSuccess(int status, String errMsg) {
                Log.e(TAG, "onSuccess:" + status + "   errMsg:" + errMsg);
            }
        });
        // Runs in the same pass right after the registration call, regardless of which callback
        // that call later reports.
        initFaceProcessor();
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public void setEventHandler(IRtcEngineEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * A null source is ignored, so the previously set source stays in place.
     */
    public void setVideoSource(IVideoSource videoSource) {
        if (videoSource != null) {
            getRtcEngine().setVideoSource(videoSource);
        }
    }

    /**
     * Does nothing while the engine is null, and then the flag is not flipped either. Otherwise
     * each call flips audioApmBypassed and sends the four audio-processing parameters as one set
     * or its exact opposite, so two calls in a row leave the engine with the first set.
     */
    public void toggleAudioProcessing() {
        if (rtcEngine != null) {
            if (audioApmBypassed) {
                audioApmBypassed = false;
                rtcEngine.setParameters("{\"che.audio.bypass.apm\":true}");
                rtcEngine.setParameters("{\"che.audio.enable.aec\":false}");
                rtcEngine.setParameters("{\"che.audio.enable.ns\":false}");
                rtcEngine.setParameters("{\"che.audio.enable.agc\":false}");
            } else {
                audioApmBypassed = true;
                rtcEngine.setParameters("{\"che.audio.bypass.apm\":false}");
                rtcEngine.setParameters("{\"che.audio.enable.aec\":true}");
                rtcEngine.setParameters("{\"che.audio.enable.ns\":true}");
                rtcEngine.setParameters("{\"che.audio.enable.agc\":true}");
            }
        }
    }

    /**
     * Empty or null URLs are ignored and keep the old pushUrl. A non-empty URL replaces the field
     * before the engine is asked to add it, which is what the streaming-failure retry later reads.
     */
    public void startPublish(String pushUrl) {
        if (!TextUtils.isEmpty(pushUrl)) {
            this.pushUrl = pushUrl;
            rtcEngine.addPublishStreamUrl(pushUrl, false);
        }
    }

    /**
     * Looks up the parameter service by its router path and clears its cache. initFaceProcessor
     * calls it when the face model file cannot be read.
     */
    public void clearParameterCache() {
        ((ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService")
                .navigation()).clearCache();
    }

    public static int getDefaultProfile() {
        return 1;
    }

    /**
     * Applied directly to the engine and independent of the audioEnabled flag.
     */
    public void setLocalAudioEnabled(boolean enabled) {
        getRtcEngine().enableLocalAudio(enabled);
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /**
     * Fetches a push URL for the given room and stream values, then publishes it. The subscription
     * handle is kept so disposeRequestTimer, or leaving the channel, can cancel a request still in
     * flight.
     */
    public void requestPushUrl(int time, String roomId, int videoId, int size, int streamType) {
        RxTransforms.compose(PushUrlApi.ApiFactory.getInstance().fetchPushUrl(time, roomId, videoId, size, streamType))
                .subscribe(new Observer<ApiResult<PushVideoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ApiResult<PushVideoBean> pushVideoBeanApiResult) {
                        // A response whose result flag is false is dropped silently. Only a
                        // successful one starts publishing with the returned URL.
                        if (pushVideoBeanApiResult.isResult()) {
                            startPublish(pushVideoBeanApiResult.getData().getPushUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network failures are only logged, so nothing is published and pushUrl
                        // keeps its previous value.
                        LogUtils.logError("获取推流地址" + t.getMessage());
                    }
                });
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public IRtcEngineEventHandler getEventHandler() {
        return eventHandler;
    }

    private AgoraManager() {
        Log.i(TAG, "AgoraManager: ");
    }

    /**
     * Stores the Application, creates the engine with the app id resource and the callback above,
     * sets a per-run log file, and enables web interoperability. initSdk then runs last.
     */
    public void init(Application application) {
        app = application;
        String appId = application.getResources().getString(R.string.agora_app_id);
        try {
            rtcEngine = RtcEngine.create(application, appId, rtcEventHandler);
            long time = System.currentTimeMillis();
            String timeFormat = DateUtils.compactDateTimeFormat.format(time);
            // One log file per init, named by the formatted time. For example, agoraDir followed
            // by the compact timestamp and ".txt".
            String logPath = StoragePaths.agoraDir + timeFormat + ".txt";
            LogUtils.logError(" sdkVersion = " + RtcEngine.getSdkVersion());

            rtcEngine.setLogFile(logPath);
            rtcEngine.enableWebSdkInteroperability(true);
            initSdk();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(Log.getStackTraceString(e));
        }
    }

    /**
     * Loads the face processor model only when it is not loaded yet, so repeated calls are cheap.
     * When the model file cannot be read, it clears the parameter cache instead of loading.
     */
    public void initFaceProcessor() {
        FUAIKit processor = FUAIKit.getInstance();
        FUAITypeEnum modelType = FUAITypeEnum.FUAITYPE_FACEPROCESSOR;
        if (!processor.isAIProcessorLoaded(modelType)) {
            String path = FaceModelConfig.modelPath;
            LogUtils.logError("path : " + FileUtils.isReadableFile(path));
            if (FileUtils.isReadableFile(path)) {
                FUAIKit.getInstance().loadAIProcessor(path, modelType);
            } else {
                clearParameterCache();
            }
        }
    }

    /**
     * Applies immediately to all remote audio streams. Unlike the delayed video variant, it does
     * not check for a null engine.
     */
    public void muteAllRemoteAudio(boolean currentMute) {
        rtcEngine.muteAllRemoteAudioStreams(currentMute);
    }

    /**
     * Cancels any earlier pending mute first, so only the latest request takes effect. For
     * example, a call with delay 3 followed at once by a call with delay 1 applies only the second
     * value, after about one second.
     */
    public void muteAllRemoteVideoDelayed(final boolean currentMute, long delayTime) {
        if (rtcEngine != null) {
            disposeMuteTimer();
            // The timer emits a single value after delayTime seconds, and observeOn makes the
            // engine call run on the main thread.
            Observable.timer(delayTime, TimeUnit.SECONDS)
                    .take(1L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            muteDisposable = d;
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // The engine's return code is only logged.
                            int ret = rtcEngine.muteAllRemoteVideoStreams(currentMute);
                            LogUtils.logError("mute:" + currentMute + " result:" + ret);
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }
    }

    /**
     * Clears the listener only if it is the same instance that is registered. A screen tearing
     * down after another has already set its own handler therefore leaves the newer one in place.
     */
    public void removeEventHandler(IRtcEngineEventHandler eventHandler) {
        if (this.eventHandler == eventHandler) {
            this.eventHandler = null;
        }
    }

    /**
     * Safe to call repeatedly or before any timer was started, because a null or already disposed
     * handle is skipped.
     */
    public void disposeMuteTimer() {
        if (muteDisposable != null && !muteDisposable.isDisposed()) {
            muteDisposable.dispose();
        }
    }

    /**
     * Stops publishing whatever URL is current. If nothing is being published, pushUrl is null and
     * the call does nothing.
     */
    public void stopCurrentPublish() {
        removePublishStreamUrl(pushUrl);
    }

    /**
     * Empty or null input is ignored. Otherwise the engine removes that URL and pushUrl is cleared
     * even when a different URL was passed in.
     */
    public void removePublishStreamUrl(String publishStreamUrl) {
        if (!TextUtils.isEmpty(publishStreamUrl)) {
            rtcEngine.removePublishStreamUrl(publishStreamUrl);
            pushUrl = null;
        }
    }

    /**
     * Cancels an in-flight push URL request, so its result can no longer start publishing. Null or
     * already disposed handles are skipped.
     */
    public void disposeRequestTimer() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }
}
