/*
 * Describes a platform topic with its id, title, subtitle, description, cover picture, hot flag,
 * post count and status. Gson fills topicId from a JSON key named either topicId or id, and the
 * string getters return empty strings instead of null. writeToParcel and the Parcel constructor
 * share one field order, and DynamicContentBean and DynamicContentResponse rebuild this class
 * through its CREATOR.
 */
package com.torribex.vchat.middleware.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 平台话题
 */
public class DynamicTopicBean implements Parcelable {
    /**
     * des : 話題描述
     * picture : 花封面照片
     * momNum : 浪艇数量
     * topicId : 1
     * title : 话题标题
     * isHot : 0
     * status : 0
     * subTitle: 话题副标题
     */

    @SerializedName(value = "topicId", alternate = "id")
    private int topicId;
    private String des;
    private String title;
    private int isHot;//是否上热门
    private String picture;
    private int momNum;//浪艇数量
    private int status;
    private String subTitle;


    /**
     * Sets id, title, subtitle and hot flag; description and picture stay null until set and read
     * as empty strings through their getters, while post count and status stay 0.
     */
    public DynamicTopicBean(int topicId, String title, String subTitle, int isHot) {
        this.topicId = topicId;
        this.title = title;
        this.subTitle = subTitle;
        this.isHot = isHot;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getDes() {
        return null == des ? "" : des;
    }

    public void setDes(String des) {
        if (null == des) {
            des = "";
        }
        this.des = des;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setTitle(String title) {
        if (null == title) {
            title = "";
        }
        this.title = title;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getPicture() {
        return null == picture ? "" : picture;
    }

    public void setPicture(String picture) {
        if (null == picture) {
            picture = "";
        }
        this.picture = picture;
    }

    public int getMomNum() {
        return momNum;
    }

    public void setMomNum(int momNum) {
        this.momNum = momNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubTitle() {
        return null == subTitle ? "" : subTitle;
    }

    /**
     * Stores null as given; getSubTitle is what turns a null subtitle into an empty string.
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public static Creator<DynamicTopicBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.topicId);
        dest.writeString(this.des);
        dest.writeString(this.title);
        dest.writeInt(this.isHot);
        dest.writeString(this.picture);
        dest.writeInt(this.momNum);
        dest.writeInt(this.status);
        dest.writeString(this.subTitle);
    }

    /**
     * Any change to the sequence in writeToParcel must be mirrored here, or every later field
     * reads the wrong bytes.
     */
    protected DynamicTopicBean(Parcel in) {
        this.topicId = in.readInt();
        this.des = in.readString();
        this.title = in.readString();
        this.isHot = in.readInt();
        this.picture = in.readString();
        this.momNum = in.readInt();
        this.status = in.readInt();
        this.subTitle = in.readString();
    }

    public static final Creator<DynamicTopicBean> CREATOR = new Creator<DynamicTopicBean>() {
        @Override
        public DynamicTopicBean createFromParcel(Parcel source) {
            return new DynamicTopicBean(source);
        }

        @Override
        public DynamicTopicBean[] newArray(int size) {
            return new DynamicTopicBean[size];
        }
    };
}
