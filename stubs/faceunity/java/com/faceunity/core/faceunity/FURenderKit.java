// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.faceunity;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.prop.PropContainer;

/** Keeps the beauty settings and props it is given and renders frames unchanged. */
public class FURenderKit {
    private static final FURenderKit instance = new FURenderKit();
    private FaceBeauty faceBeauty;
    private final PropContainer propContainer = new PropContainer();
    private boolean readBackSync;

    public static FURenderKit getInstance() { return instance; }

    public FaceBeauty getFaceBeauty() { return faceBeauty; }

    public void setFaceBeauty(FaceBeauty faceBeauty) { this.faceBeauty = faceBeauty; }

    public PropContainer getPropContainer() { return propContainer; }

    public void setReadBackSync(boolean enable) { readBackSync = enable; }

    public FURenderOutputData renderWithInput(FURenderInputData input) {
        FURenderInputData.FUTexture t = input.getTexture();
        FURenderInputData.FUImageBuffer b = input.getImageBuffer();
        return new FURenderOutputData(t == null ? null : new FURenderOutputData.FUTexture(t.texId, input.getWidth(), input.getHeight()),
                b == null ? null : new FURenderOutputData.FUImage(b.buffer, input.getWidth(), input.getHeight()));
    }

    public void release() {
        faceBeauty = null;
        propContainer.removeAllProp();
    }
}
