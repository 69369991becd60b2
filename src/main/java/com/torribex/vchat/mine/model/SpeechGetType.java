/*
 * Parcelable middle level that names a group and holds its SpeechActivityBean list; it is the
 * element type of SpeechPendantBean's secondType list. Writing emits the name and then the list,
 * and reading consumes them in that order through SpeechActivityBean.CREATOR.
 */
package com.torribex.vchat.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 发言活动 第二级
 */
public class SpeechGetType implements Parcelable {

    String name;
    private ArrayList<SpeechActivityBean> thirdType;

    /**
     * The only constructor takes a Parcel, so instances come from CREATOR or from subclasses and
     * classes in this package.
     */
    protected SpeechGetType(Parcel in) {
        this.name = in.readString();
        this.thirdType = in.createTypedArrayList(SpeechActivityBean.CREATOR);
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public List<SpeechActivityBean> getThirdType() {
        // Declared as List although the field is an ArrayList; on null a fresh, unstored empty
        // list comes back.
        return null == thirdType ? new ArrayList<>() : thirdType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThirdType(ArrayList<SpeechActivityBean> thirdType) {
        this.thirdType = thirdType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.name);
        dest.writeTypedList(this.thirdType);
    }

    public static final Creator<SpeechGetType> CREATOR = new Creator<SpeechGetType>() {
        @Override
        public SpeechGetType createFromParcel(Parcel source) {
            return new SpeechGetType(source);
        }

        @Override
        public SpeechGetType[] newArray(int size) {
            return new SpeechGetType[size];
        }
    };
}
