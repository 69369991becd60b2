/*
 * Models one dynamic post: its author, text, media, topics, like and gift tallies with the users
 * behind them, its first comments, and flags about the viewer's relation to the author and the
 * post. List and text getters never return null, so views can read a partly filled object
 * directly. The object travels between Android components as a Parcel, where writeToParcel and the
 * Parcel constructor define one shared field order, and nested media, gift, comment and topic
 * beans go through their own CREATORs. DynamicContentResponse carries a page of these beans.
 */
package com.torribex.vchat.middleware.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DynamicContentBean implements Parcelable {

    private int momId;
    private int userId;
    private DynamicUserBean userBaseData;
    private int backStatus;//被官方隐藏状态[0:未隐藏;1:正在隐藏;2:已隐藏]


    /*平台话题*/
    private List<DynamicTopicBean> topicList;//平台话题【可有多种】


    private int hotNum;
    private int ballNum;//参与次数
    private int topicId;
    private List<MediaBean> media;//多媒体内容
    private String context;
    private int likeNum;
    private int giftNum;//礼物数量
    private boolean isFocus;//是否关注
    private boolean isMyLike;//是否点赞了
    private boolean isBlack;//是否拉黑
    /**
     * Users who liked the post; likes reuse the gift entry type, so each entry pairs a user with a
     * count.
     */
    private List<DynamicGiftBean> likeData;
    /**
     * Gift entries, each pairing a sending user with a gift count.
     */
    private List<DynamicGiftBean> giftData;
    private boolean isMyGift;
    private boolean isOfficial;
    private boolean needVip;
    /**
     * Raw creation time as set; getCreateTime returns it multiplied by 1000.
     */
    private long createTime;
    private int commentCount;
    private String topicTitle;
    private boolean inActTime;
    private int status;
    private int mediaType;
    private int giftPeopleNum;
    private int giftValue;
    /**
     * Comments shipped with the post, each of which may hold its own nested replies.
     */
    private List<DynamicCommentBean> commentData;

    /**
     * Leaves every list null; the list getters hide that by returning empty lists.
     */
    public DynamicContentBean() {
    }

    /**
     * Fills only the two ids and the author; counts, flags and lists keep their defaults of 0,
     * false and null.
     */
    public DynamicContentBean(int momId, int userId, DynamicUserBean userBaseData) {
        this.momId = momId;
        this.userId = userId;
        this.userBaseData = userBaseData;
    }

    public int getBackStatus() {
        return backStatus;
    }

    public void setBackStatus(int backStatus) {
        this.backStatus = backStatus;
    }

    public int getMomId() {
        return momId;
    }

    public void setMomId(int momId) {
        this.momId = momId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public DynamicUserBean getUserBaseData() {
        return userBaseData;
    }

    public void setUserBaseData(DynamicUserBean userBaseData) {
        this.userBaseData = userBaseData;
    }


    /**
     * Returns an empty string instead of null, so text read from a Parcel or set by reflection is
     * never null to callers.
     */
    public String getContext() {
        return null == context ? "" : context;
    }

    public void setContext(String context) {
        if (null == context) {
            context = "";
        }
        this.context = context;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public boolean isMyGift() {
        return isMyGift;
    }

    public void setMyGift(boolean myGift) {
        isMyGift = myGift;
    }

    /**
     * A stored 5 returns 5000; the product is computed in long, so seconds-scale values stay far
     * from overflow.
     */
    public long getCreateTime() {
        return createTime * 1000;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * When media is null this returns a new empty list that is not stored, so items added to it
     * are lost and setMedia must be used to attach a list; the gift, like, comment and topic
     * getters below behave the same.
     */
    public List<MediaBean> getMedia() {
        return null == media ? new ArrayList<>() : media;
    }

    public void setMedia(List<MediaBean> media) {
        this.media = media;
    }

    public List<DynamicGiftBean> getGiftData() {
        return null == giftData ? new ArrayList<>() : giftData;
    }

    public void setGiftData(List<DynamicGiftBean> giftData) {
        this.giftData = giftData;
    }

    public List<DynamicGiftBean> getLikeData() {
        return null == likeData ? new ArrayList<>() : likeData;
    }

    public void setLikeData(List<DynamicGiftBean> likeData) {
        this.likeData = likeData;
    }

    public List<DynamicCommentBean> getCommentData() {
        return null == commentData ? new ArrayList<>() : commentData;
    }

    public void setCommentData(List<DynamicCommentBean> commentData) {
        this.commentData = commentData;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }


    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public boolean isNeedVip() {
        return needVip;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    public int getGiftPeopleNum() {
        return giftPeopleNum;
    }

    public void setGiftPeopleNum(int giftPeopleNum) {
        this.giftPeopleNum = giftPeopleNum;
    }

    public int getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    /**
     * A null title becomes an empty string both when set and when read.
     */
    public String getTopicTitle() {
        return null == topicTitle ? "" : topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        if (null == topicTitle) {
            topicTitle = "";
        }
        this.topicTitle = topicTitle;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public boolean isInActTime() {
        return inActTime;
    }

    public void setInActTime(boolean inActTime) {
        this.inActTime = inActTime;
    }

    public int getHotNum() {
        return hotNum;
    }

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    public int getBallNum() {
        return ballNum;
    }

    public void setBallNum(int ballNum) {
        this.ballNum = ballNum;
    }


    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public List<DynamicTopicBean> getTopicList() {
        return null == topicList ? new ArrayList<>() : topicList;
    }

    public void setTopicList(List<DynamicTopicBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * Static accessor for CREATOR, the same shape as the getter on DynamicTopicBean.
     */
    public static Creator<DynamicContentBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.momId);
        dest.writeInt(this.userId);
        dest.writeParcelable(this.userBaseData, flags);
        // context and topicTitle may be written as null; readString gives null back and the
        // getters turn it into an empty string.
        dest.writeString(this.context);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.giftNum);
        dest.writeByte(this.isMyLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMyGift ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createTime);
        dest.writeInt(this.backStatus);
        dest.writeInt(this.mediaType);
        dest.writeInt(this.status);

        // Each typed list is written as a count followed by its elements, and a null list is
        // marked so createTypedArrayList returns null for it, which the getters then replace with
        // empty lists.
        dest.writeTypedList(this.media);
        dest.writeTypedList(this.giftData);
        dest.writeTypedList(this.likeData);
        dest.writeTypedList(this.commentData);
        dest.writeInt(this.commentCount);
        dest.writeByte(this.isFocus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needVip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.giftPeopleNum);
        dest.writeInt(this.giftValue);
        dest.writeString(this.topicTitle);
        dest.writeByte(this.isOfficial ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inActTime ? (byte) 1 : (byte) 0);
        dest.writeInt(this.hotNum);
        dest.writeInt(this.ballNum);
        dest.writeInt(this.topicId);
        dest.writeTypedList(this.topicList);
    }

    /**
     * Reads fields in exactly the writeToParcel sequence; one mismatch would shift every later
     * read onto the wrong bytes.
     */
    protected DynamicContentBean(Parcel in) {
        this.momId = in.readInt();
        this.userId = in.readInt();
        this.userBaseData = in.readParcelable(DynamicUserBean.class.getClassLoader());
        this.context = in.readString();
        this.likeNum = in.readInt();
        this.giftNum = in.readInt();
        this.isMyLike = in.readByte() != 0;
        this.isMyGift = in.readByte() != 0;
        this.createTime = in.readLong();
        this.backStatus = in.readInt();
        this.mediaType = in.readInt();
        this.status = in.readInt();
        // Each list is rebuilt with its element type's CREATOR, so those beans must keep their own
        // write and read orders in agreement too.
        this.media = in.createTypedArrayList(MediaBean.CREATOR);
        this.giftData = in.createTypedArrayList(DynamicGiftBean.CREATOR);
        this.likeData = in.createTypedArrayList(DynamicGiftBean.CREATOR);
        // Comments come back through DynamicCommentBean.CREATOR, which also rebuilds their nested
        // replies.
        this.commentData = in.createTypedArrayList(DynamicCommentBean.CREATOR);
        this.commentCount = in.readInt();
        this.isFocus = in.readByte() != 0;
        this.isBlack = in.readByte() != 0;
        this.needVip = in.readByte() != 0;
        this.giftPeopleNum = in.readInt();
        this.giftValue = in.readInt();
        this.topicTitle = in.readString();
        this.isOfficial = in.readByte() != 0;
        this.inActTime = in.readByte() != 0;
        this.hotNum = in.readInt();
        this.ballNum = in.readInt();
        this.topicId = in.readInt();
        this.topicList = in.createTypedArrayList(DynamicTopicBean.CREATOR);
    }

    /**
     * Used by Android to rebuild posts from a Parcel, and by DynamicContentResponse to read its
     * list of posts.
     */
    public static final Creator<DynamicContentBean> CREATOR = new Creator<DynamicContentBean>() {
        @Override
        public DynamicContentBean createFromParcel(Parcel source) {
            return new DynamicContentBean(source);
        }

        @Override
        public DynamicContentBean[] newArray(int size) {
            return new DynamicContentBean[size];
        }
    };
}
