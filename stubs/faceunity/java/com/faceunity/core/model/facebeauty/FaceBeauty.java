// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

/**
 * Each setter here only stores its value, and nothing in this stub passes the values on to
 * rendering. In the FaceUnity SDK, changing a beauty property updates that parameter on the loaded
 * beauty bundle, which changes the frames that are drawn.
 */
public class FaceBeauty {
    private final FUBundleData controlBundle;
    private String filterName = "origin";
    private double filterIntensity;
    private double blurIntensity;
    private double canthusIntensity;
    private double cheekBonesIntensity;
    private double cheekNarrowIntensity;
    private double cheekSmallIntensity;
    private double cheekThinningIntensity;
    private double cheekVIntensity;
    private double chinIntensity;
    private double colorIntensity;
    private double eyeBrightIntensity;
    private double eyeCircleIntensity;
    private double eyeEnlargingIntensity;
    private double eyeRotateIntensity;
    private double eyeSpaceIntensity;
    private double forHeadIntensity;
    private double longNoseIntensity;
    private double lowerJawIntensity;
    private double mouthIntensity;
    private double noseIntensity;
    private double philtrumIntensity;
    private double redIntensity;
    private double removeLawPatternIntensity;
    private double removePouchIntensity;
    private double sharpenIntensity;
    private double faceShapeIntensity;
    private double smileIntensity;
    private double toothIntensity;

    public FaceBeauty(FUBundleData controlBundle) { this.controlBundle = controlBundle; }

    public FUBundleData getControlBundle() { return controlBundle; }

    public String getFilterName() { return filterName; }

    public void setFilterName(String name) { filterName = name; }

    public double getFilterIntensity() { return filterIntensity; }

    public void setFilterIntensity(double v) { filterIntensity = v; }

    public double getBlurIntensity() { return blurIntensity; }

    public void setBlurIntensity(double v) { blurIntensity = v; }

    public double getCanthusIntensity() { return canthusIntensity; }

    public void setCanthusIntensity(double v) { canthusIntensity = v; }

    public double getCheekBonesIntensity() { return cheekBonesIntensity; }

    public void setCheekBonesIntensity(double v) { cheekBonesIntensity = v; }

    public double getCheekNarrowIntensity() { return cheekNarrowIntensity; }

    public void setCheekNarrowIntensity(double v) { cheekNarrowIntensity = v; }

    public double getCheekSmallIntensity() { return cheekSmallIntensity; }

    public void setCheekSmallIntensity(double v) { cheekSmallIntensity = v; }

    public double getCheekThinningIntensity() { return cheekThinningIntensity; }

    public void setCheekThinningIntensity(double v) { cheekThinningIntensity = v; }

    public double getCheekVIntensity() { return cheekVIntensity; }

    public void setCheekVIntensity(double v) { cheekVIntensity = v; }

    public double getChinIntensity() { return chinIntensity; }

    public void setChinIntensity(double v) { chinIntensity = v; }

    public double getColorIntensity() { return colorIntensity; }

    public void setColorIntensity(double v) { colorIntensity = v; }

    public double getEyeBrightIntensity() { return eyeBrightIntensity; }

    public void setEyeBrightIntensity(double v) { eyeBrightIntensity = v; }

    public double getEyeCircleIntensity() { return eyeCircleIntensity; }

    public void setEyeCircleIntensity(double v) { eyeCircleIntensity = v; }

    public double getEyeEnlargingIntensity() { return eyeEnlargingIntensity; }

    public void setEyeEnlargingIntensity(double v) { eyeEnlargingIntensity = v; }

    public double getEyeRotateIntensity() { return eyeRotateIntensity; }

    public void setEyeRotateIntensity(double v) { eyeRotateIntensity = v; }

    public double getEyeSpaceIntensity() { return eyeSpaceIntensity; }

    public void setEyeSpaceIntensity(double v) { eyeSpaceIntensity = v; }

    public double getForHeadIntensity() { return forHeadIntensity; }

    public void setForHeadIntensity(double v) { forHeadIntensity = v; }

    public double getLongNoseIntensity() { return longNoseIntensity; }

    public void setLongNoseIntensity(double v) { longNoseIntensity = v; }

    public double getLowerJawIntensity() { return lowerJawIntensity; }

    public void setLowerJawIntensity(double v) { lowerJawIntensity = v; }

    public double getMouthIntensity() { return mouthIntensity; }

    public void setMouthIntensity(double v) { mouthIntensity = v; }

    public double getNoseIntensity() { return noseIntensity; }

    public void setNoseIntensity(double v) { noseIntensity = v; }

    public double getPhiltrumIntensity() { return philtrumIntensity; }

    public void setPhiltrumIntensity(double v) { philtrumIntensity = v; }

    public double getRedIntensity() { return redIntensity; }

    public void setRedIntensity(double v) { redIntensity = v; }

    public double getRemoveLawPatternIntensity() { return removeLawPatternIntensity; }

    public void setRemoveLawPatternIntensity(double v) { removeLawPatternIntensity = v; }

    public double getRemovePouchIntensity() { return removePouchIntensity; }

    public void setRemovePouchIntensity(double v) { removePouchIntensity = v; }

    public double getFaceShapeIntensity() { return faceShapeIntensity; }

    public void setFaceShapeIntensity(double v) { faceShapeIntensity = v; }

    public double getSharpenIntensity() { return sharpenIntensity; }

    public void setSharpenIntensity(double v) { sharpenIntensity = v; }

    public double getSmileIntensity() { return smileIntensity; }

    public void setSmileIntensity(double v) { smileIntensity = v; }

    public double getToothIntensity() { return toothIntensity; }

    public void setToothIntensity(double v) { toothIntensity = v; }
}
