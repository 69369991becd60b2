/*
 * Result of a red monster round: the hasGet and success flags, a best and a worst user, and a list
 * of rewards in yourRes. It and its GiftRes items travel through Android Parcels, each writing and
 * reading its fields in one fixed order. RedMonsterTypeUser pairs a user with a type code and has
 * no Parcel support.
 */
package com.torribex.vchat.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.ArrayList;
import java.util.List;

public class RedMonsterResBean implements Parcelable {

    private DynamicUserBean bestUser;
    private boolean hasGet;
    private boolean success;
    private DynamicUserBean worstUser;
    private List<GiftRes> yourRes;


    public DynamicUserBean getBestUser() {
        return bestUser;
    }

    public DynamicUserBean getWorstUser() {
        return worstUser;
    }

    public List<GiftRes> getYourRes() {
        // Gives a new empty list when yourRes is null, which is also what a Parcel written with a
        // null list reads back as.
        return yourRes == null ? new ArrayList<>() : yourRes;
    }

    public boolean isHasGet() {
        return hasGet;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBestUser(DynamicUserBean bestUser) {
        this.bestUser = bestUser;
    }

    public void setHasGet(boolean hasGet) {
        this.hasGet = hasGet;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setWorstUser(DynamicUserBean worstUser) {
        this.worstUser = worstUser;
    }

    public void setYourRes(List<GiftRes> yourRes) {
        this.yourRes = yourRes;
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // hasGet and success go in as one byte each (1 or 0), then the users and the rewards; a new
        // field must be added at the same position in the constructor.
        dest.writeByte(this.hasGet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // Each user is written with its class name so readParcelable can rebuild it; a null user
        // is written as null and read back as null.
        dest.writeParcelable(this.bestUser, flags);
        dest.writeParcelable(this.worstUser, flags);
        // Writes the list size and then each GiftRes, or a marker for a null list that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.yourRes);
    }

    public RedMonsterResBean() {
    }

    protected RedMonsterResBean(Parcel in) {
        this.hasGet = in.readByte() != 0;
        this.success = in.readByte() != 0;
        // DynamicUserBean's class loader is passed so the user class can be found while
        // unparcelling.
        this.bestUser = in.readParcelable(DynamicUserBean.class.getClassLoader());
        this.worstUser = in.readParcelable(DynamicUserBean.class.getClassLoader());
        // GiftRes.CREATOR rebuilds each item in the order the list was written.
        this.yourRes = in.createTypedArrayList(GiftRes.CREATOR);
    }

    public static final Parcelable.Creator<RedMonsterResBean> CREATOR = new Parcelable.Creator<RedMonsterResBean>() {
        @Override
        public RedMonsterResBean createFromParcel(Parcel source) {
            return new RedMonsterResBean(source);
        }

        @Override
        public RedMonsterResBean[] newArray(int size) {
            return new RedMonsterResBean[size];
        }
    };

    /**
     * One reward entry with a count, a type code, a resource url and a gift name; its string
     * getters return empty text for null.
     */
    public static class GiftRes implements Parcelable {

        private int resNum;
        private int resType;
        private String resUrl;
        private String giftName;

        public String getGiftName() {
            return giftName == null ? "" : giftName;
        }

        public int getResNum() {
            return resNum;
        }

        public int getResType() {
            return resType;
        }

        public String getResUrl() {
            return resUrl == null ? "" : resUrl;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setResNum(int resNum) {
            this.resNum = resNum;
        }

        public void setResType(int resType) {
            this.resType = resType;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel order is resType, resNum, resUrl, giftName, not the declaration order;
            // the Parcel constructor reads in this exact order, so both must change together.
            dest.writeInt(this.resType);
            dest.writeInt(this.resNum);
            dest.writeString(this.resUrl);
            dest.writeString(this.giftName);
        }

        public GiftRes() {
        }

        protected GiftRes(Parcel in) {
            this.resType = in.readInt();
            this.resNum = in.readInt();
            this.resUrl = in.readString();
            this.giftName = in.readString();
        }

        public static final Parcelable.Creator<GiftRes> CREATOR = new Parcelable.Creator<GiftRes>() {
            @Override
            public GiftRes createFromParcel(Parcel source) {
                return new GiftRes(source);
            }

            @Override
            public GiftRes[] newArray(int size) {
                return new GiftRes[size];
            }
        };
    }

    /**
     * Pairs a user with an int type code; unlike the other classes here it has no Parcel support,
     * so it cannot be written with writeParcelable.
     */
    public static class RedMonsterTypeUser {

        private DynamicUserBean userBaseData;
        private int userType;

        public DynamicUserBean getUserBaseData() {
            return userBaseData;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserBaseData(DynamicUserBean userBaseData) {
            this.userBaseData = userBaseData;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
