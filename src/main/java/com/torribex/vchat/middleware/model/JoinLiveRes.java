/*
 * Holds the data returned when joining a live room and carries it between Android components
 * through Parcel. JoinLiveRes extends DynamicUserBean and adds room, streaming, gift, red packet
 * and PK values, plus a list of SeatBean entries. The nested PkUpdate groups a BaseDataBean and a
 * PkDataBean, and the PkDataBean's two EnergyBean objects each keep their own SeatBean list. Each
 * Parcelable class writes its fields in a fixed order in writeToParcel and reads them back in that
 * same order in its Parcel constructor, which its CREATOR calls. Several string and list getters
 * turn a null field into an empty value so callers can skip null checks.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Its parcel stream is the parent's fields followed by the fields below, so any reader must
 * consume the parent's part before reading these.
 */
public class JoinLiveRes extends DynamicUserBean implements Parcelable {

    private int bigvId;
    private int likeSpace;
    private String name;
    private String agoraId;
    private String agoraToken;
    private String imGroup;
    private int maxVcoin;
    private int maxPowerTime;
    private int powerOn;
    private int energy;
    private int people;
    private int likenum;
    /**
     * Integer value written by setFocus(int); it is a separate field from isFocus, which only
     * setFocus(boolean) writes.
     */
    private int focus;
    private long giftTotalNum;
    /**
     * Seats in the room; it can be null after setSeat(null) or after a null list was parcelled,
     * and getSeat hides that by returning a new empty list.
     */
    private List<SeatBean> seat;
    private String notice;
    private String giftMessage;
    private int roomType;
    private long liveStartTime;
    private int liveMinTime;
    private int poisoning;
    private long descNum;
    private int num;
    /**
     * Red packet data; the getRedPacket helpers read through it and fall back to 0 or an empty
     * string while it is null.
     */
    private RedPacketBean red;
    private int haveGotten;
    private int pushStreamStart;
    private String pushStreamUrl;
    private int pkStatus;
    private int pkMsgStatus;
    private int pkMsgBigvId;
    private String pkMsgBigvAvatar;
    private String pkMsgBigvName;
    private int pkMsgBigvQueenId;
    private int pkMsgBigvSex;
    private PkUpdate pkUpdate;
    private int useType;
    private RedPacketRainBean redPacketRain;
    /**
     * Boolean counterpart of focus, parcelled as a single byte.
     */
    private boolean isFocus;
    private MyUserInfoDataBean.FansCardModel fansCard;

    /**
     * Chosen by the compiler for int arguments; it changes focus only and leaves isFocus as it
     * was, so the two values can disagree unless both overloads are called.
     */
    public void setFocus(int focus) {
        this.focus = focus;
    }

    /**
     * Null becomes an empty string here and in the other getters with the same pattern; the field
     * itself stays null, only the returned value changes.
     */
    public String getAgoraId() {
        return agoraId == null ? "" : agoraId;
    }

    public String getAgoraToken() {
        return agoraToken == null ? "" : agoraToken;
    }

    public int getBigvId() {
        return bigvId;
    }

    public long getDescNum() {
        return descNum;
    }

    public int getEnergy() {
        return energy;
    }

    public MyUserInfoDataBean.FansCardModel getFansCard() {
        return fansCard;
    }

    public int getFocus() {
        return focus;
    }

    /**
     * Unlike name and notice, this returns the stored value as is, so it can be null.
     */
    public String getGiftMessage() {
        return giftMessage;
    }

    public long getGiftTotalNum() {
        return giftTotalNum;
    }

    public int getHaveGotten() {
        return haveGotten;
    }

    public String getImGroup() {
        return imGroup == null ? "" : imGroup;
    }

    public int getLikeSpace() {
        return likeSpace;
    }

    public int getLikenum() {
        return likenum;
    }

    public int getLiveMinTime() {
        return liveMinTime;
    }

    public long getLiveStartTime() {
        return liveStartTime;
    }

    public int getMaxPowerTime() {
        return maxPowerTime;
    }

    public int getMaxVcoin() {
        return maxVcoin;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public int getNum() {
        return num;
    }

    public int getPeople() {
        return people;
    }

    public String getPkMsgBigvAvatar() {
        return pkMsgBigvAvatar == null ? "" : pkMsgBigvAvatar;
    }

    public int getPkMsgBigvId() {
        return pkMsgBigvId;
    }

    public String getPkMsgBigvName() {
        return pkMsgBigvName == null ? "" : pkMsgBigvName;
    }

    public int getPkMsgBigvQueenId() {
        return pkMsgBigvQueenId;
    }

    public int getPkMsgBigvSex() {
        return pkMsgBigvSex;
    }

    public int getPkMsgStatus() {
        return pkMsgStatus;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public PkUpdate getPkUpdate() {
        return pkUpdate;
    }

    public int getPoisoning() {
        return poisoning;
    }

    public int getPowerOn() {
        return powerOn;
    }

    public int getPushStreamStart() {
        return pushStreamStart;
    }

    public String getPushStreamUrl() {
        return pushStreamUrl == null ? "" : pushStreamUrl;
    }

    public RedPacketBean getRed() {
        return red;
    }

    /**
     * Reads the id from red, or 0 when no red packet is set, so a 0 result does not tell an absent
     * packet from one whose id is 0.
     */
    public int getRedPacketId() {
        return red == null ? 0 : red.getId();
    }

    public int getRedPacketNum() {
        return red == null ? 0 : red.getNum();
    }

    /**
     * Returns red's owner value, or an empty string when red is null.
     */
    public String getRedPacketOwnerAvatar() {
        return red == null ? "" : red.getOwner();
    }

    public RedPacketRainBean getRedPacketRain() {
        return redPacketRain;
    }

    /**
     * Start value from red as an int, 0 when red is null; liveStartTime, by contrast, is kept as a
     * long.
     */
    public int getRedPacketStartTime() {
        return red == null ? 0 : red.getStart();
    }

    public int getRoomType() {
        return roomType;
    }

    /**
     * The new empty list is not stored, so adding to it while seat is null does not change this
     * object; a non-null seat is returned by reference and changes to it do show.
     */
    public List<SeatBean> getSeat() {
        return seat == null ? new ArrayList<>() : seat;
    }

    public int getUseType() {
        return useType;
    }

    /**
     * Reads the boolean field, not the integer focus.
     */
    public boolean isFocus() {
        return isFocus;
    }

    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setDescNum(long descNum) {
        this.descNum = descNum;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public void setFansCard(MyUserInfoDataBean.FansCardModel fansCard) {
        this.fansCard = fansCard;
    }

    /**
     * Boolean overload that writes isFocus only; a call such as setFocus(1) binds to the int
     * overload instead.
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setGiftTotalNum(long giftTotalNum) {
        this.giftTotalNum = giftTotalNum;
    }

    public void setHaveGotten(int haveGotten) {
        this.haveGotten = haveGotten;
    }

    public void setImGroup(String imGroup) {
        this.imGroup = imGroup;
    }

    public void setLikeSpace(int likeSpace) {
        this.likeSpace = likeSpace;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public void setLiveMinTime(int liveMinTime) {
        this.liveMinTime = liveMinTime;
    }

    public void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setMaxPowerTime(int maxPowerTime) {
        this.maxPowerTime = maxPowerTime;
    }

    public void setMaxVcoin(int maxVcoin) {
        this.maxVcoin = maxVcoin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public void setPkMsgBigvAvatar(String pkMsgBigvAvatar) {
        this.pkMsgBigvAvatar = pkMsgBigvAvatar;
    }

    public void setPkMsgBigvId(int pkMsgBigvId) {
        this.pkMsgBigvId = pkMsgBigvId;
    }

    public void setPkMsgBigvName(String pkMsgBigvName) {
        this.pkMsgBigvName = pkMsgBigvName;
    }

    public void setPkMsgBigvQueenId(int pkMsgBigvQueenId) {
        this.pkMsgBigvQueenId = pkMsgBigvQueenId;
    }

    public void setPkMsgBigvSex(int pkMsgBigvSex) {
        this.pkMsgBigvSex = pkMsgBigvSex;
    }

    public void setPkMsgStatus(int pkMsgStatus) {
        this.pkMsgStatus = pkMsgStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setPkUpdate(PkUpdate pkUpdate) {
        this.pkUpdate = pkUpdate;
    }

    public void setPoisoning(int poisoning) {
        this.poisoning = poisoning;
    }

    public void setPowerOn(int powerOn) {
        this.powerOn = powerOn;
    }

    public void setPushStreamStart(int pushStreamStart) {
        this.pushStreamStart = pushStreamStart;
    }

    /**
     * Stores an empty string for null, so after this setter the field is not null; values restored
     * by the Parcel constructor do not pass through this check.
     */
    public void setPushStreamUrl(String pushStreamUrl) {
        this.pushStreamUrl = pushStreamUrl == null ? "" : pushStreamUrl;
    }

    public void setRed(RedPacketBean red) {
        this.red = red;
    }

    public void setRedPacketRain(RedPacketRainBean redPacketRain) {
        this.redPacketRain = redPacketRain;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getSeat.
     */
    public void setSeat(List<SeatBean> seat) {
        this.seat = seat;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    /**
     * Leaves every field at its Java default of 0, false or null.
     */
    public JoinLiveRes() {
    }

    /**
     * Each field is written in a fixed order that the Parcel constructor must read with the same
     * types in the same sequence; adding a field means adding it at the same spot in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, since the Parcel constructor calls super(in) before reading any field
        // of this class.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.bigvId);
        dest.writeInt(this.likeSpace);
        dest.writeString(this.name);
        dest.writeString(this.agoraId);
        dest.writeString(this.agoraToken);
        dest.writeString(this.imGroup);
        dest.writeInt(this.maxVcoin);
        dest.writeInt(this.maxPowerTime);
        dest.writeInt(this.powerOn);
        dest.writeInt(this.energy);
        dest.writeInt(this.people);
        dest.writeInt(this.likenum);
        dest.writeInt(this.focus);
        dest.writeLong(this.giftTotalNum);
        // writeTypedList writes a count and then each SeatBean's own writeToParcel output; a null
        // list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.seat);
        dest.writeString(this.notice);
        dest.writeString(this.giftMessage);
        dest.writeInt(this.roomType);
        dest.writeLong(this.liveStartTime);
        dest.writeInt(this.liveMinTime);
        dest.writeInt(this.poisoning);
        dest.writeLong(this.descNum);
        dest.writeInt(this.num);
        // writeParcelable stores the object's class name before its data, or a null marker when
        // red is null, which is why the reader passes a class loader.
        dest.writeParcelable(this.red, flags);
        dest.writeInt(this.haveGotten);
        dest.writeInt(this.pushStreamStart);
        dest.writeString(this.pushStreamUrl);
        dest.writeInt(this.pkStatus);
        dest.writeInt(this.pkMsgStatus);
        dest.writeInt(this.pkMsgBigvId);
        dest.writeString(this.pkMsgBigvAvatar);
        dest.writeString(this.pkMsgBigvName);
        dest.writeInt(this.pkMsgBigvQueenId);
        dest.writeInt(this.pkMsgBigvSex);
        dest.writeParcelable(this.pkUpdate, flags);
        dest.writeInt(this.useType);
        dest.writeParcelable(this.redPacketRain, flags);
        // Stored as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isFocus ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.fansCard, flags);
    }

    /**
     * Restores an instance written by writeToParcel; each read mirrors one write there, and a
     * mismatch in order or type shifts every later value.
     */
    protected JoinLiveRes(Parcel in) {
        // Reads the parent's part of the stream first, matching the super.writeToParcel call at
        // the start of writeToParcel.
        super(in);
        this.bigvId = in.readInt();
        this.likeSpace = in.readInt();
        this.name = in.readString();
        this.agoraId = in.readString();
        this.agoraToken = in.readString();
        this.imGroup = in.readString();
        this.maxVcoin = in.readInt();
        this.maxPowerTime = in.readInt();
        this.powerOn = in.readInt();
        this.energy = in.readInt();
        this.people = in.readInt();
        this.likenum = in.readInt();
        this.focus = in.readInt();
        this.giftTotalNum = in.readLong();
        // SeatBean.CREATOR builds each element; the result is null when a null list was written.
        this.seat = in.createTypedArrayList(SeatBean.CREATOR);
        this.notice = in.readString();
        this.giftMessage = in.readString();
        this.roomType = in.readInt();
        this.liveStartTime = in.readLong();
        this.liveMinTime = in.readInt();
        this.poisoning = in.readInt();
        this.descNum = in.readLong();
        this.num = in.readInt();
        // The class loader of RedPacketBean lets Parcel resolve the class name that
        // writeParcelable stored.
        this.red = in.readParcelable(RedPacketBean.class.getClassLoader());
        this.haveGotten = in.readInt();
        this.pushStreamStart = in.readInt();
        this.pushStreamUrl = in.readString();
        this.pkStatus = in.readInt();
        this.pkMsgStatus = in.readInt();
        this.pkMsgBigvId = in.readInt();
        this.pkMsgBigvAvatar = in.readString();
        this.pkMsgBigvName = in.readString();
        this.pkMsgBigvQueenId = in.readInt();
        this.pkMsgBigvSex = in.readInt();
        this.pkUpdate = in.readParcelable(PkUpdate.class.getClassLoader());
        this.useType = in.readInt();
        this.redPacketRain = in.readParcelable(RedPacketRainBean.class.getClassLoader());
        // Byte to boolean: 0 gives false, any other byte gives true.
        this.isFocus = in.readByte() != 0;
        this.fansCard = in.readParcelable(MyUserInfoDataBean.FansCardModel.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild JoinLiveRes objects; newArray only
     * allocates an array whose slots are null.
     */
    public static final Creator<JoinLiveRes> CREATOR = new Creator<JoinLiveRes>() {
        @Override
        public JoinLiveRes createFromParcel(Parcel source) {
            return new JoinLiveRes(source);
        }

        @Override
        public JoinLiveRes[] newArray(int size) {
            return new JoinLiveRes[size];
        }
    };

    /**
     * One seat entry, itself a DynamicUserBean; it fills JoinLiveRes.seat as well as the seat
     * lists inside BaseDataBean and EnergyBean, all of which are rebuilt with SeatBean.CREATOR.
     */
    public static class SeatBean extends DynamicUserBean implements Parcelable {

        private int isManager;
        /**
         * Starts at -1 rather than 0 for objects made through the Java constructors; the Parcel
         * constructor replaces it with the stored value.
         */
        private int micOn = -1;
        private boolean isSpeak;
        private long giftNum;
        private int winGrade;
        private float winStar;
        private boolean isSelect = false;
        private boolean haveSupport;
        private float liveValue;//主播的直播效果
        private long lastTime;
        private int index;

        /**
         * Starts at 1; apart from parcel restore, only the constructor taking a role and setRole
         * change it.
         */
        private int role = 1;

        /**
         * Starts at 0 and is carried through the parcel like the other seat values.
         */
        private int seatLock = 0;

        private int isOwner;
        private int leaveSeat;//离开类型
        private int leaveSeatFrom;

        private int pushStreamStart;
        private String pushStreamUrl;
        private int liveScene;
        private int openVideo;
        /**
         * Can be null; getGiftRank then returns a new empty list without storing it.
         */
        private List<String> giftRank;
        private EmojiEvent emojiEvent;
        private boolean isNineLive;


        /**
         * The write order differs from the field declaration order; what matters is that the
         * Parcel constructor below reads in exactly this order, beginning with the parent's part.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.isManager);
            dest.writeInt(this.micOn);
            dest.writeByte(this.isSpeak ? (byte) 1 : (byte) 0);
            dest.writeLong(this.giftNum);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeInt(this.role);
            dest.writeFloat(this.liveValue);
            dest.writeLong(this.lastTime);
            dest.writeInt(this.pushStreamStart);
            dest.writeString(this.pushStreamUrl);
            dest.writeInt(this.liveScene);
            dest.writeInt(this.openVideo);
            dest.writeStringList(this.giftRank);
            dest.writeParcelable(this.emojiEvent, flags);
            dest.writeByte(this.isNineLive ? (byte) 1 : (byte) 0);
            dest.writeInt(this.index);
            dest.writeInt(this.seatLock);
            dest.writeInt(this.isOwner);
            dest.writeInt(this.leaveSeat);
            dest.writeInt(this.leaveSeatFrom);
            dest.writeByte(this.haveSupport ? (byte) 1 : (byte) 0);
            dest.writeInt(this.winGrade);
            dest.writeFloat(this.winStar);
        }

        public SeatBean() {
        }

        /**
         * Sets only the id through the parent's setter; everything else keeps its default,
         * including micOn at -1 and role at 1.
         */
        public SeatBean(int id) {
            setId(id);
        }

        /**
         * Sets id, nickname and avatar through the parent's setters and records whether this seat
         * is selected.
         */
        public SeatBean(int id, String nickName, String avatar, boolean isSelect) {
            super();
            this.setId(id);
            this.setNickname(nickName);
            this.setAvatar(avatar);
            this.isSelect = isSelect;
        }

        /**
         * Same as the four-argument form with a flag, but isSelect stays false.
         */
        public SeatBean(int id, String nickName, String avatar) {
            super();
            this.setId(id);
            this.setNickname(nickName);
            this.setAvatar(avatar);
        }

        /**
         * Sets the role instead of the selection flag; all other fields keep their defaults.
         */
        public SeatBean(int id, String nickName, String avatar, int role) {
            super();
            this.setId(id);
            this.setNickname(nickName);
            this.setAvatar(avatar);
            this.role = role;
        }

        /**
         * Reads the parent's part first, then each field in the order writeToParcel wrote it, so
         * micOn and role receive the stored values rather than -1 and 1.
         */
        protected SeatBean(Parcel in) {
            super(in);
            this.isManager = in.readInt();
            this.micOn = in.readInt();
            this.isSpeak = in.readByte() != 0;
            this.giftNum = in.readLong();
            this.isSelect = in.readByte() != 0;
            this.role = in.readInt();
            this.liveValue = in.readFloat();
            this.lastTime = in.readLong();
            this.pushStreamStart = in.readInt();
            this.pushStreamUrl = in.readString();
            this.liveScene = in.readInt();
            this.openVideo = in.readInt();
            // createStringArrayList returns null when writeStringList was given a null list.
            this.giftRank = in.createStringArrayList();
            this.emojiEvent = in.readParcelable(EmojiEvent.class.getClassLoader());
            this.isNineLive = in.readByte() != 0;
            this.index = in.readInt();
            this.seatLock = in.readInt();
            this.isOwner = in.readInt();
            this.leaveSeat = in.readInt();
            this.leaveSeatFrom = in.readInt();
            this.haveSupport = in.readByte() != 0;
            this.winGrade = in.readInt();
            this.winStar = in.readFloat();
        }

        public EmojiEvent getEmojiEvent() {
            return emojiEvent;
        }

        public long getGiftNum() {
            return giftNum;
        }

        /**
         * The empty list is new on each call and not stored, so elements added to it are lost.
         */
        public List<String> getGiftRank() {
            return giftRank == null ? new ArrayList<>() : giftRank;
        }

        public int getIndex() {
            return index;
        }

        public int getIsManager() {
            return isManager;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public long getLastTime() {
            return lastTime;
        }

        public int getLeaveSeat() {
            return leaveSeat;
        }

        public int getLeaveSeatFrom() {
            return leaveSeatFrom;
        }

        public int getLiveScene() {
            return liveScene;
        }

        public float getLiveValue() {
            return liveValue;
        }

        /**
         * Can return -1, the starting value, when nothing has set it.
         */
        public int getMicOn() {
            return micOn;
        }

        public int getOpenVideo() {
            return openVideo;
        }

        public int getPushStreamStart() {
            return pushStreamStart;
        }

        public String getPushStreamUrl() {
            return pushStreamUrl == null ? "" : pushStreamUrl;
        }

        public int getRole() {
            return role;
        }

        public int getSeatLock() {
            return seatLock;
        }

        public int getWinGrade() {
            return winGrade;
        }

        public float getWinStar() {
            return winStar;
        }

        public boolean isHaveSupport() {
            return haveSupport;
        }

        public boolean isNineLive() {
            return isNineLive;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSpeak() {
            return isSpeak;
        }

        public void setEmojiEvent(EmojiEvent emojiEvent) {
            this.emojiEvent = emojiEvent;
        }

        public void setGiftNum(long giftNum) {
            this.giftNum = giftNum;
        }

        public void setGiftRank(List<String> giftRank) {
            this.giftRank = giftRank;
        }

        public void setHaveSupport(boolean haveSupport) {
            this.haveSupport = haveSupport;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIsManager(int isManager) {
            this.isManager = isManager;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public void setLeaveSeat(int leaveSeat) {
            this.leaveSeat = leaveSeat;
        }

        public void setLeaveSeatFrom(int leaveSeatFrom) {
            this.leaveSeatFrom = leaveSeatFrom;
        }

        public void setLiveScene(int liveScene) {
            this.liveScene = liveScene;
        }

        public void setLiveValue(float liveValue) {
            this.liveValue = liveValue;
        }

        public void setMicOn(int micOn) {
            this.micOn = micOn;
        }

        public void setNineLive(boolean nineLive) {
            isNineLive = nineLive;
        }

        public void setOpenVideo(int openVideo) {
            this.openVideo = openVideo;
        }

        public void setPushStreamStart(int pushStreamStart) {
            this.pushStreamStart = pushStreamStart;
        }

        /**
         * Stores an empty string for null, matching the getter's fallback.
         */
        public void setPushStreamUrl(String pushStreamUrl) {
            this.pushStreamUrl = pushStreamUrl == null ? "" : pushStreamUrl;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSeatLock(int seatLock) {
            this.seatLock = seatLock;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSpeak(boolean speak) {
            isSpeak = speak;
        }

        public void setWinGrade(int winGrade) {
            this.winGrade = winGrade;
        }

        public void setWinStar(float winStar) {
            this.winStar = winStar;
        }

        /**
         * Returns 0 because no file descriptors are part of the flattened data; the other nested
         * beans do the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in JoinLiveRes, BaseDataBean and EnergyBean to rebuild each
         * SeatBean element.
         */
        public static final Creator<SeatBean> CREATOR = new Creator<SeatBean>() {
            @Override
            public SeatBean createFromParcel(Parcel source) {
                return new SeatBean(source);
            }

            @Override
            public SeatBean[] newArray(int size) {
                return new SeatBean[size];
            }
        };
    }

    /**
     * Plain Parcelable, not a DynamicUserBean, so its stream has no parent part; it holds two room
     * ids, a BaseDataBean, a PkDataBean, a string id and two int ids.
     */
    public static class PkUpdate implements Parcelable {
        private int mainRoomId;
        private int guestRoomId;
        private BaseDataBean baseData;
        private PkDataBean pkData;
        private String agoraId;
        private int winerId;
        private int mvpId;

        /**
         * Null becomes an empty string on return; the field stays null.
         */
        public String getAgoraId() {
            return agoraId == null ? "" : agoraId;
        }

        public BaseDataBean getBaseData() {
            return baseData;
        }

        public int getGuestRoomId() {
            return guestRoomId;
        }

        public int getMainRoomId() {
            return mainRoomId;
        }

        public int getMvpId() {
            return mvpId;
        }

        public PkDataBean getPkData() {
            return pkData;
        }

        public int getWinerId() {
            return winerId;
        }

        public void setAgoraId(String agoraId) {
            this.agoraId = agoraId;
        }

        public void setBaseData(BaseDataBean baseData) {
            this.baseData = baseData;
        }

        public void setGuestRoomId(int guestRoomId) {
            this.guestRoomId = guestRoomId;
        }

        public void setMainRoomId(int mainRoomId) {
            this.mainRoomId = mainRoomId;
        }

        public void setMvpId(int mvpId) {
            this.mvpId = mvpId;
        }

        public void setPkData(PkDataBean pkData) {
            this.pkData = pkData;
        }

        public void setWinerId(int winerId) {
            this.winerId = winerId;
        }

        public PkUpdate() {
        }

        /**
         * Fields are written in declaration order; the two nested beans go through writeParcelable
         * and can be null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.mainRoomId);
            dest.writeInt(this.guestRoomId);
            dest.writeParcelable(this.baseData, flags);
            dest.writeParcelable(this.pkData, flags);
            dest.writeString(this.agoraId);
            dest.writeInt(this.winerId);
            dest.writeInt(this.mvpId);
        }

        /**
         * Reads in the same order as writeToParcel; the class loaders of BaseDataBean and
         * PkDataBean let Parcel resolve their stored class names.
         */
        protected PkUpdate(Parcel in) {
            this.mainRoomId = in.readInt();
            this.guestRoomId = in.readInt();
            this.baseData = in.readParcelable(BaseDataBean.class.getClassLoader());
            this.pkData = in.readParcelable(PkDataBean.class.getClassLoader());
            this.agoraId = in.readString();
            this.winerId = in.readInt();
            this.mvpId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PkUpdate> CREATOR = new Creator<PkUpdate>() {
            @Override
            public PkUpdate createFromParcel(Parcel source) {
                return new PkUpdate(source);
            }

            @Override
            public PkUpdate[] newArray(int size) {
                return new PkUpdate[size];
            }
        };

        /**
         * Another DynamicUserBean subclass; its stream is the parent's fields, then two ints, then
         * a typed SeatBean list.
         */
        public static class BaseDataBean extends DynamicUserBean implements Parcelable {
            private int bigvId;
            private int redPacketId;
            private List<SeatBean> seat;

            public int getBigvId() {
                return bigvId;
            }

            public int getRedPacketId() {
                return redPacketId;
            }

            /**
             * Unlike JoinLiveRes.getSeat, this returns the field as is, so callers can receive
             * null.
             */
            public List<SeatBean> getSeat() {
                return seat;
            }

            public void setBigvId(int bigvId) {
                this.bigvId = bigvId;
            }

            public void setRedPacketId(int redPacketId) {
                this.redPacketId = redPacketId;
            }

            public void setSeat(List<SeatBean> seat) {
                this.seat = seat;
            }

            /**
             * Writes the parent's part first so the Parcel constructor's super(in) call lines up
             * with it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                dest.writeInt(this.bigvId);
                dest.writeInt(this.redPacketId);
                dest.writeTypedList(this.seat);
            }

            public BaseDataBean() {
            }

            /**
             * Same order as writeToParcel: parent, bigvId, redPacketId, then the seat list, which
             * is null if a null list was written.
             */
            protected BaseDataBean(Parcel in) {
                super(in);
                this.bigvId = in.readInt();
                this.redPacketId = in.readInt();
                this.seat = in.createTypedArrayList(SeatBean.CREATOR);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<BaseDataBean> CREATOR = new Creator<BaseDataBean>() {
                @Override
                public BaseDataBean createFromParcel(Parcel source) {
                    return new BaseDataBean(source);
                }

                @Override
                public BaseDataBean[] newArray(int size) {
                    return new BaseDataBean[size];
                }
            };
        }

        /**
         * PK progress for the two sides, each side's energy and seats held in its own EnergyBean.
         */
        public static class PkDataBean implements Parcelable {
            private int pkTime;
            private int pkId;
            private EnergyBean guestPkEnergy;
            private EnergyBean mainPkEnergy;

            public EnergyBean getGuestPkEnergy() {
                return guestPkEnergy;
            }

            public EnergyBean getMainPkEnergy() {
                return mainPkEnergy;
            }

            public int getPkId() {
                return pkId;
            }

            public int getPkTime() {
                return pkTime;
            }

            public void setGuestPkEnergy(EnergyBean guestPkEnergy) {
                this.guestPkEnergy = guestPkEnergy;
            }

            /**
             * Sets mainPkEnergy; there is no setter spelled after the field, so code setting the
             * main side must call this name.
             */
            public void setMianPkEnergy(EnergyBean pkEnergy) {
                this.mainPkEnergy = pkEnergy;
            }

            public void setPkId(int pkId) {
                this.pkId = pkId;
            }

            public void setPkTime(int pkTime) {
                this.pkTime = pkTime;
            }

            /**
             * pkId is written before pkTime, the reverse of their declaration order, and main
             * energy goes before guest energy; the Parcel constructor keeps both of these orders.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.pkId);
                dest.writeInt(this.pkTime);
                dest.writeParcelable(this.mainPkEnergy, flags);
                dest.writeParcelable(this.guestPkEnergy, flags);
            }

            public PkDataBean() {
            }

            /**
             * Mirrors writeToParcel: pkId, pkTime, then main and guest energy, both resolved with
             * the EnergyBean class loader.
             */
            protected PkDataBean(Parcel in) {
                this.pkId = in.readInt();
                this.pkTime = in.readInt();
                this.mainPkEnergy = in.readParcelable(EnergyBean.class.getClassLoader());
                this.guestPkEnergy = in.readParcelable(EnergyBean.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PkDataBean> CREATOR = new Creator<PkDataBean>() {
                @Override
                public PkDataBean createFromParcel(Parcel source) {
                    return new PkDataBean(source);
                }

                @Override
                public PkDataBean[] newArray(int size) {
                    return new PkDataBean[size];
                }
            };

            /**
             * One side's energy total together with that side's seats; it has no parent class, so
             * its stream is just the int and the typed list.
             */
            public static class EnergyBean implements Parcelable {
                private int energy;
                private List<SeatBean> seat;

                /**
                 * The stored int widens to long on return; setEnergy still takes an int, so the
                 * value stays within int range, for example at most 2147483647.
                 */
                public long getEnergy() {
                    return energy;
                }

                /**
                 * Returns the field as is, which is null when no list was set or a null list was
                 * parcelled.
                 */
                public List<SeatBean> getSeat() {
                    return seat;
                }

                public void setEnergy(int energy) {
                    this.energy = energy;
                }

                public void setSeat(List<SeatBean> seat) {
                    this.seat = seat;
                }

                /**
                 * Writes the int and then the typed list, the same order the Parcel constructor
                 * reads.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.energy);
                    dest.writeTypedList(this.seat);
                }

                public EnergyBean() {
                }

                /**
                 * createTypedArrayList with SeatBean.CREATOR rebuilds each seat and yields null
                 * for a list that was written as null.
                 */
                protected EnergyBean(Parcel in) {
                    this.energy = in.readInt();
                    this.seat = in.createTypedArrayList(SeatBean.CREATOR);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<EnergyBean> CREATOR = new Creator<EnergyBean>() {
                    @Override
                    public EnergyBean createFromParcel(Parcel source) {
                        return new EnergyBean(source);
                    }

                    @Override
                    public EnergyBean[] newArray(int size) {
                        return new EnergyBean[size];
                    }
                };
            }
        }
    }
}
