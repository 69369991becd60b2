// Stands for app.hashing.render.listener.RendererListener (the camera-render kit): a GL renderer's stages.
package app.hashing.render.listener;

import app.hashing.render.frame.GlFrame;
import app.hashing.render.frame.NativeFrame;
import app.hashing.render.frame.TextureFrame;

public interface RendererListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onRenderBefore(NativeFrame nativeFrame);

    void onRenderAfter(TextureFrame textureFrame, GlFrame glFrame);

    void onDrawFrameAfter();

    void onSurfaceDestroy();
}
