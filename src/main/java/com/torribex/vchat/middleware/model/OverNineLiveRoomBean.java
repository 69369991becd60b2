/*
 * Extends DynamicUserBean with summary counts (a cost total, an award count, gift and fan
 * numbers), two ratios and a time string. It is Parcelable: writeToParcel places the parent's data
 * first and then this class's fields, and the protected constructor reached through CREATOR
 * rebuilds the object by reading them in that order.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

/**
 * 结束直播通知
 */

public class OverNineLiveRoomBean extends DynamicUserBean implements Parcelable {
    private int roomCostTotal; //房间总收益

    private int awardNum; //奖励次数

    private int overGiftNums;//结束房间礼物总数

    private int overFansNums;//结束房间新粉丝数量

    private String overTime; //直播时间

    private int userRatio;

    private int bigvRatio;

    public int getAwardNum() {
        return awardNum;
    }

    public int getBigvRatio() {
        return bigvRatio;
    }

    public int getOverFansNums() {
        return overFansNums;
    }

    public int getOverGiftNums() {
        return overGiftNums;
    }

    /**
     * overTime can still be null on a fresh bean or after reading a parcel written while it was
     * null, because only the setter converts null; the getter returns an empty string instead.
     */
    public String getOverTime() {
        return overTime == null ? "" : overTime;
    }

    public int getRoomCostTotal() {
        return roomCostTotal;
    }

    public int getUserRatio() {
        return userRatio;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public void setBigvRatio(int bigvRatio) {
        this.bigvRatio = bigvRatio;
    }

    public void setOverFansNums(int overFansNums) {
        this.overFansNums = overFansNums;
    }

    public void setOverGiftNums(int overGiftNums) {
        this.overGiftNums = overGiftNums;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime == null ? "" : overTime;
    }

    public void setRoomCostTotal(int roomCostTotal) {
        this.roomCostTotal = roomCostTotal;
    }

    public void setUserRatio(int userRatio) {
        this.userRatio = userRatio;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data first, then six ints and a string. The Parcel constructor must read the
        // same types in the same order, or every later field is shifted.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.roomCostTotal);
        dest.writeInt(this.awardNum);
        dest.writeInt(this.overGiftNums);
        dest.writeInt(this.overFansNums);
        dest.writeInt(this.userRatio);
        dest.writeInt(this.bigvRatio);
        dest.writeString(this.overTime);
    }

    public OverNineLiveRoomBean() {
    }

    /**
     * The read order follows writeToParcel, not the field declarations: userRatio and bigvRatio
     * come before overTime here although they are declared after it. Because the six ints share a
     * type, reordering two of them would not fail but would silently swap values, for example
     * awardNum receiving roomCostTotal.
     */
    protected OverNineLiveRoomBean(Parcel in) {
        super(in);
        this.roomCostTotal = in.readInt();
        this.awardNum = in.readInt();
        this.overGiftNums = in.readInt();
        this.overFansNums = in.readInt();
        this.userRatio = in.readInt();
        this.bigvRatio = in.readInt();
        this.overTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild parcelled instances,
     * and newArray only allocates an empty array of the given size.
     */
    public static final Creator<OverNineLiveRoomBean> CREATOR = new Creator<OverNineLiveRoomBean>() {
        @Override
        public OverNineLiveRoomBean createFromParcel(Parcel source) {
            return new OverNineLiveRoomBean(source);
        }

        @Override
        public OverNineLiveRoomBean[] newArray(int size) {
            return new OverNineLiveRoomBean[size];
        }
    };
}
