// FaceUnity UI kit module (com.faceunity.ui): a prop (sticker) item: icon, bundle path, description.
package com.faceunity.ui.entity;

public class PropBean {
    private final int iconId;
    private final String path;
    private final int descId;

    public PropBean(int iconId, String path, int descId) {
        this.iconId = iconId;
        this.path = path;
        this.descId = descId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getPath() {
        return path;
    }

    public int getDescId() {
        return descId;
    }
}
