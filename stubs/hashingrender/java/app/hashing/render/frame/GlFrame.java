// Stands for app.hashing.render.frame.GlFrame (the camera-render kit): the GL state a frame was drawn with.
package app.hashing.render.frame;

public class GlFrame {
    public final int texId;
    public final float[] texMatrix, mvpMatrix;

    public GlFrame(int texId, float[] texMatrix, float[] mvpMatrix) {
        this.texId = texId;
        this.texMatrix = texMatrix;
        this.mvpMatrix = mvpMatrix;
    }
}
