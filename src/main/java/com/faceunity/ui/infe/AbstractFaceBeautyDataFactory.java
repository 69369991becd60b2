// FaceUnity UI kit module (com.faceunity.ui): the data a beauty control panel shows and the calls it
// makes back; written from the app's implementation (agora BeautyManager).
package com.faceunity.ui.infe;

import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.FaceBeautyStyleBean;
import com.faceunity.ui.entity.ModelAttributeData;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractFaceBeautyDataFactory {
    /** Beauty on/off. */
    public abstract void enableFaceBeauty(boolean enable);

    public abstract ArrayList<FaceBeautyFilterBean> getBeautyFilters();

    public abstract ArrayList<FaceBeautyStyleBean> getBeautyStyles();

    public abstract int getCurrentFilterIndex();

    public abstract int getCurrentStyleIndex();

    /** Default and range of each parameter, by its key. */
    public abstract HashMap<String, ModelAttributeData> getModelAttributeRange();

    public abstract double getParamIntensity(String key);

    public abstract ArrayList<FaceBeautyBean> getSkinBeauty();

    public abstract ArrayList<FaceBeautyBean> getShapeBeauty();

    public abstract void onFilterSelected(String name, double intensity, int resDescription);

    /** A style is picked (null: back to the user's own settings). */
    public abstract void onStyleSelected(String key);

    public abstract void setCurrentFilterIndex(int index);

    public abstract void setCurrentStyleIndex(int index);

    public abstract void updateFilterIntensity(double intensity);

    public abstract void updateParamIntensity(String key, double value);
}
