/*
 * Carries the summary values shown when a room ends, together with the close reason, all as
 * strings, on top of DynamicUserBean's own data, and passes them between components as a
 * Parcelable. Every getter turns null into an empty string, but the setters store null unchanged,
 * so nulls survive in the fields and in the parcel.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class LiveRoomStatusBean extends DynamicUserBean implements Parcelable {

    private String overVcoin;
    private String overGiftNums;
    private String overFansNums;
    private String overTime;
    private String closeRoomReason;

    /**
     * The null check here is what keeps unset values from reaching callers; the same pattern holds
     * for the other four getters.
     */
    public String getCloseRoomReason() {
        return closeRoomReason == null ? "" : closeRoomReason;
    }

    public void setCloseRoomReason(String closeRoomReason) {
        this.closeRoomReason = closeRoomReason;
    }

    public String getOverFansNums() {
        return overFansNums == null ? "" : overFansNums;
    }

    public void setOverFansNums(String overFansNums) {
        this.overFansNums = overFansNums;
    }

    public String getOverGiftNums() {
        return overGiftNums == null ? "" : overGiftNums;
    }

    public void setOverGiftNums(String overGiftNums) {
        this.overGiftNums = overGiftNums;
    }

    public String getOverTime() {
        return overTime == null ? "" : overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getOverVcoin() {
        return overVcoin == null ? "" : overVcoin;
    }

    public void setOverVcoin(String overVcoin) {
        this.overVcoin = overVcoin;
    }

    public LiveRoomStatusBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass part and then the five raw strings, nulls included. The Parcel
        // constructor must read them in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.overVcoin);
        dest.writeString(this.overGiftNums);
        dest.writeString(this.overFansNums);
        dest.writeString(this.overTime);
        dest.writeString(this.closeRoomReason);
    }

    /**
     * Reads the superclass part and then the strings in the order writeToParcel wrote them. A null
     * written there comes back as null, and the getters hide it.
     */
    protected LiveRoomStatusBean(Parcel in) {
        super(in);
        this.overVcoin = in.readString();
        this.overGiftNums = in.readString();
        this.overFansNums = in.readString();
        this.overTime = in.readString();
        this.closeRoomReason = in.readString();
    }

    public static final Parcelable.Creator<LiveRoomStatusBean> CREATOR = new Parcelable.Creator<LiveRoomStatusBean>() {
        @Override
        public LiveRoomStatusBean createFromParcel(Parcel source) {
            return new LiveRoomStatusBean(source);
        }

        @Override
        public LiveRoomStatusBean[] newArray(int size) {
            return new LiveRoomStatusBean[size];
        }
    };
}
