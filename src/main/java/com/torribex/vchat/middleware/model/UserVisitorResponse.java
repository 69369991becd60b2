/*
 * Adds a current page number and an end-of-data flag to an ApiResult carrying UserVisitorBean, and
 * makes the object Parcelable.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.common.base.ApiResult;

public class UserVisitorResponse extends ApiResult<UserVisitorBean> implements Parcelable {

    /**当前页码*/
    private int currPage;
    /**是否已经没有数据**/
    private boolean isEnd;

    public int getCurrPage() {
        return currPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    /**
     * Named setEnd so that it pairs with isEnd() as the boolean property end.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public UserVisitorResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only currPage and isEnd are written, currPage first and the flag as byte 1 or 0. The
        // Parcel constructor reads them back in that order and treats any nonzero byte as true.
        dest.writeInt(this.currPage);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
    }

    protected UserVisitorResponse(Parcel in) {
        this.currPage = in.readInt();
        this.isEnd = in.readByte() != 0;
    }

    public static final Creator<UserVisitorResponse> CREATOR = new Creator<UserVisitorResponse>() {
        @Override
        public UserVisitorResponse createFromParcel(Parcel source) {
            return new UserVisitorResponse(source);
        }

        @Override
        public UserVisitorResponse[] newArray(int size) {
            return new UserVisitorResponse[size];
        }
    };
}
