/*
 * Parcelable value with an id, a path string and an isMain int, flattened into an Android Parcel
 * and rebuilt through CREATOR so it can pass between components; the path getter and setter turn
 * null into an empty string.
 */
package com.torribex.vchat.middleware.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>类描述：角标。</p>
 */
public class CornerMarkBean implements Parcelable {
    private int id;
    private int isMain;
    private String path;

    /**
     * Reads id, path, isMain in exactly the order writeToParcel writes them; a Parcel carries no
     * field names, so changing one order without the other shifts values into the wrong fields.
     */
    protected CornerMarkBean(Parcel in) {
        id = in.readInt();
        path = in.readString();
        isMain = in.readInt();
    }

    public static final Creator<CornerMarkBean> CREATOR = new Creator<CornerMarkBean>() {
        @Override
        public CornerMarkBean createFromParcel(Parcel in) {
            return new CornerMarkBean(in);
        }

        @Override
        public CornerMarkBean[] newArray(int size) {
            return new CornerMarkBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getIsMain() {
        return isMain;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeInt(isMain);
    }
}
