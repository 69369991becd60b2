/*
 * Fragment base that owns a GL camera preview with beauty processing and feeds it to Agora as the
 * video source. withSurface asks for permission, creates the GLSurfaceView and hands it to the
 * caller to place in the layout. attachSurface then lazily builds the renderer and beauty managers
 * and resumes rendering; detachSurface and releaseRender take the view out and either pause
 * rendering or tear everything down. onPause and onResume drive detach and attach through the
 * hasSurface and isPaused flags. The permission service is looked up in onCreateView, so the
 * permission helpers work only after that.
 */
package com.torribex.vchat.agora;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.hashing.render.frame.GlFrame;
import app.hashing.render.frame.NativeFrame;
import app.hashing.render.frame.TextureFrame;
import app.hashing.render.kit.RenderKit;
import app.hashing.render.listener.RendererListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.faceunity.ui.entity.PropBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.arouter.ParameterObtainService;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.PermissionListener;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.agora.beauty2.BeautyManager;
import com.torribex.vchat.agora.beauty2.PropManager;

import io.agora.rtc.video.VideoEncoderConfiguration;

public abstract class BaseVideoFragment<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseMvpFragment<VDB,P> {

    private static final String TAG = BaseVideoFragment.class.getSimpleName();
    /**
     * Set once ensureSurfaceView runs and cleared in releaseRender. While it is false,
     * attachSurface, the detach on pause and resumePreview all do nothing.
     */
    private boolean hasSurface;//Surface 是否已添加
    private ParameterObtainService parameterObtainService;
    private com.torribex.vchat.agora.render.CameraRenderer videoRenderer;
    /**
     * The parent the preview was last removed from; attachSurface adds the view back there.
     */
    private ViewGroup container;
    private boolean mirror;//镜像
    private BeautyManager videoProcessor;
    private PropManager beautyProcessor;
    private String beautyStyle;
    protected RenderKit stateManager = RenderKit.getInstance();
    protected VideoEncoderConfiguration encoderConfig;
    public GLSurfaceView glSurfaceView;//渲染视图
    private boolean flipFrontCamera = false;
    /**
     * Fixed preview size passed to createVideoConfig when the renderer is built.
     */
    private int videoWidth = 1280;
    private int videoHeight = 720;
    //标记是否已调用onPause
    private boolean isPaused = false;

    /**
     * 公共权限请求
     */
    public void requestPermissionThen(boolean recycle, PermissionCallback listener, boolean waitOnce) {
        // Only a granted result reaches onGranted. A denial, or a null listener, ends silently.
        parameterObtainService.showPopupOverlay(recycle, permission -> {
            if (null != listener) {
                if (permission.granted) {
                    listener.onGranted();
                }
            }
        }, this, waitOnce);
    }

    /**
     * 公共权限请求
     */
    public void requestPermissionAndRun(PermissionCallback listener, boolean waitOnce) {
        // Same as requestPermissionThen, with recycle fixed to false.
        parameterObtainService.showPopupOverlay(false, new PermissionListener() {
            @Override
            public void onPermissionResult(Permission permission) {
                if (null != listener) {
                    if (permission.granted) {
                        listener.onGranted();
                    }
                }
            }
        }, this, waitOnce);
    }

    /**
     * 初始化美颜配置
     */
    protected void releaseResources() {
        // Runs on each surface creation, so the face processor is set up again and any beauty
        // managers already built re-apply their settings.
        AgoraManager.getInstance().initFaceProcessor();
        if (videoProcessor != null) {
            videoProcessor.apply();
        }
        if (beautyProcessor != null) {
            beautyProcessor.activate();
        }
    }

    /**
     * 渲染状态监听
     */
    protected final RendererListener renderListener = new RendererListener() {
        @Override
        public void onSurfaceDestroy() {
            // The shared RenderKit instance is released whenever the surface goes away;
            // releaseResources sets things up again on the next onSurfaceCreated.
            stateManager.release();
        }

        @Override
        public void onRenderAfter(@NonNull TextureFrame textureBufferFrame, GlFrame glFrame) {
            LogUtils.logDebug("onRenderAfter");
        }

        @Override
        public void onDrawFrameAfter() {
            LogUtils.logDebug("onDrawFrameAfter");
        }

        @Override
        public void onSurfaceCreated() {
            releaseResources();
            // The renderer is registered as the Agora video source again after every surface
            // creation.
            AgoraManager.getInstance().setVideoSource(videoRenderer);
        }

        @Override
        public void onSurfaceChanged(int width, int height) {

        }

        @Override
        public void onRenderBefore(NativeFrame nativeFrame) {
            LogUtils.logDebug("onRenderBefore");
            // Front-camera frames get both matrices rotated and flipped only while flipFrontCamera
            // is set, and it starts false.
            if (flipFrontCamera &&
                    nativeFrame.getInput().getCameraFacing() == app.hashing.render.enums.CameraFacing.CAMERA_FRONT) {
                nativeFrame.getInput().setInputMatrix(app.hashing.render.enums.TransformMatrix.CCROT90_FLIPVERTICAL);
                nativeFrame.getInput().setOutputMatrix(app.hashing.render.enums.TransformMatrix.CCROT90_FLIPVERTICAL);
            }

            // When the default profile equals 1, the frame's image data is cleared before
            // rendering.
            if (AgoraManager.getDefaultProfile() == 1) {
                nativeFrame.setImageData(null);
            }
        }
    };

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    private void ensureSurfaceView() {
        // The flag is set and an existing view is reused, so repeated calls never create a second
        // view.
        if (!hasSurface) {
            hasSurface = true;
            if (null == glSurfaceView) {
                glSurfaceView = new GLSurfaceView(context);
            }
        }
    }

    public void withSurface(SurfaceCallback callback, boolean waitOnce) {
        // recycle is passed as true. The surface is created only after permission is granted, and
        // the caller decides where to add it.
        requestPermissionThen(true, new PermissionCallback() {
            @Override
            public void onGranted() {
                ensureSurfaceView();
                if (null != glSurfaceView && null != callback) {
                    callback.onSurfaceReady(glSurfaceView);
                }
            }
        }, waitOnce);
    }

    public boolean isMirror() {
        return mirror;
    }

    public void resumePreview() {
        // Needs both a surface and a built renderer; before attachSurface has built one, the call
        // does nothing.
        if (hasSurface && null != videoRenderer) {
            videoRenderer.restartCamera();
        }
    }

    protected void detachSurface() {
        if (null != glSurfaceView) {
            // The parent is kept in the container field so attachSurface can return the view to
            // the same place.
            ViewParent parent = glSurfaceView.getParent();
            if (parent instanceof ViewGroup) {
                container = (ViewGroup) parent;
                container.removeView(glSurfaceView);
            }
        }
        if (null != videoRenderer) {
            // Rendering is paused, not destroyed, so attachSurface can resume the same renderer.
            videoRenderer.pauseRender();
        }
    }

    public void releaseRender() {
        detachSurface();
        // The renderer and view are dropped only if a surface was set up; the publish stop and
        // source clear below run in every case.
        if (hasSurface) {
            if (null != videoRenderer) {
                videoRenderer.destroy();
                videoRenderer = null;
            }
            if (null != glSurfaceView) {
                ViewParent parent = glSurfaceView.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup container = (ViewGroup) parent;
                    container.removeView(glSurfaceView);
                }
                glSurfaceView = null;
            }
        }
        AgoraManager.getInstance().stopCurrentPublish();
        AgoraManager.getInstance().setVideoSource(null);
        // Cleared last so onResume no longer reattaches; a new withSurface call is needed to
        // preview again.
        hasSurface = false;
    }

    public void attachSurface() {
        if (hasSurface) {
            // An attach that arrives while paused keeps the view out; onResume calls attachSurface
            // again once isPaused is cleared.
            if (isPaused) {
                // 当已经调用了onPause时，仅移除Surface
                if (null != glSurfaceView) {
                    ViewParent parent = glSurfaceView.getParent();
                    if (parent instanceof ViewGroup) {
                        container = (ViewGroup) parent;
                        container.removeView(glSurfaceView);
                    }
                }
            } else {
                // The first attach builds the renderer and the beauty managers from the current
                // beautyStyle and mirror values, then registers the renderer with Agora.
                if (null == videoRenderer) {
                    videoRenderer = new com.torribex.vchat.agora.render.CameraRenderer(context, glSurfaceView,
                            AgoraManager.createVideoConfig(getVideoWidth(), getVideoHeight(),
                                    true), renderListener);
                    videoProcessor = new BeautyManager(processorListener);
                    beautyProcessor = new PropManager(null, 3,
                            new PropBean(0, beautyStyle, 0), mirror);
                    AgoraManager.getInstance().setVideoSource(videoRenderer);
                }
                // Adds the view back only to a parent remembered by detachSurface, and only if it
                // has no parent now. On the first attach container is null, and the view stays
                // wherever the caller placed it.
                if (null != container && null == glSurfaceView.getParent()) {
                    container.addView(glSurfaceView);
                }
                videoRenderer.resumeRender();
            }
        }
    }

    public void joinChannel(int myUid, String mRoomNum, int videoType, int bitRate, int flowPackage) {
        // The push address is requested before the preview is attached; the attach does nothing
        // unless withSurface has run.
        AgoraManager.getInstance().requestPushUrl(myUid, mRoomNum, videoType, bitRate, flowPackage);
        attachSurface();
    }

    public void setMirror(boolean isMirror) {
        // Stored for a PropManager created later, and applied at once to an existing one.
        this.mirror = isMirror;
        if (beautyProcessor != null) {
            beautyProcessor.toggleParams(isMirror);
        }
    }

    /**
     * 设置自定义美颜的ui样式
     */
    public void setBeautyStyle(String beautyStyle) {
        if (beautyProcessor != null) {
            // The item is selected again only on a real change; a null stored style always counts
            // as one. The style is stored either way for the next PropManager.
            if (this.beautyStyle == null || !this.beautyStyle.equals(beautyStyle)) {
                beautyProcessor.selectItem(new PropBean(0, beautyStyle, 0));
            }
        }
        this.beautyStyle = beautyStyle;
    }

    BeautyManager.Callback processorListener = new BeautyManager.Callback() {
        @Override
        public void onToggle(boolean enabled) {
            // The toggle is dropped if the renderer has not been built yet.
            if (videoRenderer != null) {
                videoRenderer.setBeautyEnabled(enabled);
            }
        }

        @Override
        public void onLevel(int level) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Resolved through ARouter before the view is created. Every permission helper uses this
        // field, so none of them can run earlier.
        parameterObtainService = (ParameterObtainService) ARouter.getInstance().build("/main/ParameterObtainService").navigation();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public interface PermissionCallback {
        void onGranted();
    }

    public interface SurfaceCallback {
        void onSurfaceReady(GLSurfaceView surfaceView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set before detaching, so an attachSurface call during the pause keeps the view out.
        isPaused = true;
        if (hasSurface) {
            // 暂停时移除预览
            detachSurface();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before attachSurface, which would otherwise only remove the view again.
        isPaused = false;
        if (hasSurface) {
            // 恢复时重新加入预览
            attachSurface();
        }
    }
}
