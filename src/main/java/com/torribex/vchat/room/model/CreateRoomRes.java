/*
 * Holds room-creation options: a list of integer coin limits, an open type and a protocol name.
 * Its getters never return null, and its Parcel support writes openType, protocolName and then
 * maxVcoin.
 */
package com.torribex.vchat.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CreateRoomRes implements Parcelable {
    private ArrayList<Integer> maxVcoin;
    private int openType;
    private String protocolName;

    public ArrayList<Integer> getMaxVcoin() {
        // Returns a fresh empty list when unset, so items added to that result are not kept in
        // this object.
        return maxVcoin == null ? new ArrayList<>() : maxVcoin;
    }

    public int getOpenType() {
        return openType;
    }

    public String getProtocolName() {
        return protocolName == null ? "" : protocolName;
    }

    public void setMaxVcoin(ArrayList<Integer> maxVcoin) {
        this.maxVcoin = maxVcoin;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setProtocolName(String protocolName) {
        // A null name is stored as an empty string; a name that was never set stays null and is
        // still handled by the getter.
        this.protocolName = protocolName == null ? "" : protocolName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.openType);
        dest.writeString(this.protocolName);
        // The list goes in through Java serialization, which ArrayList supports; the Parcel
        // constructor reads the three values back in this same order.
        dest.writeSerializable(this.maxVcoin);
    }

    public CreateRoomRes() {
    }

    protected CreateRoomRes(Parcel in) {
        this.openType = in.readInt();
        this.protocolName = in.readString();
        // readSerializable returns a plain Serializable, so this cast is unchecked.
        this.maxVcoin = (ArrayList<Integer>) in.readSerializable();
    }

    public static final Parcelable.Creator<CreateRoomRes> CREATOR = new Parcelable.Creator<CreateRoomRes>() {
        @Override
        public CreateRoomRes createFromParcel(Parcel source) {
            return new CreateRoomRes(source);
        }

        @Override
        public CreateRoomRes[] newArray(int size) {
            return new CreateRoomRes[size];
        }
    };
}
