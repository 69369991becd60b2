/*
 * Carries a picture between screens either as a Parcelable or through Java serialization. The Uri
 * travels only in the Parcel form. The selection flag and pick order are stored alongside the
 * location fields.
 */
package com.torribex.common.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One picture of the picker or of an image list: its path, content Uri and media id (null for
 * the camera cell), and its selection state (selectPersion: 0-based pick order, -1 when not
 * picked).
 */
public class ImageItem implements Parcelable, Serializable {

    private String imageId;
    private String imagePath;
    /**
     * Uri is not Serializable, so it is transient. After Java deserialization it is null, while a
     * Parcel keeps it.
     */
    private transient Uri imageUri;
    private boolean selected;
    /**
     * -1 means not picked. Picked items hold their 0-based order, so the first pick is 0.
     */
    private int selectPersion = -1;

    public ImageItem() {
    }

    public ImageItem(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding a field means
     * changing both methods in step.
     */
    protected ImageItem(Parcel in) {
        imageId = in.readString();
        imagePath = in.readString();
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        // A Parcel here has no boolean, so selected travels as a byte: 1 for true, 0 for false.
        selected = in.readByte() != 0;
        selectPersion = in.readInt();
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(imagePath);
        dest.writeParcelable(imageUri, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(selectPersion);
    }

    @Override
    public int describeContents() {
        // 0 because nothing written to the Parcel carries a file descriptor.
        return 0;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectPersion() {
        return selectPersion;
    }

    public void setSelectPersion(int selectPersion) {
        this.selectPersion = selectPersion;
    }
}
