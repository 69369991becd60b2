// FaceUnity UI kit module (com.faceunity.ui): one filter of the panel with its intensity.
package com.faceunity.ui.entity;

/**
 * Name and description are fixed at construction; only the intensity can change, through
 * setIntensity, so one bean can carry a filter's level as it is adjusted.
 */
public class FaceBeautyFilterBean {
    private final String filterName;
    private final String desc;
    private double intensity;

    public FaceBeautyFilterBean(String filterName, String desc, double intensity) {
        this.filterName = filterName;
        this.desc = desc;
        this.intensity = intensity;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getDesc() {
        return desc;
    }

    public double getIntensity() {
        return intensity;
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }
}
