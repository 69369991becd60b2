// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/** One camera frame handed to the renderer: a texture and/or an image buffer, with its orientation settings. */
public class FURenderInputData {
    public static class FUTexture {
        public int texId;

        public FUTexture(int texId) { this.texId = texId; }
    }

    public static class FUImageBuffer {
        public byte[] buffer;

        public FUImageBuffer(byte[] buffer) { this.buffer = buffer; }
    }

    /**
     * The camera facing and the three matrices are only stored here. FURenderKit.renderWithInput
     * reads just the size, texture and buffer, so these settings change nothing. In the SDK they
     * set how the input is rotated or flipped and how the output is oriented.
     */
    public static class FURenderConfig {
        private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
        private FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0;
        private FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0;
        private FUTransformMatrixEnum outputMatrix = FUTransformMatrixEnum.CCROT0;

        public CameraFacingEnum getCameraFacing() { return cameraFacing; }

        public void setCameraFacing(CameraFacingEnum f) { cameraFacing = f; }

        public FUTransformMatrixEnum getInputTextureMatrix() { return inputTextureMatrix; }

        public void setInputTextureMatrix(FUTransformMatrixEnum m) { inputTextureMatrix = m; }

        public FUTransformMatrixEnum getInputBufferMatrix() { return inputBufferMatrix; }

        public void setInputBufferMatrix(FUTransformMatrixEnum m) { inputBufferMatrix = m; }

        public FUTransformMatrixEnum getOutputMatrix() { return outputMatrix; }

        public void setOutputMatrix(FUTransformMatrixEnum m) { outputMatrix = m; }
    }

    private int width, height;
    private FUTexture texture;
    private FUImageBuffer imageBuffer;
    private final FURenderConfig renderConfig = new FURenderConfig();

    public FURenderInputData(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public FUTexture getTexture() { return texture; }

    public void setTexture(FUTexture texture) { this.texture = texture; }

    public FUImageBuffer getImageBuffer() { return imageBuffer; }

    public void setImageBuffer(FUImageBuffer imageBuffer) { this.imageBuffer = imageBuffer; }

    public FURenderConfig getRenderConfig() { return renderConfig; }
}
