/*
 * Snapshot of beauty settings together with the time they were saved and an exposure value.
 * BeautyManager.saveBeauty() builds one, stores it and posts it on the EventBus.
 */
package com.torribex.vchat.agora.model;

import com.faceunity.core.model.facebeauty.FaceBeauty;

public class MyFaceBeauty {
    private FaceBeauty faceBeauty;
    /**
     * Milliseconds since the epoch when the snapshot is built by saveBeauty().
     */
    private long saveTime;
    private float exposureCompensation;

    public MyFaceBeauty(long saveTime, FaceBeauty faceBeauty, float exposureCompensation) {
        this.saveTime = saveTime;
        this.faceBeauty = faceBeauty;
        this.exposureCompensation = exposureCompensation;
    }

    public float getExposureCompensation() {
        return exposureCompensation;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setExposureCompensation(float exposureCompensation) {
        this.exposureCompensation = exposureCompensation;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
