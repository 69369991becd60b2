// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.model.prop.bigHead;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class BigHead extends Prop {
    public BigHead(FUBundleData controlBundle) { super(controlBundle); }
}
