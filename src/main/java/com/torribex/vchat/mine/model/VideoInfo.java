/*
 * Parcelable description of a video: a duration, a path, a modifiedData value and a Uri.
 * writeToParcel writes duration, path, modifiedData and uri in that sequence. The protected
 * constructor reads them back in the same sequence, and CREATOR calls it to rebuild instances on
 * the receiving side.
 */
package com.torribex.vchat.mine.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo  implements Parcelable{

    private long duration;
    private String path;
    private long modifiedData;
    private Uri uri;

    public long getDuration() {
        return duration;
    }

    public long getModifiedData() {
        return modifiedData;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setModifiedData(long modifiedData) {
        this.modifiedData = modifiedData;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public VideoInfo(){
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.duration);
        dest.writeString(this.path);
        dest.writeLong(this.modifiedData);
        // Uri is itself Parcelable, so it is nested through writeParcelable with the same flags
        // rather than flattened into separate fields.
        dest.writeParcelable(this.uri,flags);
    }

    /**
     * Field reads must stay in step with writeToParcel: long, string, long, then the nested Uri.
     */
    protected VideoInfo(Parcel in) {
        this.duration = in.readLong();
        this.path = in.readString();
        this.modifiedData = in.readLong();
        // Passing Uri's class loader lets readParcelable find the Uri creator when unmarshalling
        // the nested object.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
