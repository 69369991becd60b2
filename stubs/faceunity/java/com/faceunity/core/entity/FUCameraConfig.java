// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.CameraTypeEnum;

public class FUCameraConfig {
    public CameraTypeEnum cameraType = CameraTypeEnum.CAMERA1;
    public CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    /** -1: no fixed rate. */
    public int cameraFPS = -1;
    public int cameraWidth = 1280;
    public int cameraHeight = 720;
    public boolean isHighestRate;
}
