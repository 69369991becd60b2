// Stands for app.hashing.render.enums.CameraFacing (the camera-render kit): which camera a frame comes from.
package app.hashing.render.enums;

public enum CameraFacing { CAMERA_FRONT, CAMERA_BACK }
