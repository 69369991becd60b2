package com.torribex.vchat.agora.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.enumeration.CameraFacingEnum;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.hashing.render.enums.CameraFacing;
import app.hashing.render.frame.GlFrame;
import app.hashing.render.frame.NativeFrame;
import app.hashing.render.frame.TextureFrame;
import app.hashing.render.listener.RendererListener;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;

/**
 * The local camera of a call: draws the camera preview on the GL view, hands each frame to the
 * render listener (the beauty stage) and then, as the engine's custom video source, to the engine.
 */
public class CameraRenderer implements GLSurfaceView.Renderer, IVideoSource, SurfaceTexture.OnFrameAvailableListener {
    private static final int NV21 = 3;
    private static final float[] QUAD = {-1, -1, 0, 1, 1, -1, 1, 1, -1, 1, 0, 0, 1, 1, 1, 0};
    private final GLSurfaceView surfaceView;
    private final RendererListener listener;
    private final CameraConfig cameraConfig;
    private final int width, height;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private int textureId, program;
    private final float[] texMatrix = new float[16];
    private volatile IVideoFrameConsumer consumer;
    private volatile boolean paused, beautyEnabled = true;
    private volatile FrameRecorder recorder;

    public CameraRenderer(Context context, GLSurfaceView surfaceView, FUCameraConfig config, RendererListener listener) {
        this.surfaceView = surfaceView;
        this.listener = listener;
        this.width = config.cameraWidth;
        this.height = config.cameraHeight;
        this.cameraConfig = new CameraConfig(config.cameraFacing == CameraFacingEnum.CAMERA_BACK ? CameraFacing.CAMERA_BACK : CameraFacing.CAMERA_FRONT);
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setRenderer(this);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /** The camera in use and the beauty level set for it. */
    public static class CameraConfig {
        private CameraFacing currentFacing;
        private float beautyLevel;

        CameraConfig(CameraFacing facing) {
            currentFacing = facing;
        }

        public CameraFacing getCurrentFacing() {
            return currentFacing;
        }

        public float getBeautyLevel() {
            return beautyLevel;
        }

        public void setBeautyLevel(float beautyLevel) {
            this.beautyLevel = beautyLevel;
        }
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public void setBeautyEnabled(boolean enabled) {
        beautyEnabled = enabled;
    }

    public boolean isBeautyEnabled() {
        return beautyEnabled;
    }

    /** Switches to the other camera. */
    public void restartCamera() {
        surfaceView.queueEvent(() -> {
            cameraConfig.currentFacing = cameraConfig.currentFacing == CameraFacing.CAMERA_FRONT ? CameraFacing.CAMERA_BACK : CameraFacing.CAMERA_FRONT;
            closeCamera();
            openCamera();
        });
    }

    /** Starts writing the camera frames to an MP4 file at path; false when no encoder is usable. */
    public boolean startRecording(String path) {
        FrameRecorder r = new FrameRecorder(path, width, height);
        if (!r.start()) return false;
        recorder = r;
        return true;
    }

    /** Stops the recording; the file's path, or null when nothing was recorded. */
    public String stopRecording() {
        FrameRecorder r = recorder;
        recorder = null;
        return r == null ? null : r.finish();
    }

    public void pauseRender() {
        paused = true;
        surfaceView.queueEvent(this::closeCamera);
        surfaceView.onPause();
    }

    public void resumeRender() {
        paused = false;
        surfaceView.onResume();
        surfaceView.queueEvent(this::openCamera);
    }

    public void destroy() {
        paused = true;
        surfaceView.queueEvent(() -> {
            closeCamera();
            if (surfaceTexture != null) {
                surfaceTexture.release();
                surfaceTexture = null;
            }
            listener.onSurfaceDestroy();
        });
    }

    private void openCamera() {
        if (camera != null || paused || surfaceTexture == null) return;
        int facing = cameraConfig.currentFacing == CameraFacing.CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing != facing) continue;
            try {
                camera = Camera.open(i);
                Camera.Parameters params = camera.getParameters();
                params.setPreviewSize(width, height);
                camera.setParameters(params);
                camera.setPreviewTexture(surfaceTexture);
                final int rotation = info.orientation;
                camera.setPreviewCallback((data, cam) -> onFrame(data, rotation));
                camera.startPreview();
            } catch (Exception e) {
                closeCamera();
            }
            return;
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void onFrame(byte[] data, int rotation) {
        NativeFrame frame = new NativeFrame(data, width, height, cameraConfig.currentFacing);
        listener.onRenderBefore(frame);
        FrameRecorder r = recorder;
        if (r != null) r.addFrame(data, width, height);
        IVideoFrameConsumer c = consumer;
        if (c != null && !paused) {
            c.consumeByteArrayFrame(frame.getImageData() != null ? frame.getImageData() : data, NV21, width, height, rotation, System.currentTimeMillis());
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        textureId = tex[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        if (surfaceTexture != null) {
            closeCamera();
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        program = buildProgram();
        listener.onSurfaceCreated();
        openCamera();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        GLES20.glViewport(0, 0, w, h);
        listener.onSurfaceChanged(w, h);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture == null) return;
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
        int pos = GLES20.glGetAttribLocation(program, "aPos"), uv = GLES20.glGetAttribLocation(program, "aUv");
        quad.position(0);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(uv, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glEnableVertexAttribArray(uv);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTex"), 1, false, texMatrix, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        listener.onRenderAfter(new TextureFrame(textureId, width, height), new GlFrame(textureId, texMatrix, null));
        listener.onDrawFrameAfter();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        surfaceView.requestRender();
    }

    private static int buildProgram() {
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, shader(GLES20.GL_VERTEX_SHADER, "attribute vec4 aPos; attribute vec4 aUv; uniform mat4 uTex; varying vec2 vUv;"
                + " void main() { gl_Position = aPos; vUv = (uTex * aUv).xy; }"));
        GLES20.glAttachShader(p, shader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float; varying vec2 vUv; uniform samplerExternalOES sTex;"
                + " void main() { gl_FragColor = texture2D(sTex, vUv); }"));
        GLES20.glLinkProgram(p);
        return p;
    }

    private static int shader(int type, String source) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, source);
        GLES20.glCompileShader(s);
        return s;
    }

    // IVideoSource: the engine takes the frames through the consumer it hands over
    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        this.consumer = consumer;
        return true;
    }

    @Override
    public boolean onStart() {
        return true;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDispose() {
        consumer = null;
    }

    @Override
    public int getBufferType() {
        return 2; // byte array frames
    }
}
