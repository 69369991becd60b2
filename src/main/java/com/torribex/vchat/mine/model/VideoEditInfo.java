/*
 * Parcelable value holding a path string and a long time, so it can be passed between Android
 * components in a Bundle or Intent. writeToParcel writes path and then time, and the protected
 * Parcel constructor reads them back in that same order. CREATOR rebuilds instances through that
 * constructor.
 */
package com.torribex.vchat.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEditInfo implements Parcelable {
    public String path;
    public long time;

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeLong(this.time);
    }

    public VideoEditInfo() {
    }

    /**
     * Reads the string and then the long, matching the write order in writeToParcel; if either
     * side is reordered, the fields are read from the wrong positions.
     */
    protected VideoEditInfo(Parcel in) {
        this.path = in.readString();
        this.time = in.readLong();
    }

    public static final Parcelable.Creator<VideoEditInfo> CREATOR = new Parcelable.Creator<VideoEditInfo>() {
        @Override
        public VideoEditInfo createFromParcel(Parcel source) {
            return new VideoEditInfo(source);
        }

        @Override
        public VideoEditInfo[] newArray(int size) {
            return new VideoEditInfo[size];
        }
    };
}
