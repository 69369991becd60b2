/*
 * Holds one media item (its size, duration and the URLs for the file, thumbnail, cover and frame),
 * filled from JSON and passed between components as a Parcel. The cover and frame getters fall
 * back on each other, so a payload that provides only one of the two still gives a usable picture.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.torribex.vchat.middleware.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MediaBean implements Parcelable {

    private int id;
    private int width;
    private int height;
    private int duration;
    private String url;
    private String thumb;
    private String cover;
    private String frame;


    public MediaBean() {
    }

    public String getCover() {
        // Empty cover gives frame; if both are empty, the result is "". For example, cover null
        // and frame "f.jpg" give "f.jpg".
        return TextUtils.isEmpty(cover) ? (TextUtils.isEmpty(frame) ? "" : frame) : cover;
    }

    public void setCover(String cover) {
        this.cover = cover == null ? "" : cover;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFrame() {
        // The mirror of getCover: an empty frame falls back on cover, then on "".
        return TextUtils.isEmpty(frame) ? (TextUtils.isEmpty(cover) ? "" : cover) : frame;
    }

    public void setFrame(String frame) {
        this.frame = frame == null ? "" : frame;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb == null ? "" : thumb;
    }

    public String getUrl() {
        // Unlike the other string getters, this one returns the raw field, which is null if the
        // URL was never set or parsed.
        return url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor below.
        dest.writeInt(this.id);
        dest.writeString(this.url);
        dest.writeString(this.thumb);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.cover);
        dest.writeString(this.frame);
        dest.writeInt(this.duration);
    }

    protected MediaBean(Parcel in) {
        this.id = in.readInt();
        this.url = in.readString();
        this.thumb = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.cover = in.readString();
        this.frame = in.readString();
        this.duration = in.readInt();
    }

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel source) {
            return new MediaBean(source);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };
}
