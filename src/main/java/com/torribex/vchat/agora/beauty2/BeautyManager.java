/*
 * Connects the FaceUnity beauty panel to one FaceBeauty settings object held in a static field,
 * which FaceBeautySource loads and PropManager also reads. The panel's reads and slider moves go
 * through two string-keyed maps of method references bound to that object, so both maps are
 * rebuilt whenever the object may have been replaced. syncFaceBeauty() reloads the object only
 * when the stored save time differs from the last one seen. apply() pushes the object to the
 * render kit, and saveBeauty() stores it with an exposure value and posts it on the EventBus.
 * Panel toggles and filter choices are passed on to the Callback.
 */
package com.torribex.vchat.agora.beauty2;

import androidx.annotation.NonNull;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.FaceBeautyStyleBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.beauty2.source.FaceBeautySource;
import com.torribex.vchat.agora.model.MyFaceBeauty;
import com.torribex.vchat.agora.utils.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Beauty Manager.
 */
public class BeautyManager extends AbstractFaceBeautyDataFactory {
    /**
     * The render-kit singleton that apply() sends the settings to.
     */
    private final FURenderKit sdk = FURenderKit.getInstance();

    //Source
    public static FaceBeauty faceBeauty;
    /**
     * Index into the list from getBeautyFilters(). It is set there when a filter name matches the
     * stored one, or through setCurrentFilterIndex(), and otherwise stays at 0.
     */
    private int filterIndex = 0;
    /**
     * Static, so a new manager reports through getCurrentStyleIndex() the index that setCurrentStyleIndex() set on an earlier one.
     */
    private static int selectedIndex = -1;

    //fu param Setters
    private HashMap<String, ValueSetter> setters;
    private HashMap<String, ValueGetter> getters;
    /**
     * Save time seen at the last reload, where 0 means none yet. Unlike faceBeauty this is per
     * instance, so every new manager reloads on its first sync.
     */
    private long lastSyncTime;
    private final Callback callback;

    /**
     * Receives the panel's on/off toggle and the index passed with each filter choice.
     */
    public interface Callback{
        void onToggle(boolean on);
        void onLevel(int level);
    }

    /**
     * Syncing here makes faceBeauty and both maps ready before the panel first queries this
     * factory.
     */
    public BeautyManager(Callback callback) {
        this.callback = callback;
        syncFaceBeauty();
    }

    /**
     * Writes one intensity onto the faceBeauty object the map was built against.
     */
    interface ValueSetter {
        void setValue(double value);
    }

    interface ValueGetter {
        double getValue();
    }

    /**
     * Each method reference captures the faceBeauty instance current when this runs, so slider
     * moves keep writing to that object even if the static field is later reassigned. If
     * faceBeauty is null here, building the map throws NullPointerException. The double-brace
     * initialisation makes the map an anonymous HashMap subclass.
     */
    private void initSetters() {
        setters = new HashMap<String, ValueSetter>(){{
            //美肤
            put("color_level", faceBeauty::setColorIntensity);
            put("blur_level", faceBeauty::setBlurIntensity);
            put("red_level", faceBeauty::setRedIntensity);
            put("sharpen", faceBeauty::setSharpenIntensity);
            put("eye_bright", faceBeauty::setEyeBrightIntensity);
            put("tooth_whiten", faceBeauty::setToothIntensity);
            put("remove_pouch_strength", faceBeauty::setRemovePouchIntensity);
            put("remove_nasolabial_folds_strength", faceBeauty::setRemoveLawPatternIntensity);

            //美型
            put("face_shape_level", faceBeauty::setFaceShapeIntensity);
            put("cheek_thinning", faceBeauty::setCheekThinningIntensity);
            put("cheek_v", faceBeauty::setCheekVIntensity);
            put("cheek_narrow", faceBeauty::setCheekNarrowIntensity);
            put("cheek_small", faceBeauty::setCheekSmallIntensity);
            put("intensity_cheekbones", faceBeauty::setCheekBonesIntensity);
            put("intensity_lower_jaw", faceBeauty::setLowerJawIntensity);
            put("eye_enlarging", faceBeauty::setEyeEnlargingIntensity);
            put("intensity_eye_circle", faceBeauty::setEyeCircleIntensity);
            put("intensity_chin", faceBeauty::setChinIntensity);
            put("intensity_forehead", faceBeauty::setForHeadIntensity);
            put("intensity_nose", faceBeauty::setNoseIntensity);
            put("intensity_mouth", faceBeauty::setMouthIntensity);
            put("intensity_canthus", faceBeauty::setCanthusIntensity);
            put("intensity_eye_space", faceBeauty::setEyeSpaceIntensity);
            put("intensity_eye_rotate", faceBeauty::setEyeRotateIntensity);
            put("intensity_long_nose", faceBeauty::setLongNoseIntensity);
            put("intensity_philtrum", faceBeauty::setPhiltrumIntensity);
            put("intensity_smile", faceBeauty::setSmileIntensity);
        }};

    }

    private void initGetters() {
        // Bound to the same instance as the setters; keep both key sets in step so updateParamIntensity() and getParamIntensity()
        // cover the same ids.
        getters = new HashMap<String, ValueGetter>(){{
            //美肤
            put("color_level", faceBeauty::getColorIntensity);
            put("blur_level", faceBeauty::getBlurIntensity);
            put("red_level", faceBeauty::getRedIntensity);
            put("sharpen", faceBeauty::getSharpenIntensity);
            put("eye_bright", faceBeauty::getEyeBrightIntensity);
            put("tooth_whiten", faceBeauty::getToothIntensity);
            put("remove_pouch_strength", faceBeauty::getRemovePouchIntensity);
            put("remove_nasolabial_folds_strength", faceBeauty::getRemoveLawPatternIntensity);

            //美型
            put("face_shape_level", faceBeauty::getFaceShapeIntensity);
            put("cheek_thinning", faceBeauty::getCheekThinningIntensity);
            put("cheek_v", faceBeauty::getCheekVIntensity);
            put("cheek_narrow", faceBeauty::getCheekNarrowIntensity);
            put("cheek_small", faceBeauty::getCheekSmallIntensity);
            put("intensity_cheekbones", faceBeauty::getCheekBonesIntensity);
            put("intensity_lower_jaw", faceBeauty::getLowerJawIntensity);
            put("eye_enlarging", faceBeauty::getEyeEnlargingIntensity);
            put("intensity_eye_circle", faceBeauty::getEyeCircleIntensity);
            put("intensity_chin", faceBeauty::getChinIntensity);
            put("intensity_forehead", faceBeauty::getForHeadIntensity);
            put("intensity_nose", faceBeauty::getNoseIntensity);
            put("intensity_mouth", faceBeauty::getMouthIntensity);
            put("intensity_canthus", faceBeauty::getCanthusIntensity);
            put("intensity_eye_space", faceBeauty::getEyeSpaceIntensity);
            put("intensity_eye_rotate", faceBeauty::getEyeRotateIntensity);
            put("intensity_long_nose", faceBeauty::getLongNoseIntensity);
            put("intensity_philtrum", faceBeauty::getPhiltrumIntensity);
            put("intensity_smile", faceBeauty::getSmileIntensity);
        }};

    }

    // reloads the stored beauty settings when they were saved again since the last sync
    private void syncFaceBeauty() {
        // Example: a sync that reads save time 1000 sets lastSyncTime to 1000. A later sync that
        // still reads 1000 skips the reload and keeps the edits made in memory. A read of 0 leaves
        // lastSyncTime at 0, so every sync reloads.
        long time = FaceBeautySource.getSaveTime();
        if(lastSyncTime == 0 || time != lastSyncTime) {
            lastSyncTime = time;
            faceBeauty = FaceBeautySource.getFaceBeauty();
        }
        // Rebuilt on every call, even without a reload, so both maps point at the object now in
        // faceBeauty.
        initSetters();
        initGetters();
    }

    /**
     * Only reports the toggle to the callback; the settings object itself is left untouched.
     */
    @Override
    public void enableFaceBeauty(boolean on) {
        callback.onToggle(on);
    }

    @NonNull
    @Override
    public ArrayList<FaceBeautyFilterBean> getBeautyFilters() {
        // The matching entry takes the stored filter intensity. When several entries share the
        // stored name, the last one sets filterIndex; with no match, filterIndex keeps its
        // previous value.
        ArrayList<FaceBeautyFilterBean> list = FaceBeautySource.buildFilters();
        for (int i = 0; i<list.size(); i++) {
            if(list.get(i).getFilterName().equals(faceBeauty.getFilterName())) {
                list.get(i).setIntensity(faceBeauty.getFilterIntensity());
                filterIndex = i;
            }
        }
        return list;
    }

    @NonNull
    @Override
    public ArrayList<FaceBeautyStyleBean> getBeautyStyles() {
        return FaceBeautySource.buildStyleItems();
    }

    @Override
    public int getCurrentFilterIndex() {
        return filterIndex;
    }

    @Override
    public int getCurrentStyleIndex() {
        return selectedIndex;
    }

    @NonNull
    @Override
    public HashMap<String, ModelAttributeData> getModelAttributeRange() {
        return FaceBeautySource.buildAttributeRanges();
    }

    @Override
    public double getParamIntensity(@NonNull String id) {
        // Ids with no getter read as 0 instead of failing.
        return getters.containsKey(id)?getters.get(id).getValue():0;
    }

    @NonNull
    @Override
    public ArrayList<FaceBeautyBean> getSkinBeauty() {
        return FaceBeautySource.buildSkinParams();
    }

    @NonNull
    @Override
    public ArrayList<FaceBeautyBean> getShapeBeauty() {
        return FaceBeautySource.buildShapeParams();
    }

    @Override
    public void onFilterSelected(@NonNull String name, double value, int selectedIndex) {
        // The selectedIndex parameter shadows the static field; only setCurrentStyleIndex() changes the field.
        faceBeauty.setFilterName(name);
        faceBeauty.setFilterIntensity(value);
        // The callback receives the index argument from the panel.
        callback.onLevel(selectedIndex);
    }

    @Override
    public void onStyleSelected(String id) {
        // A null id reloads the stored settings, subject to the save-time check in
        // syncFaceBeauty(), and sends them to the render kit right away.
        if (id == null) {
            syncFaceBeauty();
            FURenderKit.getInstance().setFaceBeauty(faceBeauty);
        }
        else {
            // Runs the preset action for this id if FaceBeautySource has one; an unknown id leads
            // only to the map rebuild below. This branch does not call setFaceBeauty itself.
            Runnable runnable = FaceBeautySource.paramActions.get(id);
            if (runnable != null){
                runnable.run();
            }
            // Rebuilding afterwards binds the maps to whichever object faceBeauty refers to once
            // the action has run.
            initSetters();
            initGetters();
        }
    }

    @Override
    public void setCurrentFilterIndex(int index) {
        filterIndex = index;
    }

    @Override
    public void setCurrentStyleIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void updateFilterIntensity(double value) {
        faceBeauty.setFilterIntensity(value);
    }

    @Override
    public void updateParamIntensity(@NonNull String id, double value) {
        // Ids with no setter are ignored without any error.
        if (setters.containsKey(id)) {
            setters.get(id).setValue(value);
        }
    }

    public void apply() {
        // If the save time differs from the last one seen, the stored settings replace the
        // in-memory object, and any unsaved edits, before it reaches the render kit.
        syncFaceBeauty();
        sdk.setFaceBeauty(faceBeauty);
        // Lets tracking follow up to four faces at once.
        FUAIKit.getInstance().setMaxFaces(4);
    }

    public float getLevel() {
        // The exposure value comes from FaceBeautySource, not from the settings object.
        return FaceBeautySource.getExposureCompensation();
    }

    // stores the current settings and broadcasts them
    public void saveBeauty(float exposureCompensation){
        // The current time in milliseconds is stored as the snapshot's save time. The snapshot is
        // stored first and then posted, so MyFaceBeauty subscribers receive the same object that
        // was saved.
        MyFaceBeauty myFaceBeauty = new MyFaceBeauty(Calendar.getInstance().getTimeInMillis(), faceBeauty,  exposureCompensation);
        SpUtils.saveObject(AgoraManager.app, "fu_param_sp", "fu_param_key", myFaceBeauty);
        org.greenrobot.eventbus.EventBus.getDefault().post(myFaceBeauty);
    }
}
