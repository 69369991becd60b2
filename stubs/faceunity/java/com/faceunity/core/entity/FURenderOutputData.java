// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.entity;

/** The renderer output: here the input texture id and buffer, unchanged. */
public class FURenderOutputData {
    public static class FUTexture {
        public int texId, width, height;

        public FUTexture(int texId, int width, int height) { this.texId = texId; this.width = width; this.height = height; }
    }

    public static class FUImage {
        public byte[] buffer;
        public int width, height;

        public FUImage(byte[] buffer, int width, int height) { this.buffer = buffer; this.width = width; this.height = height; }
    }

    private final FUTexture texture;
    private final FUImage image;

    public FURenderOutputData(FUTexture texture, FUImage image) { this.texture = texture; this.image = image; }

    public FUTexture getTexture() { return texture; }

    public FUImage getImage() { return image; }
}
