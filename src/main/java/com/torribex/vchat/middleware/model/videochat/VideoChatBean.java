/*
 * Aggregates what a video chat session needs on top of the inherited user profile: channel
 * credentials, the IM group, pricing and balance, props, waiting-screen text, decoration and
 * special-room data. It is Parcelable and extends DynamicUserBean's own parceling. writeToParcel
 * first calls the superclass and then appends its own fields, and the Parcel constructor calls
 * super(in) before reading them back in the identical order. Several getters replace null with an
 * empty string or a new empty list, so display code can use them directly.
 */
package com.torribex.vchat.middleware.model.videochat;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecalBean;

import java.util.ArrayList;
import java.util.List;

public class VideoChatBean extends DynamicUserBean implements Parcelable {

    private String agoraId;//声网频道ID
    private String agoraToken;//声网频道ID对应的Token
    private int bigvId;//大V ID
    private int bigvLevel;//主播等级
    private String bigvVideoCoverUrl;//大V视频封面，没上传视频的返回空字符串
    private String bigvVideoUrl;//大V视频地址，没上传视频的返回空字符串
    private List<PropBean> item;//道具列表
    private String imGroup;//IM群组ID
    private String remarkDescription;//备注
    private long freeTime;//首次进入直播间剩余免费时间，单位秒
    private int videoChatId;//VideoID
    private int vcoinPerMinute;//1分钟视频聊天需要的聊币数目
    private int nobleVcoinPerMinute;//贵族1分钟视频聊天需要的聊币数目
    private List<String> waitMsg;//等待时消息内容展示
    private long userVcoin;//当前用户聊币数目
    private int waitSpace;//等待文案轮播间隔，单位：秒
    private int isShowGiftBox;//是否开启盲盒 0否 1是
    private int isOneFree;//是否可以免费使用第一分钟，1或2为是
    private int isReserve;//是否可以预约 0否，1是
    private int openBoxMaxPrize;//送盲盒金额
    /**
     * Starts at -1 rather than 0, so an instance built with the no-argument constructor reports -1
     * until setVideoType is called; a parceled copy keeps whatever value was written.
     */
    private int videoType = -1;//特殊视频聊天类型
    /**
     * Nested Parcelable, written with writeParcelable and rebuilt with VideoChatUpdateBean's class
     * loader; it may be null after a round trip.
     */
    private VideoChatUpdateBean updateData;
    private DecalBean toDecal;//聊天对象装扮，用户有装扮则展示，没有就用默认的
    //视频房间类型
    private int sourceId;
    private String sourceMsg;//视频房间特殊提示语，如果为空就展示默认

    /**
     * Leaves every field at its default (with videoType at -1), to be filled through the setters.
     */
    public VideoChatBean() {
    }

    public String getAgoraId() {
        return agoraId;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public int getBigvId() {
        return bigvId;
    }

    public int getBigvLevel() {
        return bigvLevel;
    }

    public String getBigvVideoCoverUrl() {
        // The field starts out null before any set, so the getter guards reads; the setter also
        // stores an empty string in place of null.
        return bigvVideoCoverUrl == null ? "" : bigvVideoCoverUrl;
    }

    public String getBigvVideoUrl() {
        return bigvVideoUrl == null ? "" : bigvVideoUrl;
    }

    public long getFreeTime() {
        return freeTime;
    }

    public String getImGroup() {
        return imGroup;
    }

    @Override//0否，1是
    public int getIsBigv() {
        // Ignores any inherited stored value and asks UserManager on each call: it returns 0 when
        // UserManager.isBigv() is true and 1 otherwise. The result therefore follows the signed-in
        // user's state, not this bean's data.
        return UserManager.isBigv() ? 0 : 1;
    }

    public int getIsOneFree() {
        return isOneFree;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public int getIsShowGiftBox() {
        return isShowGiftBox;
    }

    public List<PropBean> getItem() {
        // A null list yields a fresh empty ArrayList on each call, so items added to that result
        // are not kept; a non-null list is returned by reference.
        return item == null ? new ArrayList<>() : item;
    }

    public int getNobleVcoinPerMinute() {
        return nobleVcoinPerMinute;
    }

    /**
     * notice is declared further down, next to writeToParcel; a null value reads as an empty
     * string.
     */
    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public int getOpenBoxMaxPrize() {
        return openBoxMaxPrize;
    }

    public String getRemarkDescription() {
        return remarkDescription;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getSourceMsg() {
        return sourceMsg;
    }

    public DecalBean getToDecal() {
        return toDecal;
    }

    public VideoChatUpdateBean getUpdateData() {
        return updateData;
    }

    public long getUserVcoin() {
        return userVcoin;
    }

    public int getVcoinPerMinute() {
        return vcoinPerMinute;
    }

    public int getVideoChatId() {
        return videoChatId;
    }

    public int getVideoType() {
        return videoType;
    }

    public List<String> getWaitMsg() {
        // Same rule as getItem: null gives a new empty list that is not stored.
        return waitMsg == null ? new ArrayList<>() : waitMsg;
    }

    public int getWaitSpace() {
        return waitSpace;
    }

    public boolean isOneFree() {
        // Boolean view of isOneFree: 1 and 2 both mean the first minute is free, so 2 gives true
        // while 0 or 3 gives false.
        return isOneFree == 1 || isOneFree == 2;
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

    public void setBigvLevel(int bigvLevel) {
        this.bigvLevel = bigvLevel;
    }

    public void setBigvVideoCoverUrl(String bigvVideoCoverUrl) {
        this.bigvVideoCoverUrl = bigvVideoCoverUrl == null ? "" : bigvVideoCoverUrl;
    }

    public void setBigvVideoUrl(String bigvVideoUrl) {
        this.bigvVideoUrl = bigvVideoUrl == null ? "" : bigvVideoUrl;
    }

    public void setFreeTime(long freeTime) {
        this.freeTime = freeTime;
    }

    public void setImGroup(String imGroup) {
        this.imGroup = imGroup;
    }

    public void setIsOneFree(int isOneFree) {
        this.isOneFree = isOneFree;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public void setIsShowGiftBox(int isShowGiftBox) {
        this.isShowGiftBox = isShowGiftBox;
    }

    public void setItem(List<PropBean> item) {
        this.item = item;
    }

    public void setNobleVcoinPerMinute(int nobleVcoinPerMinute) {
        this.nobleVcoinPerMinute = nobleVcoinPerMinute;
    }

    public void setNotice(String notice) {
        // Stores an empty string for null, so getNotice's guard only matters before any set or
        // after a null was parceled.
        this.notice = notice == null ? "" : notice;
    }

    public void setOpenBoxMaxPrize(int openBoxMaxPrize) {
        this.openBoxMaxPrize = openBoxMaxPrize;
    }

    public void setRemarkDescription(String remarkDescription) {
        this.remarkDescription = remarkDescription;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceMsg(String sourceMsg) {
        this.sourceMsg = sourceMsg;
    }

    public void setToDecal(DecalBean toDecal) {
        this.toDecal = toDecal;
    }

    public void setUpdateData(VideoChatUpdateBean updateData) {
        this.updateData = updateData;
    }

    public void setUserVcoin(long userVcoin) {
        this.userVcoin = userVcoin;
    }

    public void setVcoinPerMinute(int vcoinPerMinute) {
        this.vcoinPerMinute = vcoinPerMinute;
    }

    public void setVideoChatId(int videoChatId) {
        this.videoChatId = videoChatId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setWaitMsg(List<String> waitMsg) {
        this.waitMsg = waitMsg;
    }

    public void setWaitSpace(int waitSpace) {
        this.waitSpace = waitSpace;
    }

    private String notice;//视频聊天通知

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first; super(in) in the Parcel constructor must consume exactly
        // these before this class's reads begin.
        super.writeToParcel(dest, flags);
        dest.writeString(this.agoraId);
        dest.writeString(this.agoraToken);
        dest.writeInt(this.isOneFree);
        dest.writeInt(this.isReserve);
        dest.writeInt(this.vcoinPerMinute);
        dest.writeInt(this.nobleVcoinPerMinute);
        dest.writeLong(this.userVcoin);
        dest.writeInt(this.videoChatId);
        dest.writeInt(this.waitSpace);
        dest.writeString(this.imGroup);
        dest.writeString(this.remarkDescription);
        dest.writeInt(this.bigvId);
        // writeStringList and writeTypedList pair with createStringArrayList and
        // createTypedArrayList(PropBean.CREATOR); a null list is written as null and read back as
        // null, which the getters then hide.
        dest.writeStringList(this.waitMsg);
        dest.writeTypedList(this.item);
        dest.writeString(this.bigvVideoCoverUrl);
        dest.writeString(this.bigvVideoUrl);
        dest.writeString(this.notice);
        dest.writeInt(this.openBoxMaxPrize);
        dest.writeInt(this.isShowGiftBox);
        dest.writeInt(this.videoType);
        // toDecal and updateData are written with their class names so that readParcelable can
        // find the right Creator; either may be null.
        dest.writeParcelable(this.toDecal, flags);
        dest.writeParcelable(this.updateData, flags);
        dest.writeInt(this.bigvLevel);
        dest.writeInt(this.sourceId);
        dest.writeString(this.sourceMsg);
        // freeTime is the last value written. A new field must go at the same position in both
        // methods, or every value after the mismatch is misread.
        dest.writeLong(this.freeTime);
    }

    /**
     * Reads in exactly the sequence writeToParcel writes; swapping isOneFree and isReserve here
     * would silently exchange their values, because both are ints.
     */
    protected VideoChatBean(Parcel in) {
        super(in);
        this.agoraId = in.readString();
        this.agoraToken = in.readString();
        this.isOneFree = in.readInt();
        this.isReserve = in.readInt();
        this.vcoinPerMinute = in.readInt();
        this.nobleVcoinPerMinute = in.readInt();
        this.userVcoin = in.readLong();
        this.videoChatId = in.readInt();
        this.waitSpace = in.readInt();
        this.imGroup = in.readString();
        this.remarkDescription = in.readString();
        this.bigvId = in.readInt();
        this.waitMsg = in.createStringArrayList();
        this.item = in.createTypedArrayList(PropBean.CREATOR);
        this.bigvVideoCoverUrl = in.readString();
        this.bigvVideoUrl = in.readString();
        this.notice = in.readString();
        this.openBoxMaxPrize = in.readInt();
        this.isShowGiftBox = in.readInt();
        this.videoType = in.readInt();
        this.toDecal = in.readParcelable(DecalBean.class.getClassLoader());
        this.updateData = in.readParcelable(VideoChatUpdateBean.class.getClassLoader());
        this.bigvLevel = in.readInt();
        this.sourceId = in.readInt();
        this.sourceMsg = in.readString();
        this.freeTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static entry point to rebuild instances; without it, unparceling this type
     * fails.
     */
    public static final Creator<VideoChatBean> CREATOR = new Creator<VideoChatBean>() {
        @Override
        public VideoChatBean createFromParcel(Parcel source) {
            return new VideoChatBean(source);
        }

        @Override
        public VideoChatBean[] newArray(int size) {
            return new VideoChatBean[size];
        }
    };
}
