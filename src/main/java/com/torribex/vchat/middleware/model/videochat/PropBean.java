/*
 * Describes one prop (id, name, count and picture) and is Parcelable, so VideoChatBean can carry a
 * typed list of them. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.torribex.vchat.middleware.model.videochat;

import android.os.Parcel;
import android.os.Parcelable;

public class PropBean implements Parcelable {

    private int id;//id
    private String name;//道具名称
    private int nums;//道具数量
    private String picture;//道具图片

    /**
     * Being the only constructor, it removes the implicit no-argument one, so code outside this
     * package and its subclasses gets instances through CREATOR.
     */
    protected PropBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        nums = in.readInt();
        picture = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // A null name comes back as an empty string, but the field itself can still hold null, and
        // writeToParcel writes it as null.
        return name == null ? "" : name;
    }

    public int getNums() {
        return nums;
    }

    public String getPicture() {
        // Same null-to-empty rule as getName; the stored picture is left untouched.
        return picture == null ? "" : picture;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(nums);
        dest.writeString(picture);
    }

    public static final Creator<PropBean> CREATOR = new Creator<PropBean>() {
        @Override
        public PropBean createFromParcel(Parcel in) {
            return new PropBean(in);
        }

        @Override
        public PropBean[] newArray(int size) {
            return new PropBean[size];
        }
    };
}
