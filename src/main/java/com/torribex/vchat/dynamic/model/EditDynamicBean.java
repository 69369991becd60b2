/*
 * Carries moment-editing options between screens as a Parcelable; its only field is the official
 * flag.
 */
package com.torribex.vchat.dynamic.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EditDynamicBean  implements Parcelable {

    /**
     * 是否为官方
     */
    private boolean isOfficial;

    public EditDynamicBean() {
    }


    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as one byte, 1 for true and 0 for false; the Parcel constructor must read the
        // fields back in the same order they are written here.
        dest.writeByte((byte) (this.isOfficial ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected EditDynamicBean(Parcel in) {
        // Any non-zero byte is read as true.
        this.isOfficial = in.readByte() != 0;
    }

    public static final Creator<EditDynamicBean> CREATOR = new Creator<EditDynamicBean>() {
        @Override
        public EditDynamicBean createFromParcel(Parcel source) {
            return new EditDynamicBean(source);
        }

        @Override
        public EditDynamicBean[] newArray(int size) {
            return new EditDynamicBean[size];
        }
    };


}
