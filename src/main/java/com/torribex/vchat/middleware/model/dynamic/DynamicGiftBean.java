/*
 * Pairs a user with a gift count, and DynamicContentBean uses it for both its gift entries and its
 * like entries. It is Parcelable, writing the user first and then the count.
 */
package com.torribex.vchat.middleware.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicGiftBean implements Parcelable {
    private int giftNum;
    private DynamicUserBean userBaseData;

    public DynamicGiftBean() {
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public DynamicUserBean getUserBaseData() {
        return userBaseData;
    }

    public void setUserBaseData(DynamicUserBean userBaseData) {
        this.userBaseData = userBaseData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The user goes before the count, the reverse of field declaration order, and the Parcel
        // constructor reads them in this same order.
        dest.writeParcelable(this.userBaseData, flags);
        dest.writeInt(this.giftNum);
    }

    protected DynamicGiftBean(Parcel in) {
        this.userBaseData = in.readParcelable(DynamicUserBean.class.getClassLoader());
        this.giftNum = in.readInt();
    }

    public static final Creator<DynamicGiftBean> CREATOR = new Creator<DynamicGiftBean>() {
        @Override
        public DynamicGiftBean createFromParcel(Parcel source) {
            return new DynamicGiftBean(source);
        }

        @Override
        public DynamicGiftBean[] newArray(int size) {
            return new DynamicGiftBean[size];
        }
    };
}
