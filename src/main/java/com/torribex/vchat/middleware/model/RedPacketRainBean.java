/*
 * Holds five int fields, two of them about the rain and three about the monster, and is Parcelable
 * with no parent class. writeToParcel writes the five ints, and the protected constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 红包雨配置
 */

public class RedPacketRainBean implements Parcelable {
    private int redRainType;//红包雨类型
    private int redRainId;//红包雨场序id
    private int monsterType;//怪兽类型
    private int monsterStatus;//怪兽状态
    private int monsterRes;//怪兽档次

    public int getMonsterRes() {
        return monsterRes;
    }

    public int getMonsterStatus() {
        return monsterStatus;
    }

    public int getMonsterType() {
        return monsterType;
    }

    public int getRedRainId() {
        return redRainId;
    }

    public int getRedRainType() {
        return redRainType;
    }

    public void setMonsterRes(int monsterRes) {
        this.monsterRes = monsterRes;
    }

    public void setMonsterStatus(int monsterStatus) {
        this.monsterStatus = monsterStatus;
    }

    public void setMonsterType(int monsterType) {
        this.monsterType = monsterType;
    }

    public void setRedRainId(int redRainId) {
        this.redRainId = redRainId;
    }

    public void setRedRainType(int redRainType) {
        this.redRainType = redRainType;
    }

    @Override
    public String toString() {
        return "RedPacketRainBean{" +
                ", redRainType=" + redRainType +
                ", redRainId=" + redRainId +
                ", monsterType=" + monsterType +
                ", monsterStatus=" + monsterStatus +
                ", monsterRes=" + monsterRes +
                '}';
    }

    /**
     * Returning 0 means the parcel holds no file descriptors, which fits five plain ints.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is redRainType, redRainId, monsterType, monsterStatus, monsterRes, and it must
     * match the constructor below. Since all five are ints, a mismatch would not fail but would
     * shift values, for example the id landing in the type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.redRainType);
        dest.writeInt(this.redRainId);
        dest.writeInt(this.monsterType);
        dest.writeInt(this.monsterStatus);
        dest.writeInt(this.monsterRes);
    }

    public RedPacketRainBean() {
    }

    protected RedPacketRainBean(Parcel in) {
        this.redRainType = in.readInt();
        this.redRainId = in.readInt();
        this.monsterType = in.readInt();
        this.monsterStatus = in.readInt();
        this.monsterRes = in.readInt();
    }

    /**
     * Android finds this public static field by name when rebuilding the bean from a parcel, and
     * newArray only allocates a typed array of the given size.
     */
    public static final Creator<RedPacketRainBean> CREATOR = new Creator<RedPacketRainBean>() {
        @Override
        public RedPacketRainBean createFromParcel(Parcel source) {
            return new RedPacketRainBean(source);
        }

        @Override
        public RedPacketRainBean[] newArray(int size) {
            return new RedPacketRainBean[size];
        }
    };
}
