/*
 * Wraps one notice string and is Parcelable, writing and reading just that string through CREATOR
 * and the protected constructor.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomNoticeBean implements Parcelable {

    private String notice;

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    /**
     * Unlike the getter, the setter keeps null as given; writeString and readString carry that
     * null through a parcel, and getNotice still returns an empty string.
     */
    public void setNotice(String notice) {
        this.notice = notice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notice);
    }

    public RoomNoticeBean() {
    }

    protected RoomNoticeBean(Parcel in) {
        this.notice = in.readString();
    }

    public static final Parcelable.Creator<RoomNoticeBean> CREATOR = new Parcelable.Creator<RoomNoticeBean>() {
        @Override
        public RoomNoticeBean createFromParcel(Parcel source) {
            return new RoomNoticeBean(source);
        }

        @Override
        public RoomNoticeBean[] newArray(int size) {
            return new RoomNoticeBean[size];
        }
    };
}
