// FaceUnity UI kit module (com.faceunity.ui): one preset style of the panel.
package com.faceunity.ui.entity;

public class FaceBeautyStyleBean {
    private final String key;
    private final String desc;

    public FaceBeautyStyleBean(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
