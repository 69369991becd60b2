/*
 * Represents one entry of a small-video list, adding pricing, counters, review state and cover
 * data to the user fields inherited from DynamicUserBean. It moves between Android components as a
 * Parcelable: writeToParcel writes the parent's data and then each field, and the Parcel
 * constructor reads them back in the same sequence. CREATOR is the entry point the platform uses
 * to rebuild it. isPay and hasPaid are stored as ints but exposed as booleans.
 */
package com.torribex.vchat.middleware.model.smallvideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class VideoListItemBean extends DynamicUserBean  implements Parcelable {

    private int isPay;
    private String title;
    private String postTime;
    private int follow;
    private String cover;
    private String frame;
    /**
     * VideoInfoList.removeDumplicate counts items whose states is 0 when it merges a page.
     */
    private int states;
    private int seeNum;
    private int shareNum;
    private int income;
    private int vcoin;
    private int payNum;
    private int giftTotal;
    private int hasPaid;
    private int freeMinNobleId;

    public String getCover() {
        return cover;
    }

    public int getFreeMinNobleId() {
        return freeMinNobleId;
    }

    public void setFreeMinNobleId(int freeMinNobleId) {
        this.freeMinNobleId = freeMinNobleId;
    }

    public void setGiftTotal(int giftTotal) {
        this.giftTotal = giftTotal;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public int getGiftTotal() {
        return giftTotal;
    }

    public int getIncome() {
        return income;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setSeeNum(int seeNum) {
        this.seeNum = seeNum;
    }

    public int getSeeNum() {
        return seeNum;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public void setVcoin(int vcoin) {
        this.vcoin = vcoin;
    }

    public void setHasPaid(int hasPaid) {
        this.hasPaid = hasPaid;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getStates() {
        return states;
    }

    /**
     * True only when isPay is exactly 1; any other stored value reads as false.
     */
    public boolean getIsPay() {
        return isPay == 1;
    }

    public String getTitle() {
        return title;
    }

    public String getPostTime() {
        return postTime;
    }

    public int getFollow() {
        return follow;
    }

    public String getFrame() {
        return frame;
    }

    public int getVcoin() {
        return vcoin;
    }

    public boolean getHasPaid(){
        return hasPaid == 1;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcelled form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first because the Parcel constructor calls super(in) before reading
        // these fields; writing out of step would shift every value read back.
        super.writeToParcel(dest, flags);
        // This sequence must match the reads in the Parcel constructor one for one, so a new field
        // has to be added at the same position in both.
        dest.writeInt(this.isPay);
        dest.writeString(this.title);
        dest.writeString(this.postTime);
        dest.writeInt(this.follow);
        dest.writeString(this.cover);
        dest.writeString(this.frame);
        dest.writeInt(this.states);
        dest.writeInt(this.seeNum);
        dest.writeInt(this.shareNum);
        dest.writeInt(this.income);
        dest.writeInt(this.vcoin);
        dest.writeInt(this.payNum);
        dest.writeInt(this.giftTotal);
        dest.writeInt(this.hasPaid);
        dest.writeInt(this.freeMinNobleId);
    }

    public VideoListItemBean() {
    }

    /**
     * Protected so subclasses can chain to it; the parcel must have been written by writeToParcel
     * for the reads to line up.
     */
    protected VideoListItemBean(Parcel in) {
        super(in);
        this.isPay = in.readInt();
        this.title = in.readString();
        this.postTime = in.readString();
        this.follow = in.readInt();
        this.cover = in.readString();
        this.frame = in.readString();
        this.states = in.readInt();
        this.seeNum = in.readInt();
        this.shareNum = in.readInt();
        this.income = in.readInt();
        this.vcoin = in.readInt();
        this.payNum = in.readInt();
        this.giftTotal = in.readInt();
        this.hasPaid = in.readInt();
        this.freeMinNobleId = in.readInt();
    }

    /**
     * Android looks up this public static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<VideoListItemBean> CREATOR = new Parcelable.Creator<VideoListItemBean>() {
        @Override
        public VideoListItemBean createFromParcel(Parcel source) {
            return new VideoListItemBean(source);
        }

        @Override
        public VideoListItemBean[] newArray(int size) {
            return new VideoListItemBean[size];
        }
    };
}
