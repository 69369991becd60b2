// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.entity;

/** The matrices the output is drawn with. */
public class FURenderFrameData {
    private final float[] texMatrix, mvpMatrix;

    public FURenderFrameData(float[] texMatrix, float[] mvpMatrix) { this.texMatrix = texMatrix; this.mvpMatrix = mvpMatrix; }

    public float[] getTexMatrix() { return texMatrix; }

    public float[] getMvpMatrix() { return mvpMatrix; }
}
