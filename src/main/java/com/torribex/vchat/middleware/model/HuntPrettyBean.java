/*
 * Holds one profile: a string id, a nickname, a bigv id and name, location strings, topic, height,
 * weight, join date, a video URL and a list of Photosbean entries. Both classes implement
 * Parcelable, with writeToParcel and the Parcel constructor kept in matching order. The outer
 * parcel carries only the twelve scalar fields. In a copy read back from a parcel, photos is null,
 * and getPhotos then returns an empty list.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HuntPrettyBean implements Parcelable {

    private int bigvId;
    private String bigvName;
    private String city;
    private String country;
    /**
     * height and weight are kept as strings and are never parsed in this class.
     */
    private String height;
    private String id;
    private String joinDate;
    private String nickname;
    private String province;
    private String topic;
    private String video_url;
    private String weight;
    private List<Photosbean> photos;

    /**
     * Reads id, nickname and bigvId, then the nine remaining strings, in the order writeToParcel
     * writes them. bigvId is the only int, so moving it would misalign the string reads around it.
     */
    protected HuntPrettyBean(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        bigvId = in.readInt();
        bigvName = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        topic = in.readString();
        weight = in.readString();
        height = in.readString();
        joinDate = in.readString();
        video_url = in.readString();
    }

    /**
     * Lets the framework rebuild a HuntPrettyBean through the protected constructor and size
     * arrays of them.
     */
    public static final Creator<HuntPrettyBean> CREATOR = new Creator<HuntPrettyBean>() {
        @Override
        public HuntPrettyBean createFromParcel(Parcel in) {
            return new HuntPrettyBean(in);
        }

        @Override
        public HuntPrettyBean[] newArray(int size) {
            return new HuntPrettyBean[size];
        }
    };

    public int getBigvId() {
        return bigvId;
    }

    public String getBigvName() {
        return bigvName;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getNickname() {
        return nickname;
    }

    public List<Photosbean> getPhotos() {
        // A null list gives a fresh empty ArrayList on each call. Adding to it stores nothing, so
        // use setPhotos.
        return photos == null ? new ArrayList<>() : photos;
    }

    public String getProvince() {
        return province;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWeight() {
        return weight;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setBigvName(String bigvName) {
        this.bigvName = bigvName;
    }


    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhotos(List<Photosbean> photos) {
        this.photos = photos;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field. The photos list is not
        // written here.
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeInt(bigvId);
        dest.writeString(bigvName);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(topic);
        dest.writeString(weight);
        dest.writeString(height);
        dest.writeString(joinDate);
        dest.writeString(video_url);
    }


    /**
     * One photo with a string id, sn and url, parceled in that order on both the read and write
     * side.
     */
    public static class Photosbean implements Parcelable {

        private String id;
        private String sn;
        private String url;

        protected Photosbean(Parcel in) {
            id = in.readString();
            sn = in.readString();
            url = in.readString();
        }

        public static final Creator<Photosbean> CREATOR = new Creator<Photosbean>() {
            @Override
            public Photosbean createFromParcel(Parcel in) {
                return new Photosbean(in);
            }

            @Override
            public Photosbean[] newArray(int size) {
                return new Photosbean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSn(String sn) {
            this.sn = sn;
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
            dest.writeString(id);
            dest.writeString(sn);
            dest.writeString(url);
        }
    }
}
