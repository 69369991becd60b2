// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.model.prop;

import com.faceunity.core.entity.FUBundleData;

import java.util.LinkedHashMap;
import java.util.Map;

public class Prop {
    private final FUBundleData controlBundle;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Prop(FUBundleData controlBundle) { this.controlBundle = controlBundle; }

    public FUBundleData getControlBundle() { return controlBundle; }

    protected void updateAttributes(String key, Object value) { attributes.put(key, value); }

    public Map<String, Object> getAttributes() { return attributes; }
}
