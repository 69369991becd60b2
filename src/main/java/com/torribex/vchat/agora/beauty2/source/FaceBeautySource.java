package com.torribex.vchat.agora.beauty2.source;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.FaceBeautyStyleBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.FaceUnityConfig;
import com.torribex.vchat.agora.model.MyFaceBeauty;
import com.torribex.vchat.agora.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The beauty panel's data: the saved settings (what BeautyManager.saveBeauty stored under
 * "fu_param_sp"/"fu_param_key"), the defaults when nothing is saved, the parameter lists and ranges.
 */
public class FaceBeautySource {
    /** Style id → the change it makes to BeautyManager.faceBeauty. No styles are offered. */
    public static final HashMap<String, Runnable> paramActions = new HashMap<>();

    private static final String[] SKIN = {"color_level", "blur_level", "red_level", "sharpen", "eye_bright",
            "tooth_whiten", "remove_pouch_strength", "remove_nasolabial_folds_strength"};
    private static final String[] SHAPE = {"face_shape_level", "cheek_thinning", "cheek_v", "cheek_narrow", "cheek_small",
            "intensity_cheekbones", "intensity_lower_jaw", "eye_enlarging", "intensity_eye_circle", "intensity_chin",
            "intensity_forehead", "intensity_nose", "intensity_mouth", "intensity_canthus", "intensity_eye_space",
            "intensity_eye_rotate", "intensity_long_nose", "intensity_philtrum", "intensity_smile"};
    /** Shape parameters that go both ways from a neutral 0.5. */
    private static final String[] TWO_WAY = {"intensity_chin", "intensity_forehead", "intensity_mouth",
            "intensity_eye_space", "intensity_eye_rotate", "intensity_long_nose", "intensity_philtrum"};

    private static MyFaceBeauty saved() {
        return AgoraManager.app == null ? null
                : SpUtils.getObject(AgoraManager.app, "fu_param_sp", "fu_param_key", MyFaceBeauty.class);
    }

    /** When the settings were saved; 0 when never. */
    public static long getSaveTime() {
        MyFaceBeauty saved = saved();
        return saved == null ? 0 : saved.getSaveTime();
    }

    public static float getExposureCompensation() {
        MyFaceBeauty saved = saved();
        return saved == null ? 0 : saved.getExposureCompensation();
    }

    /** The saved settings, else the defaults. */
    public static FaceBeauty getFaceBeauty() {
        MyFaceBeauty saved = saved();
        if (saved != null && saved.getFaceBeauty() != null) return saved.getFaceBeauty();
        FaceBeauty faceBeauty = new FaceBeauty(new FUBundleData(FaceUnityConfig.faceBeautyBundlePath));
        faceBeauty.setFilterName("origin");
        faceBeauty.setFilterIntensity(0.4);
        faceBeauty.setBlurIntensity(4.2);
        faceBeauty.setColorIntensity(0.3);
        faceBeauty.setRedIntensity(0.3);
        faceBeauty.setChinIntensity(0.5);
        faceBeauty.setForHeadIntensity(0.5);
        faceBeauty.setMouthIntensity(0.5);
        faceBeauty.setEyeSpaceIntensity(0.5);
        faceBeauty.setEyeRotateIntensity(0.5);
        faceBeauty.setLongNoseIntensity(0.5);
        faceBeauty.setPhiltrumIntensity(0.5);
        return faceBeauty;
    }

    public static ArrayList<FaceBeautyFilterBean> buildFilters() {
        ArrayList<FaceBeautyFilterBean> list = new ArrayList<>();
        String[][] filters = {{"origin", "Original"}, {"ziran1", "Natural"}, {"zhiganhui1", "Texture grey"},
                {"bailiang1", "Bright"}, {"fennen1", "Pink"}, {"lengsediao1", "Cool"}};
        for (String[] f : filters) list.add(new FaceBeautyFilterBean(f[0], f[1], 0.4));
        return list;
    }

    public static ArrayList<FaceBeautyStyleBean> buildStyleItems() {
        return new ArrayList<>();
    }

    public static HashMap<String, ModelAttributeData> buildAttributeRanges() {
        HashMap<String, ModelAttributeData> ranges = new HashMap<>();
        for (String key : SKIN) ranges.put(key, new ModelAttributeData(0, 0, 0, 1));
        for (String key : SHAPE) ranges.put(key, new ModelAttributeData(0, 0, 0, 1));
        for (String key : TWO_WAY) ranges.put(key, new ModelAttributeData(0.5, 0.5, 0, 1));
        ranges.put("blur_level", new ModelAttributeData(4.2, 0, 0, 6));
        ranges.put("color_level", new ModelAttributeData(0.3, 0, 0, 1));
        ranges.put("red_level", new ModelAttributeData(0.3, 0, 0, 1));
        return ranges;
    }

    public static ArrayList<FaceBeautyBean> buildSkinParams() {
        return beans(SKIN);
    }

    public static ArrayList<FaceBeautyBean> buildShapeParams() {
        return beans(SHAPE);
    }

    private static ArrayList<FaceBeautyBean> beans(String[] keys) {
        ArrayList<FaceBeautyBean> list = new ArrayList<>();
        for (String key : keys) list.add(new FaceBeautyBean(key, key.replace("intensity_", "").replace('_', ' ')));
        return list;
    }
}
