// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.enumeration;

public enum CameraTypeEnum { CAMERA1, CAMERA2 }
