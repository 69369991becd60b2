// Stands for app.hashing.render.frame.NativeFrame (the camera-render kit): a camera frame before rendering, its
// image bytes and how the renderer should read (input) and write (output) it.
package app.hashing.render.frame;

import app.hashing.render.enums.CameraFacing;
import app.hashing.render.enums.TransformMatrix;

public class NativeFrame {
    private byte[] imageData;
    private final Input input;

    public NativeFrame(byte[] imageData, int width, int height, CameraFacing facing) {
        this.imageData = imageData;
        input = new Input(width, height, facing);
    }

    public byte[] getImageData() { return imageData; }

    /** null drops the bytes: the renderer then works from the texture only. */
    public void setImageData(byte[] imageData) { this.imageData = imageData; }

    public Input getInput() { return input; }

    public static class Input {
        private final int width, height;
        private final CameraFacing cameraFacing;
        private TransformMatrix inputMatrix = TransformMatrix.CCROT0, outputMatrix = TransformMatrix.CCROT0;

        Input(int width, int height, CameraFacing cameraFacing) {
            this.width = width;
            this.height = height;
            this.cameraFacing = cameraFacing;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public CameraFacing getCameraFacing() { return cameraFacing; }

        public TransformMatrix getInputMatrix() { return inputMatrix; }

        public void setInputMatrix(TransformMatrix m) { inputMatrix = m; }

        public TransformMatrix getOutputMatrix() { return outputMatrix; }

        public void setOutputMatrix(TransformMatrix m) { outputMatrix = m; }
    }
}
