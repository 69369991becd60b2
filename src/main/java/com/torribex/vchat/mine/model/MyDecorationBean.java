/*
 * Parcelable holder for a user's owned decorations and the single decoration currently in use.
 * writeToParcel and the Parcel constructor must read the fields in the same order, using first and
 * then have.
 */
package com.torribex.vchat.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.user.DecorationBean;

import java.util.ArrayList;
import java.util.List;

public class MyDecorationBean implements Parcelable {

    List<DecorationBean> have;
    DecorationBean using;

    public MyDecorationBean() {
    }

    public List<DecorationBean> getHave() {
        // A null list yields a new empty list that is not stored, so items added to it are lost.
        if (this.have == null) {
            return new ArrayList<>();
        }
        return have;
    }

    public void setHave(List<DecorationBean> have) {
        this.have = have;
    }

    public DecorationBean getUsing() {
        return using;
    }

    public void setUsing(DecorationBean using) {
        this.using = using;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor.
        dest.writeParcelable(this.using, flags);
        dest.writeTypedList(this.have);
    }

    protected MyDecorationBean(Parcel in) {
        this.using = in.readParcelable(DecorationBean.class.getClassLoader());
        this.have = in.createTypedArrayList(DecorationBean.CREATOR);
    }

    public static final Creator<MyDecorationBean> CREATOR = new Creator<MyDecorationBean>() {
        @Override
        public MyDecorationBean createFromParcel(Parcel source) {
            return new MyDecorationBean(source);
        }

        @Override
        public MyDecorationBean[] newArray(int size) {
            return new MyDecorationBean[size];
        }
    };
}
