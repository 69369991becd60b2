/*
 * Describes one gift as parsed from JSON and passed between Android components: price, display and
 * animation files, rarity, stock, discount, blind-box and time-limit data. Gson fills it through
 * the @SerializedName mappings, which accept two key spellings for id, vcoin, giftRare and
 * giftFrom. The public no-argument constructor keeps the field defaults, such as id -1000 and
 * surplusNum -1. writeToParcel and the Parcel constructor handle all fields in exactly the same
 * order and types, since Parcel data carries no field names. getShowVcoin is the one getter with
 * logic; it falls back to vcoin.
 */
package com.torribex.vchat.middleware.model.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GiftBean implements Parcelable {

    /**
     * Gson accepts either the key id or giftId here; -1000 is kept when neither key appears and no
     * constructor or setId call replaced it.
     */
    @SerializedName(value = "id", alternate = "giftId")
    private int id = -1000;
    private String noFireDisc;//送礼界面显示的头
    private int type;//礼物类型
    private int giftType;
    private String name;//名称
    /**
     * Price read from either vcoin or giftVcoin; getShowVcoin also returns it when showVcoin is
     * not positive.
     */
    @SerializedName(value = "vcoin", alternate = "giftVcoin")
    private long vcoin;
    private String spFile;//花像类型文件地址
    private String picture;//礼物图片
    private int pictureRes;//本地图片资源
    /**
     * SP赠送时视为送出了多少SP，传递类数值
     */
    private int spPlus;
    /**
     * 对应类型数
     */
    private long nums;
    /**
     * 赠送此礼物数量
     */
    private int amount = 0;
    private int isSendMsg;
    /**
     * Either giftRare or rare in the JSON maps to this field.
     */
    @SerializedName(value = "giftRare", alternate = "rare")
    private int giftRare;//礼物的稀有度
    /**
     * Either giftFrom or from in the JSON maps here; giftFromId is a separate key with no
     * alternate spelling.
     */
    @SerializedName(value = "giftFrom", alternate = "from")
    private String giftFrom; //礼物出处
    private int giftFromId;
    /**
     * Starts at -1 rather than 0, so a value never supplied by JSON or setSurplusNum stays
     * distinguishable from a real count of zero.
     */
    private int surplusNum = -1;//剩余数量
    private int isLocking;//是否上锁
    private String discountTxt;//折扣描述
    private long discountVcoin;// 打折价
    /**
     * Display price; getShowVcoin treats 0 or any negative value as unset and returns vcoin
     * instead.
     */
    private long showVcoin;
    private GiftExtBean ext;
    private int blindBoxGiftType;
    private long time;
    private boolean isBigBox;
    private String mp3;
    private String originGiftName;
    private int expireTime;
    /**
     * 礼物子类型标记
     */
    private int childType;
    /**
     *  是否可以加入熔炼箱
     */
    private int isCanRefining;
    private boolean isCanSynthetic;
    //是否是扭蛋礼物
    private int isBlindBox;

    /**
     * startTime and endTime are declared after these accessors; both default to 0 and are the last
     * two values in the parcel layout.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    //限时礼物开启时间
    private long startTime = 0;

    //限时礼物截止时间
    private long endTime = 0;


    public int getIsBlindBox() {
        return isBlindBox;
    }

    public void setIsBlindBox(int isBlindBox) {
        this.isBlindBox = isBlindBox;
    }

    public boolean isCanSynthetic() {
        return isCanSynthetic;
    }

    public void setCanSynthetic(boolean canSynthetic) {
        isCanSynthetic = canSynthetic;
    }

    public int getIsCanRefining() {
        return isCanRefining;
    }

    public void setIsCanRefining(int isCanRefining) {
        this.isCanRefining = isCanRefining;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public String getOriginGiftName() {
        return originGiftName;
    }

    public void setOriginGiftName(String originGiftName) {
        this.originGiftName = originGiftName;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public boolean isBigBox() {
        return isBigBox;
    }

    public void setBigBox(boolean bigBox) {
        isBigBox = bigBox;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getBlindBoxGiftType() {
        return blindBoxGiftType;
    }

    public void setBlindBoxGiftType(int blindBoxGiftType) {
        this.blindBoxGiftType = blindBoxGiftType;
    }


    public GiftExtBean getExt() {
        return ext;
    }

    public void setExt(GiftExtBean ext) {
        this.ext = ext;
    }

    /**
     * Returns showVcoin only when it is positive, otherwise vcoin: with showVcoin 0 and vcoin 100
     * the result is 100, with showVcoin 80 it is 80, and with showVcoin -5 it is again 100.
     * getVcoin always returns the raw price.
     */
    public long getShowVcoin() {
        if (showVcoin <= 0) {
            return vcoin;
        }
        return showVcoin;
    }

    public void setShowVcoin(long showVcoin) {
        this.showVcoin = showVcoin;
    }

    public long getDiscountVcoin() {
        return discountVcoin;
    }

    public void setDiscountVcoin(long discountVcoin) {
        this.discountVcoin = discountVcoin;
    }

    public String getDiscountTxt() {
        return discountTxt;
    }

    public void setDiscountTxt(String discountTxt) {
        this.discountTxt = discountTxt;
    }


    public String getPicture() {
        return picture;
    }

    /**
     * picture holds an image path string while pictureRes is an int resource id; the two are
     * stored independently and neither setter clears the other.
     */
    public void setPictureRes(int pictureRes) {
        this.pictureRes = pictureRes;
    }

    public int getPictureRes() {
        return pictureRes;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Used by Gson and by plain callers; leaves every field at its declared default, so id is
     * -1000, surplusNum is -1, and amount, startTime and endTime are 0.
     */
    public GiftBean() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets only id, spFile and mp3; every other field keeps its declared default, for example
     * surplusNum -1 and vcoin 0, so getShowVcoin returns 0.
     */
    public GiftBean(int id, String spFile, String mp3) {
        this.id = id;
        this.spFile = spFile;
        this.mp3 = mp3;
    }

    public long getVcoin() {
        return vcoin;
    }

    public void setVcoin(long vcoin) {
        this.vcoin = vcoin;
    }

    public String getNoFireDisc() {
        return noFireDisc;
    }

    public void setNoFireDisc(String noFireDisc) {
        this.noFireDisc = noFireDisc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpFile(String spFile) {
        this.spFile = spFile;
    }

    public String getSpFile() {
        return spFile;
    }

    public int getSpPlus() {
        return spPlus;
    }

    public void setSpPlus(int spPlus) {
        this.spPlus = spPlus;
    }

    public long getNums() {
        return nums;
    }

    public void setNums(long nums) {
        this.nums = nums;
    }


    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getIsSendMsg() {
        return isSendMsg;
    }

    public void setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public String getGiftFrom() {
        return giftFrom;
    }

    public void setGiftFrom(String giftFrom) {
        this.giftFrom = giftFrom;
    }

    public int getGiftFromId() {
        return giftFromId;
    }

    public void setGiftFromId(int giftFromId) {
        this.giftFromId = giftFromId;
    }

    public int getGiftRare() {
        return giftRare;
    }

    public void setGiftRare(int giftRare) {
        this.giftRare = giftRare;
    }

    public int getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        this.surplusNum = surplusNum;
    }

    public int getIsLocking() {
        return isLocking;
    }

    public void setIsLocking(int isLocking) {
        this.isLocking = isLocking;
    }

    /**
     * Omits isCanSynthetic, isBlindBox, startTime and endTime, so log output does not show them
     * even though they are parcelled.
     */
    @Override
    public String toString() {
        return "GiftBean{" +
                "id=" + id +
                ", noFireDisc='" + noFireDisc + '\'' +
                ", type=" + type +
                ", giftType=" + giftType +
                ", name='" + name + '\'' +
                ", vcoin=" + vcoin +
                ", spFile='" + spFile + '\'' +
                ", picture='" + picture + '\'' +
                ", pictureRes=" + pictureRes +
                ", spPlus=" + spPlus +
                ", nums=" + nums +
                ", amount=" + amount +
                ", isSendMsg=" + isSendMsg +
                ", giftRare=" + giftRare +
                ", giftFrom='" + giftFrom + '\'' +
                ", giftFromId=" + giftFromId +
                ", surplusNum=" + surplusNum +
                ", isLocking=" + isLocking +
                ", discountTxt='" + discountTxt + '\'' +
                ", discountVcoin=" + discountVcoin +
                ", showVcoin=" + showVcoin +
                ", ext=" + ext +
                ", blindBoxGiftType=" + blindBoxGiftType +
                ", time=" + time +
                ", isBigBox=" + isBigBox +
                ", mp3='" + mp3 + '\'' +
                ", originGiftName='" + originGiftName + '\'' +
                ", expireTime=" + expireTime +
                ", childType=" + childType +
                ", isCanRefining=" + isCanRefining +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one by one;
     * adding, removing or reordering a write without the same change there shifts every later read
     * and corrupts the rebuilt gift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.noFireDisc);
        dest.writeInt(this.type);
        dest.writeInt(this.giftType);
        dest.writeString(this.name);
        dest.writeLong(this.vcoin);
        dest.writeString(this.spFile);
        dest.writeString(this.picture);
        dest.writeInt(this.pictureRes);
        dest.writeInt(this.spPlus);
        dest.writeLong(this.nums);
        dest.writeInt(this.amount);
        dest.writeInt(this.isSendMsg);
        dest.writeInt(this.giftRare);
        dest.writeString(this.giftFrom);
        dest.writeInt(this.giftFromId);
        dest.writeInt(this.surplusNum);
        dest.writeInt(this.isLocking);
        dest.writeString(this.discountTxt);
        dest.writeLong(this.discountVcoin);
        dest.writeLong(this.showVcoin);
        // ext goes through writeParcelable, which records its class and also handles null, so the
        // reader either rebuilds it or gets null back.
        dest.writeParcelable(this.ext, flags);
        dest.writeInt(this.blindBoxGiftType);
        dest.writeLong(this.time);
        // isBigBox travels as a byte of 1 or 0; isCanSynthetic below is encoded the same way.
        dest.writeByte(this.isBigBox ? (byte) 1 : (byte) 0);
        dest.writeString(this.mp3);
        dest.writeString(this.originGiftName);
        dest.writeInt(this.expireTime);
        dest.writeInt(this.childType);
        dest.writeInt(this.isCanRefining);
        // isCanSynthetic, isBlindBox, startTime and endTime come last in the layout and are read
        // last, in this same order.
        dest.writeByte(this.isCanSynthetic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isBlindBox);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    /**
     * Reads the values in the exact order writeToParcel wrote them, pairing each writeInt,
     * writeLong, writeString and writeByte with the matching read.
     */
    protected GiftBean(Parcel in) {
        this.id = in.readInt();
        this.noFireDisc = in.readString();
        this.type = in.readInt();
        this.giftType = in.readInt();
        this.name = in.readString();
        this.vcoin = in.readLong();
        this.spFile = in.readString();
        this.picture = in.readString();
        this.pictureRes = in.readInt();
        this.spPlus = in.readInt();
        this.nums = in.readLong();
        this.amount = in.readInt();
        this.isSendMsg = in.readInt();
        this.giftRare = in.readInt();
        this.giftFrom = in.readString();
        this.giftFromId = in.readInt();
        this.surplusNum = in.readInt();
        this.isLocking = in.readInt();
        this.discountTxt = in.readString();
        this.discountVcoin = in.readLong();
        this.showVcoin = in.readLong();
        // The GiftExtBean class loader is passed so readParcelable can load the class recorded in
        // the parcel; a null ext written earlier comes back as null.
        this.ext = in.readParcelable(GiftExtBean.class.getClassLoader());
        this.blindBoxGiftType = in.readInt();
        this.time = in.readLong();
        // Any non-zero byte is read as true, mirroring the 1 or 0 written for isBigBox.
        this.isBigBox = in.readByte() != 0;
        this.mp3 = in.readString();
        this.originGiftName = in.readString();
        this.expireTime = in.readInt();
        this.childType = in.readInt();
        this.isCanRefining = in.readInt();
        this.isCanSynthetic = in.readByte() != 0;
        this.isBlindBox = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    /**
     * Lets Android rebuild GiftBean objects and arrays from a Parcel; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };
}
