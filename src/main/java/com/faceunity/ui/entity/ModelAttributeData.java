// FaceUnity UI kit module (com.faceunity.ui): a parameter's default, neutral value and range.
package com.faceunity.ui.entity;

/**
 * Immutable after construction. FaceBeautyControlView reads only minRange and maxRange, to scale
 * its sliders, and uses 0 to 1 when a key has no entry; the default and standard values are not
 * read there.
 */
public class ModelAttributeData {
    private final double defaultValue;
    private final double standardValue;
    private final double minRange;
    private final double maxRange;

    public ModelAttributeData(double defaultValue, double standardValue, double minRange, double maxRange) {
        this.defaultValue = defaultValue;
        this.standardValue = standardValue;
        this.minRange = minRange;
        this.maxRange = maxRange;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public double getStandardValue() {
        return standardValue;
    }

    public double getMinRange() {
        return minRange;
    }

    public double getMaxRange() {
        return maxRange;
    }
}
