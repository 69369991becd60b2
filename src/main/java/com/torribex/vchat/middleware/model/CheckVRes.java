/*
 * Holds flags, counters and prices for a chat check on top of the fields inherited from
 * DynamicUserBean, and carries them between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel are a mirrored pair. Each hands the parcel to the superclass
 * first, then handles the twenty own fields in one fixed order: ints with writeInt/readInt and
 * booleans as single bytes. That order is the wire format, so a change on one side must be made at
 * the same position on the other. bigvRoomData, typed by the nested non-Parcelable RoomData, is
 * the one field outside that pair and is null on any copy rebuilt from a parcel.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

/**
 * 是否可以聊天
 */
public class CheckVRes extends DynamicUserBean implements Parcelable {
    /**
     * isDisabled : 是否被封号
     * vcoinPerMinute : vcoinPerMinute
     * isFocused : isFocused
     * roomType : roomType
     * isFans : true
     * inMyBlack : true
     * isBlocked : true
     * inYourBlack : true
     * myIsNoble : true
     * youIsNoble : true
     * canChatMinNobleId : 2
     * canBigvChatMinNobleId : 2
     * freeChatNum : 3
     * jmToThisBigvFreeChatNum : 3
     * jmIsShowFirstIcon : true
     * jmIsShowNobleIcon : true
     * jmNobleIconDiscount : 1
     * jmChatPrice : 1
     * isHost : true
     * isGuard : true
     */
    public static final Parcelable.Creator<CheckVRes> CREATOR = new Parcelable.Creator<CheckVRes>() {
        @Override
        public CheckVRes createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so unparcelling reads exactly what
            // writeToParcel wrote, superclass part included.
            return new CheckVRes(source);
        }

        @Override
        public CheckVRes[] newArray(int size) {
            // Allocates an array of the requested size with every slot null.
            return new CheckVRes[size];
        }
    };
    /**
     * An int, not a boolean like the other yes/no fields, so it is parcelled with writeInt and any
     * integer value survives the round trip.
     */
    private int isDisabled;
    /**
     * The only field not handled by the parcel methods; it is null after createFromParcel even if
     * it was set before writeToParcel.
     */
    private RoomData bigvRoomData;
    private int vcoinPerMinute;
    private boolean focused;
    private int roomType;
    private boolean isFans;
    private boolean inMyBlack;
    private boolean isBlocked;
    private boolean inYourBlack;
    private boolean myIsNoble;
    private boolean youIsNoble;
    private int canChatMinNobleId;
    private int canBigvChatMinNobleId;
    private int freeChatNum;
    private int jmToThisBigvFreeChatNum;
    private boolean jmIsShowFirstIcon;
    private boolean jmIsShowNobleIcon;
    private int jmNobleIconDiscount;
    private int jmChatPrice;
    private boolean isHost;
    private boolean isGuard;

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public CheckVRes() {
    }

    protected CheckVRes(Parcel in) {
        // The superclass consumes its part of the parcel first; writeToParcel also calls super
        // first, so both sides start their own fields at the same offset.
        super(in);
        // Own fields follow the parcel order rather than declaration order: isDisabled,
        // vcoinPerMinute and roomType come before focused, although focused is declared earlier.
        this.isDisabled = in.readInt();
        this.vcoinPerMinute = in.readInt();
        this.roomType = in.readInt();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        this.focused = in.readByte() != 0;
        this.isFans = in.readByte() != 0;
        this.inMyBlack = in.readByte() != 0;
        this.isBlocked = in.readByte() != 0;
        this.inYourBlack = in.readByte() != 0;
        this.myIsNoble = in.readByte() != 0;
        this.youIsNoble = in.readByte() != 0;
        // After the seven boolean bytes come four ints, then two bytes, two ints and two final
        // bytes, the same run of types that writeToParcel produces.
        this.canChatMinNobleId = in.readInt();
        this.canBigvChatMinNobleId = in.readInt();
        this.freeChatNum = in.readInt();
        this.jmToThisBigvFreeChatNum = in.readInt();
        this.jmIsShowFirstIcon = in.readByte() != 0;
        this.jmIsShowNobleIcon = in.readByte() != 0;
        this.jmNobleIconDiscount = in.readInt();
        this.jmChatPrice = in.readInt();
        this.isHost = in.readByte() != 0;
        this.isGuard = in.readByte() != 0;
    }

    public RoomData getBigvRoomData() {
        return bigvRoomData;
    }

    /**
     * Stores the given reference as is, null included; later changes to that RoomData show through
     * this bean.
     */
    public void setBigvRoomData(RoomData bigvRoomData) {
        this.bigvRoomData = bigvRoomData;
    }

    public int getCanBigvChatMinNobleId() {
        return canBigvChatMinNobleId;
    }

    public void setCanBigvChatMinNobleId(int canBigvChatMinNobleId) {
        this.canBigvChatMinNobleId = canBigvChatMinNobleId;
    }

    public int getCanChatMinNobleId() {
        return canChatMinNobleId;
    }

    public void setCanChatMinNobleId(int canChatMinNobleId) {
        this.canChatMinNobleId = canChatMinNobleId;
    }

    public int getFreeChatNum() {
        return freeChatNum;
    }

    public void setFreeChatNum(int freeChatNum) {
        this.freeChatNum = freeChatNum;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(int isDisabled) {
        this.isDisabled = isDisabled;
    }

    public int getJmChatPrice() {
        return jmChatPrice;
    }

    public void setJmChatPrice(int jmChatPrice) {
        this.jmChatPrice = jmChatPrice;
    }

    public int getJmNobleIconDiscount() {
        return jmNobleIconDiscount;
    }

    public void setJmNobleIconDiscount(int jmNobleIconDiscount) {
        this.jmNobleIconDiscount = jmNobleIconDiscount;
    }

    public int getJmToThisBigvFreeChatNum() {
        return jmToThisBigvFreeChatNum;
    }

    public void setJmToThisBigvFreeChatNum(int jmToThisBigvFreeChatNum) {
        this.jmToThisBigvFreeChatNum = jmToThisBigvFreeChatNum;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getVcoinPerMinute() {
        return vcoinPerMinute;
    }

    public void setVcoinPerMinute(int vcoinPerMinute) {
        this.vcoinPerMinute = vcoinPerMinute;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isGuard() {
        return isGuard;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public boolean isInMyBlack() {
        return inMyBlack;
    }

    public void setInMyBlack(boolean inMyBlack) {
        this.inMyBlack = inMyBlack;
    }

    public boolean isInYourBlack() {
        return inYourBlack;
    }

    public void setInYourBlack(boolean inYourBlack) {
        this.inYourBlack = inYourBlack;
    }

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean fans) {
        isFans = fans;
    }

    public boolean isJmIsShowFirstIcon() {
        return jmIsShowFirstIcon;
    }

    public void setJmIsShowFirstIcon(boolean jmIsShowFirstIcon) {
        this.jmIsShowFirstIcon = jmIsShowFirstIcon;
    }

    public boolean isJmIsShowNobleIcon() {
        return jmIsShowNobleIcon;
    }

    public void setJmIsShowNobleIcon(boolean jmIsShowNobleIcon) {
        this.jmIsShowNobleIcon = jmIsShowNobleIcon;
    }

    public boolean isMyIsNoble() {
        return myIsNoble;
    }

    public void setMyIsNoble(boolean myIsNoble) {
        this.myIsNoble = myIsNoble;
    }

    public boolean isYouIsNoble() {
        return youIsNoble;
    }

    public void setYouIsNoble(boolean youIsNoble) {
        this.youIsNoble = youIsNoble;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first so it sits where the Parcel constructor's super(in)
        // reads it.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isDisabled);
        dest.writeInt(this.vcoinPerMinute);
        dest.writeInt(this.roomType);
        // Each boolean becomes one byte, 1 for true and 0 for false, which the read side turns
        // back with != 0.
        dest.writeByte(this.focused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFans ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inMyBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inYourBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.myIsNoble ? (byte) 1 : (byte) 0);
        dest.writeByte(this.youIsNoble ? (byte) 1 : (byte) 0);
        dest.writeInt(this.canChatMinNobleId);
        dest.writeInt(this.canBigvChatMinNobleId);
        dest.writeInt(this.freeChatNum);
        dest.writeInt(this.jmToThisBigvFreeChatNum);
        dest.writeByte(this.jmIsShowFirstIcon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.jmIsShowNobleIcon ? (byte) 1 : (byte) 0);
        dest.writeInt(this.jmNobleIconDiscount);
        dest.writeInt(this.jmChatPrice);
        dest.writeByte(this.isHost ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGuard ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors or other special objects in the parcel.
        return 0;
    }

    /**
     * A plain holder for one room's id, name, photo, type and owner id; it does not implement
     * Parcelable, and CheckVRes leaves it out of its parcel.
     */
    public static class RoomData {
        private int roomId;
        private String roomName;
        private String roomPhoto;
        /**
         * Independent of CheckVRes.roomType; nothing in this class copies one into the other.
         */
        private int roomType;
        private int ownerId;

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        /**
         * Returns null when unset, as getRoomPhoto does; there is no empty-string fallback here.
         */
        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomPhoto() {
            return roomPhoto;
        }

        public void setRoomPhoto(String roomPhoto) {
            this.roomPhoto = roomPhoto;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }
    }
}
