// Stands for app.hashing.render.enums.TransformMatrix (the camera-render kit): rotation / flip applied to a frame
// (CC: counter-clockwise).
package app.hashing.render.enums;

public enum TransformMatrix { CCROT0, CCROT90_FLIPVERTICAL }
