package com.torribex.vchat.agora;

import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.base.BaseMiniActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.agora.render.CameraRenderer;

import app.hashing.render.frame.GlFrame;
import app.hashing.render.frame.NativeFrame;
import app.hashing.render.frame.TextureFrame;
import app.hashing.render.kit.RenderKit;
import app.hashing.render.listener.RendererListener;
import io.agora.rtc.RtcEngine;

/**
 * Base of the screens with a local camera and the beauty panel: the screen's layout sits in
 * contentContainer with the beauty panel (getControlLayoutId) over it; the camera renders on
 * surfaceView. The window can be minimised behind the previous screen (BaseMiniActivity).
 */
public abstract class FUBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseMiniActivity<VDB, P> implements SensorEventListener {
    protected CameraRenderer renderer;
    protected GLSurfaceView surfaceView;
    protected FrameLayout contentContainer;
    protected View controlView;
    protected ParameterObtainService parameterObtainService;
    protected float beautyLevel;
    /** Set while a hang-up is on its way; back then does nothing. */
    protected boolean hangUpPending;
    /** Set while the camera frames are written to a file (startVideoRecording). */
    protected boolean isRecording;
    private boolean previewEnabled;

    protected final RendererListener rendererListener = new RendererListener() {
        @Override
        public void onSurfaceCreated() {
            onRendererCreated();
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
        }

        @Override
        public void onRenderBefore(NativeFrame nativeFrame) {
        }

        @Override
        public void onRenderAfter(TextureFrame textureFrame, GlFrame glFrame) {
        }

        @Override
        public void onDrawFrameAfter() {
        }

        @Override
        public void onSurfaceDestroy() {
            RenderKit.getInstance().release();
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        parameterObtainService = (ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService").navigation();
        // The screen's own layout moves into contentContainer; the beauty panel goes over it, hidden.
        ViewGroup content = findViewById(android.R.id.content);
        View layout = content.getChildAt(0);
        contentContainer = new FrameLayout(this);
        if (layout != null) {
            content.removeView(layout);
            contentContainer.addView(layout);
        }
        content.addView(contentContainer);
        if (getControlLayoutId() != 0) {
            controlView = getLayoutInflater().inflate(getControlLayoutId(), contentContainer, false);
            controlView.setVisibility(View.GONE);
            contentContainer.addView(controlView);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    protected void initView(Bundle savedInstanceState) {
    }

    /** Runs after initView, once the screen's layout sits in contentContainer. */
    protected void initData(Bundle savedInstanceState) {
    }

    /** Opens the camera and shows its preview on surfaceView. */
    public void prepareCamera() {
        startPreview();
    }

    /** Closes the camera and frees surfaceView (e.g. for a player). */
    public void stopCameraPreview() {
        stopPreview();
    }

    /** Back in front: the preview runs again if it was on. */
    protected void resumePlayback() {
        if (previewEnabled) startRender();
    }

    /** Starts writing the camera frames to an MP4 file; call on the GL thread (surfaceView.queueEvent). */
    protected void startVideoRecording() {
        java.io.File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        String path = new java.io.File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        if (renderer == null || !renderer.startRecording(path)) {
            isRecording = false;
            runOnUiThread(() -> onRecordFinished(""));
        }
    }

    /** Stops the recording; the file's path (empty when it failed) arrives in onRecordFinished. */
    protected void stopVideoRecording() {
        String path = renderer == null ? null : renderer.stopRecording();
        runOnUiThread(() -> onRecordFinished(path == null ? "" : path));
    }

    /** The recording ended: outputPath is the file, or empty when nothing was recorded. */
    protected void onRecordFinished(String outputPath) {
    }

    /** The layout of the beauty panel; 0 for none. */
    protected int getControlLayoutId() {
        return 0;
    }

    public void setControlsShown(boolean shown) {
        if (controlView != null) controlView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void startPreview() {
        previewEnabled = true;
        if (renderer != null) renderer.resumeRender();
    }

    public void stopPreview() {
        previewEnabled = false;
        if (renderer != null) renderer.pauseRender();
    }

    /** Starts the camera's rendering: the first start sets the preview up (BaseVideoCallActivity.startPreview builds the renderer). */
    public void startRender() {
        if (renderer == null) startPreview();
        else renderer.resumeRender();
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    /** Starts the local camera. */
    public void startCallIfAllowed() {
        startPreview();
    }

    /** Stops the local camera (the counterpart of startCallIfAllowed). */
    public void stopCall() {
        stopPreview();
    }

    /** The GL surface of the renderer is ready. */
    protected void onRendererCreated() {
    }

    protected void onBeautyLevelChanged(int level) {
    }

    protected int getVideoWidth() {
        return 1280;
    }

    protected int getVideoHeight() {
        return 720;
    }

    /** Whether the device has a camera for a video call. */
    public boolean isVideoCapable() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** While the pair screen is open on top of a call being set up, this window stays hidden behind it. */
    public void setFatePairMode(boolean on) {
        setFloatingMode(on);
    }

    public void minimizeToBack() {
        enterFloatingMode();
    }

    public void restoreVideoScreen() {
        exitFloatingMode();
    }

    @Override
    protected void onBackPressedNotFloating() {
        onExit();
    }

    /** Back on the screen: minimise it. */
    protected void onExit() {
        minimizeToBack();
    }

    public void leaveAgoraChat() {
        RtcEngine engine = AgoraManager.getInstance().getRtcEngine();
        if (engine != null) engine.leaveChannel();
    }

    public void showToast(int msgRes) {
        Toast.makeText(this, msgRes, Toast.LENGTH_SHORT).show();
    }

    /** Whether the screen hangs up by itself when it goes away; call screens decide. */
    protected boolean isAutoHangUp() {
        return false;
    }

    /** Whether this is a 1-to-1 call screen. */
    protected boolean isCallScreen() {
        return false;
    }

    public void onRoomRefreshDone() {
    }

    /** The screen goes behind the previous one: its own video is hidden. */
    public void hideLocalView() {
    }

    /** The screen is back in front: its own video shows again. */
    public void showLocalView() {
    }

    /** Closes the small floating window of the call. */
    public void closeVideoManager() {
    }

    /** Releases what the screen kept for the floating window. */
    public void releaseManager() {
    }

    @Override
    protected void onFloatingEnter() {
        hideLocalView();
    }

    @Override
    protected void onPreFloatingExit() {
        closeVideoManager();
    }

    @Override
    protected void onFloatingExit() {
        showLocalView();
    }

    /** Screens that register for a sensor (the call's proximity sensor) handle it by overriding. */
    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    protected void onDestroy() {
        releaseManager();
        if (renderer != null) {
            renderer.destroy();
            renderer = null;
        }
        super.onDestroy();
    }
}
