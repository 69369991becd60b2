// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.model.prop.gesture;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class GestureRecognition extends Prop {
    public GestureRecognition(FUBundleData controlBundle) { super(controlBundle); }
}
