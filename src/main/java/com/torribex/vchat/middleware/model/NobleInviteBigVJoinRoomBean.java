/*
 * Extends the user fields of DynamicUserBean with an int id, a room type, a timestamp and optional
 * room password data. It is Parcelable: writeToParcel appends its five fields after the parent's
 * data, and the protected Parcel constructor, reached through CREATOR, calls super(in) first and
 * then reads the five fields back in the same order.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class NobleInviteBigVJoinRoomBean extends DynamicUserBean implements Parcelable {

    private int bigvId;

    private int roomType;//房间类型

    private long addTime;//申请时间戳

    private boolean hasPassword;//是否有密码

    private String password; //房间密码

    public long getAddTime() {
        return addTime;
    }

    public int getBigvId() {
        return bigvId;
    }

    /**
     * A bean built with the no-arg constructor, or read from a parcel written while the field was
     * null, can still hold null here, because only the setter normalizes; the getter maps that
     * null to an empty string.
     */
    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getRoomType() {
        return roomType;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.bigvId);
        dest.writeInt(this.roomType);
        dest.writeLong(this.addTime);
        // The flag travels as one byte, 1 for true and 0 for false, and the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.hasPassword ? (byte) 1 : (byte) 0);
        dest.writeString(this.password);
    }

    public NobleInviteBigVJoinRoomBean() {
    }

    /**
     * The parent's data must be read first, because writeToParcel wrote it first; the fields then
     * follow in the exact order and types they were written.
     */
    protected NobleInviteBigVJoinRoomBean(Parcel in) {
        super(in);
        this.bigvId = in.readInt();
        this.roomType = in.readInt();
        this.addTime = in.readLong();
        this.hasPassword = in.readByte() != 0;
        this.password = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NobleInviteBigVJoinRoomBean> CREATOR = new Creator<NobleInviteBigVJoinRoomBean>() {
        @Override
        public NobleInviteBigVJoinRoomBean createFromParcel(Parcel source) {
            return new NobleInviteBigVJoinRoomBean(source);
        }

        @Override
        public NobleInviteBigVJoinRoomBean[] newArray(int size) {
            return new NobleInviteBigVJoinRoomBean[size];
        }
    };
}
