/*
 * Holds one live room's state as decoded from JSON by Gson (owner, seats, counters, red packet, PK
 * and live-value settings) and carries it between Android components as a Parcelable, layered on
 * the parcel data of DynamicUserBean. Several getters fill in defaults instead of returning the
 * raw field: seat lists are padded or trimmed to four, the rank list is padded to three, and
 * red-packet values fall back to zero or an empty string when no packet is present. Some of these
 * getters store what they build, so reading one can change the object. writeToParcel and the
 * Parcel constructor must handle the superclass part first and then the same fields in the same
 * order.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;

import java.util.ArrayList;
import java.util.List;

public class JoinMultiPersonLiveBean extends DynamicUserBean implements Parcelable {

    private int ownerId;
    /**
     * Gson fills this from either the "name" or the "roomName" JSON key.
     */
    @SerializedName(value = "name", alternate = "roomName")
    private String name;
    private int roomType;
    /**
     * Created lazily by getMasterSeat. writeToParcel writes the raw field, so a null seat can be
     * parcelled and read back as null.
     */
    private JoinLiveRes.SeatBean masterSeat;
    /**
     * getBigvSeat keeps this list at exactly four entries and stores the adjusted list back into
     * the field.
     */
    private List<JoinLiveRes.SeatBean> bigvSeat;
    private List<JoinLiveRes.SeatBean> userSeat;
    /**
     * Stored in server order; getSeat reorders a copy when seatNum is 4 and never modifies this
     * list.
     */
    private List<JoinLiveRes.SeatBean> seat;
    private int people;
    private int likenum;
    private int bigvNum;
    private String agoraId;
    private String agoraToken;
    private String imGroup;
    private int likeSpace;
    private String background;
    private int scaleType;
    private String giftMessage;
    private long giftTotalNum;
    private int isManager;
    private String miniBackground;
    private RedPacketBean red;
    private int haveGotten;
    private List<RankListTotalBean> rankListTotal;
    private int rankListTotalNum;
    /**
     * Gson fills this from either the "focus" or the "isFocus" JSON key.
     */
    @SerializedName(value = "focus", alternate = "isFocus")
    private boolean focus;
    private int autoInvite;
    private int awardNum;
    private String notice;
    private int useType;
    private int official;
    private int hasHost;
    private boolean hasPassword;
    private MyUserInfoDataBean.FansCardModel fansCard;
    /**
     * Decides both the layout getSeat returns and whether isOpenMarquee can report true.
     */
    private int seatNum;
    private int roomStatus;
    private boolean pkModeSwitch;
    private MultiPkUpDate pkData;
    private int liveValueSwitch;
    private int liveValueTime;
    private int liveValueMax;
    private int liveValueSeatInterval;
    private RedPacketRainBean redPacketRain;
    private int isPKMode;
    /**
     * Starts at -1, so an object built by the no-argument constructor holds -1 until a setter,
     * JSON input or a parcel supplies a value.
     */
    private long closeSecond = -1L;
    private boolean openMarquee;
    private int marqueeStart;
    private boolean openTakeAwayMethod;

    public long getGiftTotalNum() {
        return giftTotalNum;
    }

    public void setGiftTotalNum(long giftTotalNum) {
        this.giftTotalNum = giftTotalNum;
    }

    public long getCloseSecond() {
        return closeSecond;
    }

    public void setCloseSecond(long closeSecond) {
        this.closeSecond = closeSecond;
    }

    public int getLiveValueTime() {
        return liveValueTime;
    }

    public void setLiveValueTime(int liveValueTime) {
        this.liveValueTime = liveValueTime;
    }

    public int getLiveValueMax() {
        return liveValueMax;
    }

    public void setLiveValueMax(int liveValueMax) {
        this.liveValueMax = liveValueMax;
    }

    public int getLiveValueSeatInterval() {
        return liveValueSeatInterval;
    }

    public void setLiveValueSeatInterval(int liveValueSeatInterval) {
        this.liveValueSeatInterval = liveValueSeatInterval;
    }

    public int getLiveValueSwitch() {
        return liveValueSwitch;
    }

    public void setLiveValueSwitch(int liveValueSwitch) {
        this.liveValueSwitch = liveValueSwitch;
    }

    public MyUserInfoDataBean.FansCardModel getFansCard() {
        return fansCard;
    }

    public void setFansCard(MyUserInfoDataBean.FansCardModel fansCard) {
        this.fansCard = fansCard;
    }

    public int getHasHost() {
        return hasHost;
    }

    public void setHasHost(int hasHost) {
        this.hasHost = hasHost;
    }

    /**
     * This and the next three getters read from red and fall back to 0, or to an empty string for
     * the avatar, when red is null.
     */
    public int getRedPacketStartTime() {
        return red == null ? 0 : red.getStart();
    }

    public int getRedPacketId() {
        return red == null ? 0 : red.getId();
    }

    public int getRedPacketNum() {
        return red == null ? 0 : red.getNum();
    }

    public String getRedPacketOwnerAvatar() {
        return red == null ? "" : red.getOwner();
    }

    public int getAwardNum() {
        return awardNum;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public int getRankListTotalNum() {
        return rankListTotalNum;
    }

    public void setRankListTotalNum(int rankListTotalNum) {
        this.rankListTotalNum = rankListTotalNum;
    }

    public int getAutoInvite() {
        return autoInvite;
    }

    public void setAutoInvite(int autoInvite) {
        this.autoInvite = autoInvite;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public boolean isPkModeSwitch() {
        return pkModeSwitch;
    }

    public void setPkModeSwitch(boolean pkModeSwitch) {
        this.pkModeSwitch = pkModeSwitch;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    /**
     * Null is mapped to an empty string both here and in the setter. A null can still arrive from
     * JSON or a parcel, so the getter check is still needed.
     */
    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public void setNotice(String notice) {
        this.notice = notice == null ? "" : notice;
    }

    /**
     * The stored flag counts only when seatNum is 9. For example, openMarquee true with seatNum 4
     * gives false. The raw flag is what gets parcelled, so the check is applied again after
     * unparcelling.
     */
    public boolean isOpenMarquee() {
        return openMarquee && getSeatNum() == 9;
    }

    public void setOpenMarquee(boolean openMarquee) {
        this.openMarquee = openMarquee;
    }

    public int getMarqueeStart() {
        return marqueeStart;
    }

    public void setMarqueeStart(int marqueeStart) {
        this.marqueeStart = marqueeStart;
    }

    public boolean isOpenTakeAwayMethod() {
        return openTakeAwayMethod;
    }

    public void setOpenTakeAwayMethod(boolean openTakeAwayMethod) {
        this.openTakeAwayMethod = openTakeAwayMethod;
    }

    public JoinMultiPersonLiveBean() {
    }

    public MultiPkUpDate getPkData() {
        return pkData;
    }

    public void setPkData(MultiPkUpDate pkData) {
        this.pkData = pkData;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * Creates an empty seat on first read and stores it, so later reads return the same instance.
     */
    public JoinLiveRes.SeatBean getMasterSeat() {
        if (masterSeat == null) {
            masterSeat = new JoinLiveRes.SeatBean();
        }
        return masterSeat;
    }

    public void setMasterSeat(JoinLiveRes.SeatBean masterSeat) {
        this.masterSeat = masterSeat;
    }

    /**
     * Returns exactly four seats and stores the result. For example, two entries get two empty
     * seats appended. Six entries are cut to a subList view of the first four, backed by the
     * original list, which becomes the field's value.
     */
    public List<JoinLiveRes.SeatBean> getBigvSeat() {
        if (bigvSeat == null) {
            bigvSeat = new ArrayList<>();
        }
        for (int i = bigvSeat.size(); i < 4; i++) {
            bigvSeat.add(new JoinLiveRes.SeatBean());
        }
        if (bigvSeat.size() > 4) {
            bigvSeat = bigvSeat.subList(0, 4);
        }
        return bigvSeat;
    }

    public void setBigvSeat(List<JoinLiveRes.SeatBean> bigvSeat) {
        this.bigvSeat = bigvSeat;
    }

    /**
     * Same four-slot rule as getBigvSeat, applied to userSeat.
     */
    public List<JoinLiveRes.SeatBean> getUserSeat() {
        if (userSeat == null) {
            userSeat = new ArrayList<>();
        }
        for (int i = userSeat.size(); i < 4; i++) {
            userSeat.add(new JoinLiveRes.SeatBean());
        }
        if (userSeat.size() > 4) {
            userSeat = userSeat.subList(0, 4);
        }
        return userSeat;
    }

    public void setUserSeat(List<JoinLiveRes.SeatBean> userSeat) {
        this.userSeat = userSeat;
    }

    /**
     * Returns the seats in display order. For seatNum 4 it returns a new list built as [seat4,
     * seat0, seat1, seat2], so the stored list needs at least five entries and index 3 is left
     * out. Any other seatNum returns the stored list itself.
     */
    public List<JoinLiveRes.SeatBean> getSeat() {
        if (seat == null) {
            // This empty list is not stored, so anything added to it is lost.
            return new ArrayList<>();
        }
        if (getSeatNum() == 4) {
            List<JoinLiveRes.SeatBean> bigvSeat = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                bigvSeat.add(seat.get(i));
            }
            // Inserting at index 0 puts the fifth stored seat first and shifts the three copied
            // seats down one place.
            bigvSeat.add(0, seat.get(4));
            return bigvSeat;
        } else {
            return seat;
        }
    }

    public void setSeat(List<JoinLiveRes.SeatBean> seat) {
        this.seat = seat;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public int getBigvNum() {
        return bigvNum;
    }

    public void setBigvNum(int bigvNum) {
        this.bigvNum = bigvNum;
    }

    public String getAgoraId() {
        return agoraId;
    }

    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public String getImGroup() {
        return imGroup;
    }

    public void setImGroup(String imGroup) {
        this.imGroup = imGroup;
    }

    public int getLikeSpace() {
        return likeSpace;
    }

    public void setLikeSpace(int likeSpace) {
        this.likeSpace = likeSpace;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    /**
     * An unset value reads as an empty string; the setter stores null unchanged.
     */
    public String getMiniBackground() {
        return miniBackground == null ? "" : miniBackground;
    }

    public void setMiniBackground(String miniBackground) {
        this.miniBackground = miniBackground;
    }

    public RedPacketBean getRed() {
        return red;
    }

    public void setRed(RedPacketBean red) {
        this.red = red;
    }

    public int getHaveGotten() {
        return haveGotten;
    }

    public void setHaveGotten(int haveGotten) {
        this.haveGotten = haveGotten;
    }

    /**
     * Pads the list to at least three entries with empty RankListTotalBean objects and stores it.
     * Longer lists are not trimmed, so five entries stay five, and an empty list gets three
     * placeholders.
     */
    public List<RankListTotalBean> getRankListTotal() {
        if (rankListTotal == null) {
            rankListTotal = new ArrayList<>();
        }
        if (rankListTotal.size() < 3) {
            for (int i = rankListTotal.size(); i < 3; i++) {
                rankListTotal.add(new RankListTotalBean());
            }
        }
        return rankListTotal;
    }

    public void setRankListTotal(List<RankListTotalBean> rankListTotal) {
        this.rankListTotal = rankListTotal;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public RedPacketRainBean getRedPacketRain() {
        return redPacketRain;
    }

    public void setRedPacketRain(RedPacketRainBean redPacketRain) {
        this.redPacketRain = redPacketRain;
    }

    public int getIsPKMode() {
        return isPKMode;
    }

    public void setIsPKMode(int isPKMode) {
        this.isPKMode = isPKMode;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass part first, then every field of this class in a fixed order that the
     * Parcel constructor reads back in the same order. Raw fields are used, not the padding
     * getters, so the lists keep their real sizes. A null list is written by writeTypedList as a
     * marker, and createTypedArrayList turns that back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.ownerId);
        dest.writeString(this.name);
        dest.writeInt(this.roomType);
        dest.writeParcelable(this.masterSeat, flags);
        dest.writeTypedList(this.bigvSeat);
        dest.writeTypedList(this.userSeat);
        dest.writeTypedList(this.seat);
        dest.writeInt(this.people);
        dest.writeInt(this.likenum);
        dest.writeInt(this.bigvNum);
        dest.writeString(this.agoraId);
        dest.writeString(this.agoraToken);
        dest.writeString(this.imGroup);
        dest.writeInt(this.likeSpace);
        dest.writeString(this.background);
        dest.writeInt(this.scaleType);
        dest.writeString(this.giftMessage);
        dest.writeLong(this.giftTotalNum);
        dest.writeInt(this.isManager);
        dest.writeString(this.miniBackground);
        dest.writeParcelable(this.red, flags);
        dest.writeInt(this.haveGotten);
        dest.writeInt(this.liveValueSwitch);
        dest.writeInt(this.liveValueTime);
        dest.writeInt(this.liveValueMax);
        dest.writeInt(this.liveValueSeatInterval);
        dest.writeInt(this.isPKMode);
        dest.writeLong(this.closeSecond);
        dest.writeTypedList(this.rankListTotal);
        dest.writeInt(this.rankListTotalNum);
        // Booleans are written as one byte, 1 or 0, and read back as "not zero".
        dest.writeByte(this.focus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.autoInvite);
        dest.writeInt(this.awardNum);
        dest.writeByte(this.openMarquee ? (byte) 1 : (byte) 0);
        dest.writeInt(this.marqueeStart);
        dest.writeByte(this.openTakeAwayMethod ? (byte) 1 : (byte) 0);
        dest.writeString(this.notice);
        dest.writeInt(this.useType);
        dest.writeInt(this.official);
        dest.writeInt(this.hasHost);
        dest.writeByte(this.hasPassword ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.redPacketRain, flags);
        dest.writeParcelable(this.fansCard, flags);
        dest.writeInt(this.seatNum);
        dest.writeInt(this.roomStatus);
        dest.writeByte(this.pkModeSwitch ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.pkData, flags);
    }

    /**
     * Reads the superclass part and then each field in exactly the order writeToParcel wrote them.
     * Reading any value out of place shifts every later read onto the wrong bytes.
     */
    protected JoinMultiPersonLiveBean(Parcel in) {
        super(in);
        this.ownerId = in.readInt();
        this.name = in.readString();
        this.roomType = in.readInt();
        // Nested Parcelables need a class loader that can find their classes. Each read uses the
        // loader of the expected type.
        this.masterSeat = in.readParcelable(JoinLiveRes.SeatBean.class.getClassLoader());
        this.bigvSeat = in.createTypedArrayList(JoinLiveRes.SeatBean.CREATOR);
        this.userSeat = in.createTypedArrayList(JoinLiveRes.SeatBean.CREATOR);
        this.seat = in.createTypedArrayList(JoinLiveRes.SeatBean.CREATOR);
        this.people = in.readInt();
        this.likenum = in.readInt();
        this.bigvNum = in.readInt();
        this.agoraId = in.readString();
        this.agoraToken = in.readString();
        this.imGroup = in.readString();
        this.likeSpace = in.readInt();
        this.background = in.readString();
        this.scaleType = in.readInt();
        this.giftMessage = in.readString();
        this.giftTotalNum = in.readLong();
        this.isManager = in.readInt();
        this.miniBackground = in.readString();
        this.red = in.readParcelable(RedPacketBean.class.getClassLoader());
        this.haveGotten = in.readInt();
        this.liveValueSwitch = in.readInt();
        this.liveValueTime = in.readInt();
        this.liveValueMax = in.readInt();
        this.liveValueSeatInterval = in.readInt();
        this.isPKMode = in.readInt();
        // Overwrites the -1 field default with whatever was parcelled, including a real -1.
        this.closeSecond = in.readLong();
        this.rankListTotal = in.createTypedArrayList(RankListTotalBean.CREATOR);
        this.rankListTotalNum = in.readInt();
        this.focus = in.readByte() != 0;
        this.autoInvite = in.readInt();
        this.awardNum = in.readInt();
        this.openMarquee = in.readByte() != 0;
        this.marqueeStart = in.readInt();
        this.openTakeAwayMethod = in.readByte() != 0;
        this.notice = in.readString();
        this.useType = in.readInt();
        this.official = in.readInt();
        this.hasHost = in.readInt();
        this.hasPassword = in.readByte() != 0;
        this.redPacketRain = in.readParcelable(RedPacketRainBean.class.getClassLoader());
        this.fansCard = in.readParcelable(MyUserInfoDataBean.FansCardModel.class.getClassLoader());
        this.seatNum = in.readInt();
        this.roomStatus = in.readInt();
        this.pkModeSwitch = in.readByte() != 0;
        this.pkData = in.readParcelable(MultiPkUpDate.class.getClassLoader());
    }

    /**
     * Android unmarshals Parcelables through a public static field named CREATOR, which here
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<JoinMultiPersonLiveBean> CREATOR = new Parcelable.Creator<JoinMultiPersonLiveBean>() {
        @Override
        public JoinMultiPersonLiveBean createFromParcel(Parcel source) {
            return new JoinMultiPersonLiveBean(source);
        }

        @Override
        public JoinMultiPersonLiveBean[] newArray(int size) {
            return new JoinMultiPersonLiveBean[size];
        }
    };

    /**
     * A ranking entry: the user data from DynamicUserBean plus a gift count. getRankListTotal uses
     * empty instances as padding.
     */
    public static class RankListTotalBean extends DynamicUserBean implements Parcelable {
        private long giftNum;

        public long getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(long giftNum) {
            this.giftNum = giftNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(this.giftNum);
        }

        /**
         * Used by getRankListTotal for placeholder entries, and available to Gson for building
         * instances.
         */
        public RankListTotalBean() {

        }

        /**
         * Reads the superclass part and then giftNum, matching writeToParcel.
         */
        protected RankListTotalBean(Parcel in) {
            super(in);
            this.giftNum = in.readLong();
        }

        public static final Parcelable.Creator<RankListTotalBean> CREATOR = new Parcelable.Creator<RankListTotalBean>() {
            @Override
            public RankListTotalBean createFromParcel(Parcel source) {
                return new RankListTotalBean(source);
            }

            @Override
            public RankListTotalBean[] newArray(int size) {
                return new RankListTotalBean[size];
            }
        };
    }
}
