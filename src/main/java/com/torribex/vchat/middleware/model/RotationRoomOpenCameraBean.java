/*
 * Extends a user bean with a room type and an operate code and keeps Parcel support working across
 * the inheritance. The parent's fields go first in the parcel and these two ints follow, in the
 * same order on write and on read.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class RotationRoomOpenCameraBean extends DynamicUserBean implements Parcelable {

    private int roomType;
    private int operate;

    public int getOperate() {
        return operate;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public RotationRoomOpenCameraBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its part before the two ints; the Parcel constructor calls super(in)
        // first for the same reason, so the reads line up with the writes.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.roomType);
        dest.writeInt(this.operate);
    }

    protected RotationRoomOpenCameraBean(Parcel in) {
        super(in);
        this.roomType = in.readInt();
        this.operate = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<RotationRoomOpenCameraBean> CREATOR = new Creator<RotationRoomOpenCameraBean>() {
        public RotationRoomOpenCameraBean createFromParcel(Parcel source) {
            return new RotationRoomOpenCameraBean(source);
        }

        public RotationRoomOpenCameraBean[] newArray(int size) {
            return new RotationRoomOpenCameraBean[size];
        }
    };
}
