/*
 * Records a user id together with a time value and can be passed as a Parcel; identity is by user
 * id alone.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SayHellowUserBean implements Parcelable {
    private int userId;
    private long time;

    /**
     * Two beans with the same userId are equal even when their time differs, for example (5, 100)
     * equals (5, 200); any other kind of object falls back to the inherited equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SayHellowUserBean){
            SayHellowUserBean bean = (SayHellowUserBean) obj;
            return userId == bean.getUserId();
        }
        return super.equals(obj);
    }

    /**
     * Returns userId so that beans equals treats as equal land in the same hash bucket, which
     * hash-based sets and maps rely on.
     */
    @Override
    public int hashCode() {
        return userId;
    }

    public long getTime() {
        return time;
    }

    public int getUserId() {
        return userId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    public SayHellowUserBean(int userId, long time) {
        this.userId = userId;
        this.time = time;
    }

    public SayHellowUserBean() {
    }

    protected SayHellowUserBean(Parcel in) {
        this.userId = in.readInt();
        this.time = in.readLong();
    }

    public static final Parcelable.Creator<SayHellowUserBean> CREATOR = new Parcelable.Creator<SayHellowUserBean>() {
        @Override
        public SayHellowUserBean createFromParcel(Parcel source) {
            return new SayHellowUserBean(source);
        }

        @Override
        public SayHellowUserBean[] newArray(int size) {
            return new SayHellowUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes userId then time; the Parcel constructor reads an int and then a long in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeLong(this.time);
    }
}
