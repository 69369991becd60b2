/*
 * Parcelable subset of a gift holding id, name, spFile and mp3. Its only constructor reads these
 * four values from a Parcel in the order writeToParcel writes them. getName and getSpFile return
 * an empty string instead of null, while getMp3 returns the raw value, which may be null.
 */
package com.torribex.vchat.middleware.model.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GiftBoxBean implements Parcelable {
    /**
     * Gson maps either id or giftId to this field; the -1000 initializer is overwritten whenever
     * the Parcel constructor runs.
     */
    @SerializedName(value = "id", alternate = "giftId")
    private int id = -1000;
    private String name;
    private String spFile;//花像类型文件地址
    private String mp3;

    /**
     * Reads an int and then three strings; this order must stay identical to writeToParcel, or the
     * strings land in the wrong fields.
     */
    protected GiftBoxBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        spFile = in.readString();
        mp3 = in.readString();
    }

    public static final Creator<GiftBoxBean> CREATOR = new Creator<GiftBoxBean>() {
        @Override
        public GiftBoxBean createFromParcel(Parcel in) {
            return new GiftBoxBean(in);
        }

        @Override
        public GiftBoxBean[] newArray(int size) {
            return new GiftBoxBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpFile() {
        return spFile == null ? "" : spFile;
    }

    public void setSpFile(String spFile) {
        this.spFile = spFile;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(spFile);
        dest.writeString(mp3);
    }
}
