// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.model.prop.expression;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class ExpressionRecognition extends Prop {
    public ExpressionRecognition(FUBundleData controlBundle) { super(controlBundle); }
}
