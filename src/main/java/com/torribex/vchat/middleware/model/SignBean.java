/*
 * Holds a sign-in item with an id, a title, a package type and a list of trophy package entries,
 * and can be sent as a Parcel. The list elements are written and rebuilt through the nested type's
 * own CREATOR, so that type must stay Parcelable.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SignBean implements Parcelable {

    private int itemId;
    private String title;
    private int packageType;
    private List<DailyBean.CheckInListBean.TrophyPackageBean> trophyPackage;

    public int getItemId() {
        return itemId;
    }

    public int getPackageType() {
        return packageType;
    }

    /**
     * Unlike getTrophyPackage, this can return null.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns a fresh empty list when the field is null; additions to that list are not stored on
     * this bean.
     */
    public List<DailyBean.CheckInListBean.TrophyPackageBean> getTrophyPackage() {
        if (trophyPackage == null) {
            return new ArrayList<>();
        }
        return trophyPackage;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrophyPackage(List<DailyBean.CheckInListBean.TrophyPackageBean> trophyPackage) {
        this.trophyPackage = trophyPackage;
    }


    public SignBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * itemId, title, packageType and the typed list are read back in the same order by the Parcel
     * constructor; a null list comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemId);
        dest.writeString(this.title);
        dest.writeInt(this.packageType);
        dest.writeTypedList(this.trophyPackage);
    }

    protected SignBean(Parcel in) {
        this.itemId = in.readInt();
        this.title = in.readString();
        this.packageType = in.readInt();
        this.trophyPackage = in.createTypedArrayList(DailyBean.CheckInListBean.TrophyPackageBean.CREATOR);
    }

    public static final Creator<SignBean> CREATOR = new Creator<SignBean>() {
        @Override
        public SignBean createFromParcel(Parcel source) {
            return new SignBean(source);
        }

        @Override
        public SignBean[] newArray(int size) {
            return new SignBean[size];
        }
    };
}
