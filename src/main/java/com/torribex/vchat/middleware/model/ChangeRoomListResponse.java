/*
 * Response whose ApiResult payload is an ArrayList of roomBean entries, with a page number and end
 * flag added. Both the response and each roomBean implement Parcelable so they can be passed
 * through Android parcels. The response parcels only isEnd and currPage, while roomBean parcels
 * all of its fields, including two nested Parcelable objects. In each class, the constructor that
 * takes a Parcel must read values in exactly the order writeToParcel writes them.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.common.base.ApiResult;

import java.util.ArrayList;

public class ChangeRoomListResponse extends ApiResult<ArrayList<ChangeRoomListResponse.roomBean>> implements Parcelable {
    private int currPage;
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

    public void setEnd(boolean end) {
        isEnd = end;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isEnd goes out as a single byte, 1 or 0. Because it is written before currPage, the
        // Parcel constructor must read the byte first.
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currPage);
    }

    public ChangeRoomListResponse() {
    }

    protected ChangeRoomListResponse(Parcel in) {
        // Reads in write order: a nonzero byte makes isEnd true, then the int becomes currPage.
        // Swapping the two reads would misread both values.
        this.isEnd = in.readByte() != 0;
        this.currPage = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel. newArray only
     * allocates an array of the given size.
     */
    public static final Parcelable.Creator<ChangeRoomListResponse> CREATOR = new Parcelable.Creator<ChangeRoomListResponse>() {
        @Override
        public ChangeRoomListResponse createFromParcel(Parcel source) {
            return new ChangeRoomListResponse(source);
        }

        @Override
        public ChangeRoomListResponse[] newArray(int size) {
            return new ChangeRoomListResponse[size];
        }
    };

    /**
     * One room entry: three integer ids, two background strings and two optional join objects, all
     * carried through parcels.
     */
    public static class roomBean implements Parcelable {

        private int roomId;
        private int roomType;
        private int bigvId;//大v Id
        private String background;//大图
        private String miniBackground;


        private JoinLiveRes joinLiveRes;
        private JoinMultiPersonLiveBean joinMultiPersonLiveBean;


        /**
         * background and miniBackground read back "" when null, which also covers a null string
         * restored from a parcel.
         */
        public String getBackground() {
            return background == null ? "" : background;
        }

        public int getBigvId() {
            return bigvId;
        }

        public JoinLiveRes getJoinLiveRes() {
            return joinLiveRes;
        }

        public JoinMultiPersonLiveBean getJoinMultiPersonLiveBean() {
            return joinMultiPersonLiveBean;
        }

        public String getMiniBackground() {
            return miniBackground == null ? "" : miniBackground;
        }

        public int getRoomId() {
            return roomId;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setBackground(String background) {
            this.background = background == null ? "" : background;
        }

        public void setBigvId(int bigvId) {
            this.bigvId = bigvId;
        }

        public void setJoinLiveRes(JoinLiveRes joinLiveRes) {
            this.joinLiveRes = joinLiveRes;
        }

        public void setJoinMultiPersonLiveBean(JoinMultiPersonLiveBean joinMultiPersonLiveBean) {
            this.joinMultiPersonLiveBean = joinMultiPersonLiveBean;
        }

        public void setMiniBackground(String miniBackground) {
            this.miniBackground = miniBackground == null ? "" : miniBackground;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public roomBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.roomId);
            dest.writeInt(this.roomType);
            dest.writeInt(this.bigvId);
            // writeString accepts null and readString restores it as null, so a missing background
            // survives the round trip and the getters then supply "".
            dest.writeString(this.background);
            dest.writeString(this.miniBackground);
            // writeParcelable stores the object's class name with its data and accepts null, so
            // either join object may be absent.
            dest.writeParcelable(this.joinLiveRes, flags);
            dest.writeParcelable(this.joinMultiPersonLiveBean, flags);
        }

        /**
         * Reads the seven values in the order writeToParcel wrote them: three ints, two strings,
         * then two parcelables. Any change to one method must be mirrored in the other.
         */
        protected roomBean(Parcel in) {
            this.roomId = in.readInt();
            this.roomType = in.readInt();
            this.bigvId = in.readInt();
            this.background = in.readString();
            this.miniBackground = in.readString();
            // The class loader lets the parcel load each join object's class by the name stored at
            // write time. A null written earlier reads back as null.
            this.joinLiveRes = in.readParcelable(JoinLiveRes.class.getClassLoader());
            this.joinMultiPersonLiveBean = in.readParcelable(JoinMultiPersonLiveBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<roomBean> CREATOR = new Parcelable.Creator<roomBean>() {
            @Override
            public roomBean createFromParcel(Parcel source) {
                return new roomBean(source);
            }

            @Override
            public roomBean[] newArray(int size) {
                return new roomBean[size];
            }
        };
    }
}
