/*
 * Parcelable pairing a name with a list of DecorationBean items, forming the innermost level under
 * SpeechGetType. The name is written first and the list second, and the Parcel constructor reads
 * them back in that order. Each DecorationBean element is rebuilt by DecorationBean.CREATOR.
 */
package com.torribex.vchat.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.user.DecorationBean;

import java.util.ArrayList;

/**
 *@description  发言装扮 第三级
 */
public class SpeechActivityBean implements Parcelable {

    String name;
    private ArrayList<DecorationBean> decorationData;

    protected SpeechActivityBean(Parcel in) {
        this.name = in.readString();
        this.decorationData = in.createTypedArrayList(DecorationBean.CREATOR);
    }

    public ArrayList<DecorationBean> getDecoration() {
        // Returns the stored list itself when set, so edits change this bean; on null it returns a
        // fresh, unstored empty list.
        return null == decorationData ? new ArrayList<>() : decorationData;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public void setDecoration(ArrayList<DecorationBean> decorationData) {
        this.decorationData = decorationData;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeTypedList(this.decorationData);
    }

    /**
     * Leaves both fields null, which the getters report as an empty string and an empty list.
     */
    public SpeechActivityBean() {
    }


    public static final Creator<SpeechActivityBean> CREATOR = new Creator<SpeechActivityBean>() {
        @Override
        public SpeechActivityBean createFromParcel(Parcel source) {
            return new SpeechActivityBean(source);
        }

        @Override
        public SpeechActivityBean[] newArray(int size) {
            return new SpeechActivityBean[size];
        }
    };
}
