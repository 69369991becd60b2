/*
 * Carries one impression tag: a tag_id, a count in nums, a name and a color string. It can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order, the two ints first and then the two strings, because a Parcel is read
 * back by position.
 */
package com.torribex.vchat.home.model.bigVhome;

import android.os.Parcel;
import android.os.Parcelable;

public class UserImpressionResponse implements Parcelable {
    private int tag_id;
    private int nums;
    private String name;
    private String color;
    public UserImpressionResponse() {
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public int getNums() {
        return nums;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tag_id);
        dest.writeInt(this.nums);
        dest.writeString(this.name);
        dest.writeString(this.color);
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of a
     * given size.
     */
    public static final Creator<UserImpressionResponse> CREATOR = new Creator<UserImpressionResponse>() {
        @Override
        public UserImpressionResponse createFromParcel(Parcel source) {
            return new UserImpressionResponse(source);
        }

        @Override
        public UserImpressionResponse[] newArray(int size) {
            return new UserImpressionResponse[size];
        }
    };

    protected UserImpressionResponse(Parcel in) {
        this.tag_id = in.readInt();
        this.nums = in.readInt();
        this.name = in.readString();
        this.color = in.readString();
    }
}
