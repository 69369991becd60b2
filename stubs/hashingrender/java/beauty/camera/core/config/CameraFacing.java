// Stands for beauty.camera.core.config.CameraFacing (the beauty-camera kit): which camera is open.
package beauty.camera.core.config;

public enum CameraFacing { CAMERA_FRONT, CAMERA_BACK }
