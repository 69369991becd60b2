/*
 * Parcelable value holding an id, two strings and two longs, flattened into a Parcel by
 * writeToParcel and rebuilt through CREATOR and the protected constructor; the string getters and
 * setters return or store an empty string in place of null.
 */
package com.torribex.vchat.middleware.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class DecalBean implements Parcelable {

    private int id;
    private String pic;
    private String spec;
    private long sec;
    private long over;

    /**
     * The read order id, spec, sec, pic, over must match writeToParcel exactly, because a Parcel
     * is read back by position.
     */
    protected DecalBean(Parcel in) {
        id = in.readInt();
        spec = in.readString();
        sec = in.readLong();
        pic = in.readString();
        over = in.readLong();
    }

    public int getId() {
        return id;
    }

    public long getOver() {
        return over;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    /**
     * Scales the stored value by 1000, so a stored 5 returns 5000, while setSec and writeToParcel
     * use the raw value; passing getSec() into setSec therefore multiplies by 1000 again.
     */
    public long getSec() {
        return sec * 1000L;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOver(long over) {
        this.over = over;
    }

    public void setPic(String pic) {
        this.pic = pic == null ? "" : pic;
    }

    public void setSec(long sec) {
        this.sec = sec;
    }

    public void setSpec(String spec) {
        this.spec = spec == null ? "" : spec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DecalBean> CREATOR = new Creator<DecalBean>() {
        @Override
        public DecalBean createFromParcel(Parcel in) {
            return new DecalBean(in);
        }

        @Override
        public DecalBean[] newArray(int size) {
            return new DecalBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(spec);
        dest.writeLong(sec);
        dest.writeString(pic);
        dest.writeLong(over);
    }
}
