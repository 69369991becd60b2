/*
 * Holds a recommended entry: an id, a topic, a video address, a list of photos, and profile
 * details such as nickname, location, height, weight and join date, along with a numeric bigvId
 * and a bigvName. The outer bean and the nested photo bean each move their fields through a Parcel
 * with writeToParcel and a matching Parcel constructor. Each also has a CREATOR that Android uses
 * to rebuild instances. The photo list is written as a typed list, so the outer parcel holds the
 * photo beans inline after the last string field.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SpecialRecommendBean implements Parcelable {

    private int bigvId;
    private String bigvName;
    private String id;
    private String topic;
    private String video_url;
    /**
     * Elements are parceled through Photosbean.CREATOR; getPhotos replaces a null list with an
     * empty one.
     */
    private List<Photosbean> photos;

    private String nickname;
    private String country;
    private String province;

    private String city;
    private String weight;

    private String height;
    private String joinDate;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public int getBigvId() {
        return bigvId;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public String getBigvName() {
        return bigvName;
    }

    public void setBigvName(String bigvName) {
        this.bigvName = bigvName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * The empty list returned for a null field is not stored, so items added to it are not kept;
     * set a list with setPhotos first.
     */
    public List<Photosbean> getPhotos() {
        if (photos == null) {
            return new ArrayList<>();
        }
        return photos;
    }

    public void setPhotos(List<Photosbean> photos) {
        this.photos = photos;
    }

    /**
     * One photo entry made of three strings, parceled as id, sn, url in that order by both
     * writeToParcel and the Parcel constructor.
     */
    public static class Photosbean implements Parcelable {

        private String id;
        private String sn;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.sn);
            dest.writeString(this.url);
        }

        public Photosbean() {
        }

        protected Photosbean(Parcel in) {
            this.id = in.readString();
            this.sn = in.readString();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<Photosbean> CREATOR = new Parcelable.Creator<Photosbean>() {
            @Override
            public Photosbean createFromParcel(Parcel source) {
                return new Photosbean(source);
            }

            @Override
            public Photosbean[] newArray(int size) {
                return new Photosbean[size];
            }
        };
    }

    /**
     * Leaves every field unset: strings null, bigvId 0 and photos null.
     */
    public SpecialRecommendBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel order differs from field declaration order: id and nickname come before bigvId. The
     * Parcel constructor reads in this same order, and since most fields are strings, a mismatch
     * would shift values into the wrong fields without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        // This is the only int in the sequence; reading it at any position other than third would
        // misread the rest of the stream.
        dest.writeInt(this.bigvId);
        dest.writeString(this.bigvName);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.topic);
        dest.writeString(this.weight);
        dest.writeString(this.height);
        dest.writeString(this.joinDate);
        dest.writeString(this.video_url);
        // Written last so the photo list follows all scalar fields; a null list is restored as
        // null.
        dest.writeTypedList(this.photos);
    }

    /**
     * Must mirror writeToParcel line by line; add any new field at the same position in both
     * methods.
     */
    protected SpecialRecommendBean(Parcel in) {
        this.id = in.readString();
        this.nickname = in.readString();
        this.bigvId = in.readInt();
        this.bigvName = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.topic = in.readString();
        this.weight = in.readString();
        this.height = in.readString();
        this.joinDate = in.readString();
        this.video_url = in.readString();
        this.photos = in.createTypedArrayList(Photosbean.CREATOR);
    }

    public static final Creator<SpecialRecommendBean> CREATOR = new Creator<SpecialRecommendBean>() {
        @Override
        public SpecialRecommendBean createFromParcel(Parcel source) {
            return new SpecialRecommendBean(source);
        }

        @Override
        public SpecialRecommendBean[] newArray(int size) {
            return new SpecialRecommendBean[size];
        }
    };
}
