// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

/** AI models load only after registration, which never succeeds here, so none is ever loaded. */
public class FUAIKit {
    private static final FUAIKit instance = new FUAIKit();
    private int maxFaces = 4;

    public static FUAIKit getInstance() { return instance; }

    public void loadAIProcessor(String path, FUAITypeEnum type) {}

    public boolean isAIProcessorLoaded(FUAITypeEnum type) { return FURenderManager.isRegistered(); }

    public void releaseAIProcessor(FUAITypeEnum type) {}

    public void setMaxFaces(int n) { maxFaces = n; }

    public int getMaxFaces() { return maxFaces; }
}
