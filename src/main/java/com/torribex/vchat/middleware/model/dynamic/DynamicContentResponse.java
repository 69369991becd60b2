/*
 * Wraps one page of posts: the page number, whether it is the last page, a topic detail that may
 * be absent, and the posts themselves. It is Parcelable and writes and reads these four values in
 * the same order. getList returns an empty list instead of null.
 */
package com.torribex.vchat.middleware.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DynamicContentResponse implements Parcelable {

    private int currPage;
    private boolean isEnd;
    private DynamicTopicBean detail;
    private List<DynamicContentBean> list;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public DynamicTopicBean getDetail() {
        return detail;
    }

    public void setDetail(DynamicTopicBean detail) {
        this.detail = detail;
    }

    /**
     * An absent list yields a new empty list that is not stored; use setList to keep one.
     */
    public List<DynamicContentBean> getList() {
        return null == list ? new ArrayList<>() : list;
    }

    public void setList(List<DynamicContentBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.currPage);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        // detail may be null; writeParcelable marks that and readParcelable returns null, so
        // getDetail can hand back null.
        dest.writeParcelable(this.detail, flags);
        dest.writeTypedList(this.list);
    }

    /**
     * Reads in writeToParcel order and rebuilds the posts through DynamicContentBean.CREATOR.
     */
    protected DynamicContentResponse(Parcel in) {
        this.currPage = in.readInt();
        this.isEnd = in.readByte() != 0;
        this.detail = in.readParcelable(DynamicTopicBean.class.getClassLoader());
        this.list = in.createTypedArrayList(DynamicContentBean.CREATOR);
    }

    public static final Creator<DynamicContentResponse> CREATOR = new Creator<DynamicContentResponse>() {
        @Override
        public DynamicContentResponse createFromParcel(Parcel source) {
            return new DynamicContentResponse(source);
        }

        @Override
        public DynamicContentResponse[] newArray(int size) {
            return new DynamicContentResponse[size];
        }
    };
}
