/*
 * Top of a three-level Parcelable tree: two counts plus a list of SpeechGetType groups. Each group
 * holds SpeechActivityBean items, which in turn hold DecorationBean items. Writing this bean
 * writes the whole tree depth first through nested writeTypedList calls, and reading rebuilds it
 * through each level's CREATOR.
 */
package com.torribex.vchat.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 *@description  发言活动挂件 一级
 */
public class SpeechPendantBean implements Parcelable {

    /**
     * Parcelled as two ints, haveNum then totalNum, before the list.
     */
    int haveNum;
    int totalNum;
    private ArrayList<SpeechGetType> secondType;

    public int getHaveNum() {
        return haveNum;
    }

    public ArrayList<SpeechGetType> getSecondType() {
        // Live list when set, fresh unstored empty list when null.
        return null == secondType ? new ArrayList<>() : secondType;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setHaveNum(int haveNum) {
        this.haveNum = haveNum;
    }

    public void setSecondType(ArrayList<SpeechGetType> secondType) {
        this.secondType = secondType;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.haveNum);
        dest.writeInt(this.totalNum);
        dest.writeTypedList(this.secondType);
    }

    /**
     * Reads both counts and then the list, matching writeToParcel. The only constructor takes a
     * Parcel, so code outside the package cannot create an empty instance with new.
     */
    protected SpeechPendantBean(Parcel in) {
        this.haveNum = in.readInt();
        this.totalNum = in.readInt();
        this.secondType = in.createTypedArrayList(SpeechGetType.CREATOR);
    }

    public static final Creator<SpeechPendantBean> CREATOR = new Creator<SpeechPendantBean>() {
        @Override
        public SpeechPendantBean createFromParcel(Parcel source) {
            return new SpeechPendantBean(source);
        }

        @Override
        public SpeechPendantBean[] newArray(int size) {
            return new SpeechPendantBean[size];
        }
    };
}
