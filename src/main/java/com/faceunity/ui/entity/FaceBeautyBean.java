// FaceUnity UI kit module (com.faceunity.ui): one beauty parameter item of the panel.
package com.faceunity.ui.entity;

public class FaceBeautyBean {
    private final String key;
    private final String desc;

    public FaceBeautyBean(String key, String desc) {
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
