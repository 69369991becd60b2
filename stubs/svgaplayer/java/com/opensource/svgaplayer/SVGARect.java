// Stands for the SVGARect of SVGAPlayer (com.opensource.svgaplayer.utils.SVGARect, kept in this package here): the movie's view box.
package com.opensource.svgaplayer;

public class SVGARect {
    private final double width, height;

    public SVGARect(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
