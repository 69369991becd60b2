// Stands for app.hashing.render.kit.RenderKit (the camera-render kit): the shared render engine. This stand-in
// applies no effect (frames pass through) and holds no native resources, so release() has nothing to free.
package app.hashing.render.kit;

public class RenderKit {
    private static final RenderKit INSTANCE = new RenderKit();

    public static RenderKit getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
