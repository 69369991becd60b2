/*
 * Holds one menu entry as three int values, an id plus title and image values, which the
 * constructor sets together and the setters can change later.
 */
package com.torribex.vchat.dynamic.model;

public class DynaminMenuBean {
    private int id;
    private int titleRes;
    private int imageRes;

    public DynaminMenuBean(int id, int titleRes, int imageRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
