// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

public class FaceBeauty {
    private final FUBundleData controlBundle;
    private String filterName = "origin";
    private double filterIntensity;

    public FaceBeauty(FUBundleData controlBundle) { this.controlBundle = controlBundle; }

    public FUBundleData getControlBundle() { return controlBundle; }

    public String getFilterName() { return filterName; }

    public void setFilterName(String name) { filterName = name; }

    public double getFilterIntensity() { return filterIntensity; }

    public void setFilterIntensity(double v) { filterIntensity = v; }
}
