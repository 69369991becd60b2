/*
 * Carries a gift-sending request: push type, room id and type, voice and anonymous flags, and a
 * list of seat users. It is Parcelable, so it can be passed between components. Every constructor
 * sets pushType, and the other fields default to 0, false or null unless given. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, and CREATOR relies on this
 * to rebuild the object.
 */
package com.torribex.vchat.middleware.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.JoinLiveRes;

import java.util.ArrayList;
import java.util.List;

public class SendGiftEvent implements Parcelable {


    /**
     * 送礼房间操作
     */
    private int pushType;

    private boolean isVoice;

    /**
     * 房间ID
     */
    private int roomId;

    /**
     * 房间类型
     */
    private int roomType;

    /**
     * 是否关闭匿名
     */
    private boolean isCloseAnonymous;

    /**
     * 用户
     */
    private List<JoinLiveRes.SeatBean> seatBeans;
    /**
     * Required by Parcelable; rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SendGiftEvent> CREATOR = new Parcelable.Creator<SendGiftEvent>() {
        @Override
        public SendGiftEvent createFromParcel(Parcel source) {
            return new SendGiftEvent(source);
        }

        @Override
        public SendGiftEvent[] newArray(int size) {
            return new SendGiftEvent[size];
        }
    };

    public int getPushType() {
        return pushType;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public List<JoinLiveRes.SeatBean> getSeatBeans() {
        // Returns a fresh empty list when none was set, so additions to that list are not kept.
        return seatBeans == null ? new ArrayList<>() : seatBeans;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSeatBeans(List<JoinLiveRes.SeatBean> seatBeans) {
        this.seatBeans = seatBeans;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }

    public SendGiftEvent(int pushType, int roomId, int roomType, List<JoinLiveRes.SeatBean> seatBeans) {
        this.pushType = pushType;
        this.roomId = roomId;
        this.roomType = roomType;
        this.seatBeans = seatBeans;
    }

    public SendGiftEvent(int pushType) {
        this.pushType = pushType;
    }

    public SendGiftEvent(int pushType, boolean isVoice, JoinLiveRes.SeatBean seatBean) {
        this.pushType = pushType;
        this.isVoice = isVoice;
        // Wraps the single seat in a new one-element list, so getSeatBeans returns a list of size
        // 1; a null seatBean is added as a null element.
        if (seatBeans == null) {
            seatBeans = new ArrayList<>();
        }
        seatBeans.add(seatBean);
    }


    /**
     * Same single-user form without the voice flag, which stays false.
     */
    public SendGiftEvent(int pushType, JoinLiveRes.SeatBean seatBean) {
        this.pushType = pushType;
        if (seatBeans == null) {
            seatBeans = new ArrayList<>();
        }
        seatBeans.add(seatBean);
    }

    public SendGiftEvent(int pushType, int roomId, int roomType, List<JoinLiveRes.SeatBean> seatBeans, boolean isCloseAnonymous) {
        this.pushType = pushType;
        this.roomId = roomId;
        this.roomType = roomType;
        this.seatBeans = seatBeans;
        this.isCloseAnonymous = isCloseAnonymous;
    }

    public boolean isCloseAnonymous() {
        return isCloseAnonymous;
    }

    public void setCloseAnonymous(boolean closeAnonymous) {
        isCloseAnonymous = closeAnonymous;
    }

    /**
     * Single-user form that also sets the anonymous flag; isVoice stays false.
     */
    public SendGiftEvent(int pushType, JoinLiveRes.SeatBean seatBean, boolean isCloseAnonymous) {
        this.pushType = pushType;
        if (seatBeans == null) {
            seatBeans = new ArrayList<>();
        }
        seatBeans.add(seatBean);
        this.isCloseAnonymous = isCloseAnonymous;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pushType);
        dest.writeInt(this.roomId);
        dest.writeInt(this.roomType);
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back with any
        // nonzero value meaning true.
        dest.writeByte(this.isCloseAnonymous ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVoice ? (byte) 1 : (byte) 0);
        // writeTypedList writes the list length and then each element, or -1 for a null list,
        // which createTypedArrayList reads back as null.
        dest.writeTypedList(this.seatBeans);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so changing one side without the
     * other shifts every later value. For example, swapping the two byte reads would put the voice
     * flag into isCloseAnonymous.
     */
    protected SendGiftEvent(Parcel in) {
        this.pushType = in.readInt();
        this.roomId = in.readInt();
        this.roomType = in.readInt();
        this.isCloseAnonymous = in.readByte() != 0;
        this.isVoice = in.readByte() != 0;
        this.seatBeans = in.createTypedArrayList(JoinLiveRes.SeatBean.CREATOR);
    }
}
