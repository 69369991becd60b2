/*
 * Holds one user figure record and passes it between Android components as a Parcelable:
 * writeToParcel flattens the eight fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Beyond that it is plain get/set state with
 * no checks on the values.
 */
package com.torribex.vchat.middleware.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description ：用户形象详情
 */
public class UserFiguerRes implements Parcelable {

    /**
     * Adding, removing or reordering a field means changing writeToParcel and the Parcel
     * constructor together, or every later field is read from the wrong slot.
     */
    private int id;
    private int type;
    private String name;
    private String color;
    private String cdate;
    private int isuse;
    private int sn;
    private int is_love;

    public String getCdate() {
        return cdate;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public int getIs_love() {
        return is_love;
    }

    public int getIsuse() {
        return isuse;
    }

    public String getName() {
        return name;
    }

    public int getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_love(int is_love) {
        this.is_love = is_love;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        // writeString accepts null, so a null name, color or cdate comes back as null after the
        // round trip.
        dest.writeString(this.name);
        dest.writeString(this.color);
        dest.writeString(this.cdate);
        dest.writeInt(this.isuse);
        dest.writeInt(this.sn);
        dest.writeInt(this.is_love);
    }


    public UserFiguerRes() {
    }

    /**
     * Reads must mirror writeToParcel exactly; if type were read before id, a record written with
     * id 5 and type 2 would come back with id 2 and type 5.
     */
    protected UserFiguerRes(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.color = in.readString();
        this.cdate = in.readString();
        this.isuse = in.readInt();
        this.sn = in.readInt();
        this.is_love = in.readInt();
    }

    /**
     * Android finds this public static field by name when unparceling, and newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<UserFiguerRes> CREATOR = new Parcelable.Creator<UserFiguerRes>() {
        @Override
        public UserFiguerRes createFromParcel(Parcel source) {
            return new UserFiguerRes(source);
        }

        @Override
        public UserFiguerRes[] newArray(int size) {
            return new UserFiguerRes[size];
        }
    };
}
