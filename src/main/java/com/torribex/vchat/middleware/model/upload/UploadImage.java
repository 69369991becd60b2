/*
 * Holds an upload image's id, local path and position, and can cross Android component boundaries
 * as a Parcelable. Only id, path and position are written and read, in that order, so isRect is
 * lost on parcelling and a rebuilt instance has it false.
 */
package com.torribex.vchat.middleware.model.upload;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadImage  implements Parcelable{
    long id;
    String  path;
    int position;//本地上传成功返回 图片所在位置
    boolean isRect;

    /**
     * Reads must mirror the order in writeToParcel: long, then string, then int.
     */
    protected UploadImage(Parcel in) {
        id = in.readLong();
        path = in.readString();
        position = in.readInt();
    }

    public static final Creator<UploadImage> CREATOR = new Creator<UploadImage>() {
        @Override
        public UploadImage createFromParcel(Parcel in) {
            return new UploadImage(in);
        }

        @Override
        public UploadImage[] newArray(int size) {
            return new UploadImage[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isRect() {
        return isRect;
    }

    public void setRect(boolean rect) {
        isRect = rect;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defaults isRect to false by delegating to the boolean constructor.
     */
    public UploadImage(){
        this(false);
    }

    public UploadImage(boolean isRect){
        this.isRect=isRect;
    }

}
