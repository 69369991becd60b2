/*
 * Holds a title, an introduction, an image address and a share address for each of three share
 * targets: Weibo, WeChat and QQ. The getters and setters store and return each value unchanged, so
 * any getter may return null when its value was never set. writeToParcel and the Parcel
 * constructor move all twelve strings in one fixed sequence so an instance can be passed between
 * Android components.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareRes implements Parcelable {
    private String weiboTitle;
    private String weiboIntroduction;
    private String weiboImageUrl;
    private String weiboShareUrl;
    private String wechatTitle;
    private String wechatIntroduction;
    private String wechatImageUrl;
    private String wechatShareUrl;
    private String qqTitle;
    private String qqIntroduction;
    private String qqShareUrl;
    private String qqImageUrl;


    /**
     * Getters return the stored value as is, so any of them can be null for an object built with
     * the no-argument constructor.
     */
    public String getQqImageUrl() {
        return qqImageUrl;
    }

    public String getQqIntroduction() {
        return qqIntroduction;
    }

    public String getQqShareUrl() {
        return qqShareUrl;
    }

    public String getQqTitle() {
        return qqTitle;
    }

    public String getWechatImageUrl() {
        return wechatImageUrl;
    }

    public String getWechatIntroduction() {
        return wechatIntroduction;
    }

    public String getWechatShareUrl() {
        return wechatShareUrl;
    }

    public String getWechatTitle() {
        return wechatTitle;
    }

    public String getWeiboImageUrl() {
        return weiboImageUrl;
    }

    public String getWeiboIntroduction() {
        return weiboIntroduction;
    }

    public String getWeiboShareUrl() {
        return weiboShareUrl;
    }

    public String getWeiboTitle() {
        return weiboTitle;
    }

    public void setQqImageUrl(String qqImageUrl) {
        this.qqImageUrl = qqImageUrl;
    }

    public void setQqIntroduction(String qqIntroduction) {
        this.qqIntroduction = qqIntroduction;
    }

    public void setQqShareUrl(String qqShareUrl) {
        this.qqShareUrl = qqShareUrl;
    }

    public void setQqTitle(String qqTitle) {
        this.qqTitle = qqTitle;
    }

    public void setWechatImageUrl(String wechatImageUrl) {
        this.wechatImageUrl = wechatImageUrl;
    }

    public void setWechatIntroduction(String wechatIntroduction) {
        this.wechatIntroduction = wechatIntroduction;
    }

    public void setWechatShareUrl(String wechatShareUrl) {
        this.wechatShareUrl = wechatShareUrl;
    }

    public void setWechatTitle(String wechatTitle) {
        this.wechatTitle = wechatTitle;
    }

    public void setWeiboImageUrl(String weiboImageUrl) {
        this.weiboImageUrl = weiboImageUrl;
    }

    public void setWeiboIntroduction(String weiboIntroduction) {
        this.weiboIntroduction = weiboIntroduction;
    }

    public void setWeiboShareUrl(String weiboShareUrl) {
        this.weiboShareUrl = weiboShareUrl;
    }

    public void setWeiboTitle(String weiboTitle) {
        this.weiboTitle = weiboTitle;
    }


    /**
     * Leaves every field null; values are filled in through the setters.
     */
    public ShareRes() {
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is Weibo, then WeChat, then QQ, each as title, introduction, image, share address,
     * except that QQ writes its share address before its image address; the Parcel constructor
     * mirrors that exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.weiboTitle);
        dest.writeString(this.weiboIntroduction);
        dest.writeString(this.weiboImageUrl);
        dest.writeString(this.weiboShareUrl);
        dest.writeString(this.wechatTitle);
        dest.writeString(this.wechatIntroduction);
        dest.writeString(this.wechatImageUrl);
        dest.writeString(this.wechatShareUrl);
        dest.writeString(this.qqTitle);
        dest.writeString(this.qqIntroduction);
        dest.writeString(this.qqShareUrl);
        // Null strings are written as a null marker that readString restores as null, so unset
        // fields stay unset after a round trip.
        dest.writeString(this.qqImageUrl);
    }

    /**
     * Reads must match writeToParcel position for position; because all twelve values are strings,
     * swapping two lines here would silently swap those two values.
     */
    protected ShareRes(Parcel in) {
        this.weiboTitle = in.readString();
        this.weiboIntroduction = in.readString();
        this.weiboImageUrl = in.readString();
        this.weiboShareUrl = in.readString();
        this.wechatTitle = in.readString();
        this.wechatIntroduction = in.readString();
        this.wechatImageUrl = in.readString();
        this.wechatShareUrl = in.readString();
        this.qqTitle = in.readString();
        this.qqIntroduction = in.readString();
        this.qqShareUrl = in.readString();
        this.qqImageUrl = in.readString();
    }

    public static final Parcelable.Creator<ShareRes> CREATOR = new Parcelable.Creator<ShareRes>() {
        @Override
        public ShareRes createFromParcel(Parcel source) {
            return new ShareRes(source);
        }

        @Override
        public ShareRes[] newArray(int size) {
            return new ShareRes[size];
        }
    };
}
