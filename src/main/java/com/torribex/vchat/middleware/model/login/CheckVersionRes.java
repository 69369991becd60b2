/*
 * Response of a version check whose ApiResult payload type is Version, with a Config carried
 * alongside as an extra field. Each of the three classes implements Parcelable the same way. It
 * writes its fields into a Parcel in one fixed order, and a protected Parcel constructor, called
 * by its static CREATOR, reads them back in that same order. The outer class parcels only config,
 * as a nested Parcelable, so Config's CREATOR is what rebuilds it on the receiving side.
 */
package com.torribex.vchat.middleware.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.common.base.ApiResult;

public class CheckVersionRes  extends ApiResult<CheckVersionRes.Version> implements Parcelable {
    private Config config;

    /**
     * The no-arg constructor leaves config null.
     */
    public CheckVersionRes() {
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }


    public static class Version implements Parcelable {
        private boolean hasNew;
        private int versionCode;
        private String versionName;
        private String importance;
        private String introduction;
        private String url;
        private String md5;
        private String date;
        private int size;
        private String guanwang;

        /**
         * The no-arg constructor leaves every field at its default of false, 0 or null.
         */
        public Version() {
        }

        public String getGuanwang() {
            return guanwang;
        }

        public String getImportance() {
            return importance;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getMd5() {
            return md5;
        }

        public int getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isHasNew() {
            return hasNew;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setGuanwang(String guanwang) {
            this.guanwang = guanwang;
        }

        public void setHasNew(boolean hasNew) {
            this.hasNew = hasNew;
        }

        public void setImportance(String importance) {
            this.importance = importance;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Returning 0 declares that no special contents such as file descriptors are flattened
         * into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // hasNew is sent as byte 1 or 0, and the reading constructor treats any non-zero byte
            // as true.
            dest.writeByte(this.hasNew ? (byte) 1 : (byte) 0);
            // The writes below must match Version(Parcel) one for one. Moving, adding or dropping
            // a write without the matching read shifts every later value, so a string could be
            // read where an int was written.
            dest.writeInt(this.versionCode);
            dest.writeString(this.versionName);
            dest.writeString(this.importance);
            dest.writeString(this.introduction);
            dest.writeString(this.url);
            dest.writeString(this.md5);
            dest.writeString(this.date);
            dest.writeInt(this.size);
            dest.writeString(this.guanwang);
        }

        protected Version(Parcel in) {
            this.hasNew = in.readByte() != 0;
            this.versionCode = in.readInt();
            this.versionName = in.readString();
            this.importance = in.readString();
            this.introduction = in.readString();
            this.url = in.readString();
            this.md5 = in.readString();
            this.date = in.readString();
            this.size = in.readInt();
            this.guanwang = in.readString();
        }

        /**
         * Parcel uses this to rebuild a Version from the stream written above, and newArray
         * returns an array of the requested size with every slot null.
         */
        public static final Creator<Version> CREATOR = new Creator<Version>() {
            @Override
            public Version createFromParcel(Parcel source) {
                return new Version(source);
            }

            @Override
            public Version[] newArray(int size) {
                return new Version[size];
            }
        };
    }

    public static class Config implements Parcelable
    {
        private int iosOn;

        public int getCanFirstCharge() {
            return canFirstCharge;
        }

        public void setCanFirstCharge(int canFirstCharge) {
            this.canFirstCharge = canFirstCharge;
        }

        private int canFirstCharge;
        private int aosOn;

        public void setIsDebug(int isDebug) {
            this.isDebug = isDebug;
        }

        /**
         * Only the exact value 1 counts as true, so 0, 2 or -1 all give false, while setIsDebug
         * stores the raw int unchanged.
         */
        public boolean getIsDebug() {
            return isDebug==1;
        }

        private int isDebug;

        public void setLoadPhoto(String loadPhoto) {
            this.loadPhoto = loadPhoto;
        }

        public String getLoadPhoto() {
            return loadPhoto;
        }

        private String loadPhoto;

        public int getImAppId() {
            return imAppId;
        }

        public void setImAppId(int imAppId) {
            this.imAppId = imAppId;
        }

        private int imAppId;

        public int getIosOn() {
            return iosOn;
        }

        public void setIosOn(int iosOn) {
            this.iosOn = iosOn;
        }

        public int getAosOn() {
            return aosOn;
        }

        public void setAosOn(int aosOn) {
            this.aosOn = aosOn;
        }

        public Config() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is iosOn, aosOn, isDebug, loadPhoto, imAppId, canFirstCharge, which
            // differs from the declaration order. Config(Parcel) reads in this same order, so any
            // change must be made on both sides.
            dest.writeInt(this.iosOn);
            dest.writeInt(this.aosOn);
            dest.writeInt(this.isDebug);
            dest.writeString(this.loadPhoto);
            dest.writeInt(this.imAppId);
            dest.writeInt(this.canFirstCharge);
        }

        /**
         * The six values are read back in exactly writeToParcel's order.
         */
        protected Config(Parcel in) {
            this.iosOn = in.readInt();
            this.aosOn = in.readInt();
            this.isDebug = in.readInt();
            this.loadPhoto = in.readString();
            this.imAppId = in.readInt();
            this.canFirstCharge = in.readInt();
        }

        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel source) {
                return new Config(source);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores config together with its class name so the reader can instantiate
        // it, and a null config is written as a null marker that reads back as null.
        dest.writeParcelable(this.config, flags);
    }

    protected CheckVersionRes(Parcel in) {
        // The class loader given here must be able to load Config, because readParcelable resolves
        // the class from the name written in writeToParcel.
        this.config = in.readParcelable(Config.class.getClassLoader());
    }

    /**
     * The response is rebuilt through CheckVersionRes(Parcel), and newArray returns an array
     * filled with nulls.
     */
    public static final Parcelable.Creator<CheckVersionRes> CREATOR = new Parcelable.Creator<CheckVersionRes>() {
        @Override
        public CheckVersionRes createFromParcel(Parcel source) {
            return new CheckVersionRes(source);
        }

        @Override
        public CheckVersionRes[] newArray(int size) {
            return new CheckVersionRes[size];
        }
    };
}
