/*
 * Base for video call screens that share camera preview with beauty filters and Agora publishing.
 * setupRenderer lazily builds the GL surface, the camera renderer and both beauty managers.
 * startPreview calls it before the parent starts the camera, and onRendererCreated then pushes the
 * saved beauty level and activates both managers. joinChannel waits for the overlay permission
 * prompt, configures the encoder only when a subclass enables local video, and then joins the
 * channel.
 */
package com.torribex.vchat.agora;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.faceunity.ui.entity.PropBean;
import com.faceunity.ui.control.FaceBeautyControlView;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.PermissionListener;
import com.torribex.vchat.agora.beauty2.BeautyManager;
import com.torribex.vchat.agora.beauty2.PropManager;
import com.torribex.vchat.agora.util.EncoderConfigUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * 视频通话基类(为了复用视频通话的美颜处理)
 */
public abstract class BaseVideoCallActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends FUBaseActivity<VDB, P> {
    private static final String TAG = BaseVideoCallActivity.class.getSimpleName();
    protected RtcEngine rtcEngine;
    protected BeautyManager videoProcessor;
    private PropManager beautyProcessor;
    /**
     * Null until setupVideoEncoder runs, which happens only in joinChannel with local video
     * enabled; until then startPreview skips the mirror update.
     */
    private VideoEncoderConfiguration videoEncoderConfig;
    protected String beautyStyle;
    // 需要重新更新下美颜参数
    public boolean pendingBeautyReset = false;

    public BaseVideoCallActivity() {
        // Read once here, so AgoraManager must already hold an engine when the activity is
        // constructed. setupVideoEncoder and joinChannel use it without a null check.
        rtcEngine = AgoraManager.getInstance().getRtcEngine();
    }

    protected void initView(Bundle outState) {
        super.initView(outState);
    }
    @Override
    public void startPreview() {
        // Must run before the parent starts preview, because it creates the renderer that the
        // parent and the lines below use.
        setupRenderer();
        super.startPreview();
        if (videoEncoderConfig != null && rtcEngine != null
                && renderer != null) {
            // Mirror mode is 2 when the back camera is active, otherwise 1. The config is sent
            // again so the engine picks up the changed field.
            videoEncoderConfig.mirrorMode = renderer.getCameraConfig().getCurrentFacing()
                    == app.hashing.render.enums.CameraFacing.CAMERA_BACK ? 2
                    : 1;
            rtcEngine.setVideoEncoderConfiguration(videoEncoderConfig);
        }
        if (isLocalVideoEnabled()) {
            // The renderer becomes the engine's video source only while local video is on.
            AgoraManager.getInstance().setVideoSource(renderer);
        }
    }

    protected void onRendererCreated() {
        // videoProcessor and beautyProcessor are created in setupRenderer, so this relies on the
        // renderer having been built there. The level is copied into the camera config before
        // apply and activate push the settings.
        super.onRendererCreated();
        //保存当前level值
        this.beautyLevel = videoProcessor.getLevel();
        renderer.getCameraConfig().setBeautyLevel(beautyLevel);

        videoProcessor.apply();
        beautyProcessor.activate();
    }

    public void enterRoom(int myUid, String mRoomNum, int videoType, int bitRate, int flowPackage) {
        // Requests the room's push address through AgoraManager; no channel is joined here.
        AgoraManager.getInstance().requestPushUrl(myUid, mRoomNum, videoType, bitRate, flowPackage);
    }

    private void setupVideoEncoder() {
        // Encoder settings come from getVideoDimensions, which is 1280x720 unless a subclass
        // overrides it.
        videoEncoderConfig = EncoderConfigUtil.create(getVideoDimensions());
        rtcEngine.setVideoEncoderConfiguration(videoEncoderConfig);
        rtcEngine.enableVideo();
        // Remote video is unmuted and local capture is enabled, so both directions flow once the
        // channel is joined.
        rtcEngine.muteAllRemoteVideoStreams(false);
        rtcEngine.enableLocalVideo(true);
    }

    protected abstract int getVideoContainerId();

    protected VideoEncoderConfiguration.VideoDimensions getVideoDimensions() {
        return VideoEncoderConfiguration.VD_1280x720;
    }

    protected void setupRenderer() {
        // Because of the null check, the surface, renderer and beauty managers are built once per
        // activity; later calls reuse them.
        if (renderer == null) {
            surfaceView = new GLSurfaceView(this);
            ViewGroup container = (ViewGroup) findViewById(getVideoContainerId());
            // Without the container view, the surface is created but never attached to the layout.
            if (container != null) {
                container.removeAllViews();
                container.addView(surfaceView);
            }
            surfaceView.setZOrderMediaOverlay(true);
            renderer = new com.torribex.vchat.agora.render.CameraRenderer(this, surfaceView,
                    AgoraManager.createVideoConfig(getVideoWidth(), getVideoHeight(),
                            true), rendererListener);
            // 美颜初始化处理
            videoProcessor = new BeautyManager(processorListener);
            // The PropManager starts on the current beautyStyle, so a setBeautyStyle call made
            // beforehand takes effect here.
            beautyProcessor = new PropManager(null, 3,
                    new PropBean(0, beautyStyle, 0), false);
            ((FaceBeautyControlView) controlView).bindDataFactory(videoProcessor);
        }
    }

    public void joinChannel(String channelName, String extra, int uid, IRtcEngineEventHandler eventHandler) {
        // Everything below runs inside the permission callback, whatever result arrives, so the
        // join waits until the prompt is answered.
        parameterObtainService.showPopupOverlay(false, new PermissionListener() {
            @Override
            public void onPermissionResult(Permission permission) {
                AgoraManager.getInstance().setEventHandler(eventHandler);
                // The encoder config, and with it startPreview's mirror update, exists only when a
                // subclass returns true from isLocalVideoEnabled.
                if (isLocalVideoEnabled()) {
                    setupVideoEncoder();
                }
                rtcEngine.setAudioProfile(0, 0);
                rtcEngine.setChannelProfile(1);
                rtcEngine.setClientRole(1);
                rtcEngine.joinChannel(channelName, extra, "", uid);
            }
        }, this, true);
    }

    protected int getRenderMode() {
        return 1;
    }


    protected boolean isLocalVideoEnabled() {
        // Off by default, which means no encoder setup and no video source until a subclass
        // overrides this.
        return false;
    }

    /**
     * 请求权限
     */
    public void requestPermission(boolean isNewEvent, PermissionListener listener) {
        // A null listener is allowed: the prompt still runs and its result is dropped.
        parameterObtainService.showPopupOverlay(isNewEvent, permission -> {
            if (null != listener) {
                listener.onPermissionResult(permission);
            }
        }, this,true);
    }

    @Override
    protected int getControlLayoutId() {
        return R.layout.layout_control_face_beauty;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 需要时重新关联美颜面板
        if (pendingBeautyReset) {
            ((FaceBeautyControlView) controlView).bindDataFactory(videoProcessor);
            // Cleared after one rebind, so later resumes skip it until the flag is set again.
            pendingBeautyReset = false;
        }
    }

    public void restartPreview() {
        // Restarts only when preview is enabled and the renderer has been built; otherwise nothing
        // happens.
        if (isPreviewEnabled() && renderer != null) {
            renderer.restartCamera();
        }
    }

    public void rejoinChannel(int myUid, String mRoomNum, int videoType, int bitRate, int flowPackage) {
        // Requests the push address again before rendering resumes.
        enterRoom(myUid, mRoomNum, videoType, bitRate, flowPackage);
        startRender();
    }

    BeautyManager.Callback processorListener = new BeautyManager.Callback() {
        @Override
        public void onToggle(boolean enabled) {
            // The beauty panel can fire before the renderer exists; the toggle is then dropped.
            if (renderer != null) {
                renderer.setBeautyEnabled(enabled);
            }
        }

        @Override
        public void onLevel(int level) {
            // Level changes are handed to onBeautyLevelChanged.
            onBeautyLevelChanged(level);
        }
    };

    protected void applyBeautyParams() {
        if (videoProcessor != null) {
            // Saves the current beautyLevel. Does nothing before setupRenderer has created
            // videoProcessor.
            videoProcessor.saveBeauty(beautyLevel);
        }
    }

    /**
     * 设置自定义美颜的ui样式
     */
    public void setBeautyStyle(String beautyStyle) {
        if (beautyProcessor != null) {
            // The item is selected again only when the style changes; a null stored style always
            // counts as a change.
            if (this.beautyStyle == null || !this.beautyStyle.equals(beautyStyle)) {
                beautyProcessor.selectItem(new PropBean(0, beautyStyle, 0));
            }
        }
        // Stored even without a processor, so setupRenderer starts from this style.
        this.beautyStyle = beautyStyle;
    }

    /**
     * 请求权限后根据结果开启或关闭预览
     */
    public void showBeautyControl(boolean checkPermission, boolean hasOtherFeatures) {
        // checkPermission and hasOtherFeatures go in as isNewEvent and waitOnce. The Boolean
        // result decides between starting and stopping preview.
        parameterObtainService.requestPermission(
                getSupportFragmentManager(),
                checkPermission,
                hasOtherFeatures,
                this::updateVideoState);
    }

    protected void updateVideoState(boolean previewEnabled) {
        if (previewEnabled) {
            startPreview();
        } else {
            stopPreview();
        }
    }
}
