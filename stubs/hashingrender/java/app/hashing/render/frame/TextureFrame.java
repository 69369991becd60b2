// Stands for app.hashing.render.frame.TextureFrame (the camera-render kit): a rendered frame as a GL texture.
package app.hashing.render.frame;

public class TextureFrame {
    public final int texId, width, height;

    public TextureFrame(int texId, int width, int height) {
        this.texId = texId;
        this.width = width;
        this.height = height;
    }
}
