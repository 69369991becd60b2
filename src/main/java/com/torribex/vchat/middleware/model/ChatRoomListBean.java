/*
 * Describes one entry of a chat room listing: room type, ids, host nickname and avatar, room name,
 * cover, online count, two seat-avatar lists, star, red-packet flag and noble and queen ids. It
 * implements Parcelable so an entry can be passed between Android components. writeToParcel and
 * the Parcel constructor must keep the same field order, since the parcel holds no field names.
 * Both list getters return an empty list instead of null.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomListBean implements Parcelable {
    /**
     * Type codes for roomType; nothing in this class compares against them.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_MORE = 2;
    public static final int TYPE_KING = 3;

    private int roomType;
    private int roomId;
    private int bigvId;
    private String nickname;
    private String avatar;
    private String roomName;
    private int onlineNums;
    private String cover;
    private ArrayList<DynamicUserBean> userSeatAvatar;
    private ArrayList<DynamicUserBean> bigvSeatAvatar;
    private int roomStar;
    private int havaRedPacket;
    private int nobleId;
    private int queenId;

    public ChatRoomListBean() {
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBigvId() {
        return bigvId;
    }

    public ArrayList<DynamicUserBean> getBigvSeatAvatar() {
        // When the list is null a new empty list is returned each call and not stored, so items
        // added to it are lost.
        return bigvSeatAvatar == null ? new ArrayList<DynamicUserBean>() : bigvSeatAvatar;
    }

    public String getCover() {
        return cover;
    }

    public int getHavaRedPacket() {
        return havaRedPacket;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobleId() {
        return nobleId;
    }

    public int getOnlineNums() {
        return onlineNums;
    }

    public int getQueenId() {
        return queenId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomStar() {
        return roomStar;
    }

    public int getRoomType() {
        return roomType;
    }

    public List<DynamicUserBean> getUserSeatAvatar() {
        // Declared as List, while the setter and the parcel code use ArrayList; the null case
        // returns a fresh, unstored list as with bigvSeatAvatar.
        return userSeatAvatar == null ? new ArrayList<>() : userSeatAvatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setBigvSeatAvatar(ArrayList<DynamicUserBean> bigvSeatAvatar) {
        this.bigvSeatAvatar = bigvSeatAvatar;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHavaRedPacket(int havaRedPacket) {
        this.havaRedPacket = havaRedPacket;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public void setOnlineNums(int onlineNums) {
        this.onlineNums = onlineNums;
    }

    public void setQueenId(int queenId) {
        this.queenId = queenId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomStar(int roomStar) {
        this.roomStar = roomStar;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setUserSeatAvatar(ArrayList<DynamicUserBean> userSeatAvatar) {
        this.userSeatAvatar = userSeatAvatar;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: three ints, three strings, an int, a string, two typed lists, then four
        // ints; the constructor below must read in exactly this order or every later field gets
        // the wrong value.
        dest.writeInt(this.roomType);
        dest.writeInt(this.roomId);
        dest.writeInt(this.bigvId);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.roomName);
        dest.writeInt(this.onlineNums);
        dest.writeString(this.cover);
        // A null list is written as a -1 count, which createTypedArrayList reads back as null, so
        // a null list survives the round trip as null.
        dest.writeTypedList(this.userSeatAvatar);
        dest.writeTypedList(this.bigvSeatAvatar);
        dest.writeInt(this.roomStar);
        dest.writeInt(this.havaRedPacket);
        dest.writeInt(this.nobleId);
        dest.writeInt(this.queenId);
    }

    /**
     * Used only by CREATOR to rebuild an instance, reading fields in the order writeToParcel wrote
     * them.
     */
    protected ChatRoomListBean(Parcel in) {
        this.roomType = in.readInt();
        this.roomId = in.readInt();
        this.bigvId = in.readInt();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.roomName = in.readString();
        this.onlineNums = in.readInt();
        this.cover = in.readString();
        // DynamicUserBean.CREATOR must match the way DynamicUserBean writes itself, because each
        // element is rebuilt through it.
        this.userSeatAvatar = in.createTypedArrayList(DynamicUserBean.CREATOR);
        this.bigvSeatAvatar = in.createTypedArrayList(DynamicUserBean.CREATOR);
        this.roomStar = in.readInt();
        this.havaRedPacket = in.readInt();
        this.nobleId = in.readInt();
        this.queenId = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR through reflection when unparceling, so it must
     * stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<ChatRoomListBean> CREATOR = new Parcelable.Creator<ChatRoomListBean>() {
        @Override
        public ChatRoomListBean createFromParcel(Parcel source) {
            return new ChatRoomListBean(source);
        }

        @Override
        public ChatRoomListBean[] newArray(int size) {
            return new ChatRoomListBean[size];
        }
    };
}
