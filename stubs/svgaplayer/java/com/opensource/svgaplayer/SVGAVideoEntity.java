// Stands for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer): a parsed movie; this stand-in keeps its size,
// frame rate and frame count only (nothing is rendered).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final SVGARect videoSize;
    private final int FPS, frames;

    SVGAVideoEntity(double width, double height, int fps, int frames) {
        videoSize = new SVGARect(width, height);
        FPS = fps > 0 ? fps : 20;
        this.frames = frames > 0 ? frames : 1;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }
}
