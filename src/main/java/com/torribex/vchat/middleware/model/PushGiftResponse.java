/*
 * Extends DynamicUserBean with the data of one gift delivery: the gift, its recipients, combo and
 * counts, room ids, blind-box results, rain flags and display text. The accessors handle missing
 * data in different ways. Some strings and lists come back as empty values, giftLogId is created
 * once and kept, and getToUser derives its list from blindBoxGift whenever isBlindBox differs from
 * statusNone. clone makes a copy through the parent's clone.
 */
package com.torribex.vchat.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.gift.BlindBoxGiftBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftBoxBean;
import com.torribex.vchat.middleware.model.user.BaseDecorationBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;

import java.util.ArrayList;
import java.util.List;

public class PushGiftResponse extends DynamicUserBean implements Cloneable{

    private int vcoinAmount;
    private GiftBean giftData;
    private int combo;
    private List<DynamicUserBean> toUser;
    private long sendTime;
    private int isManager;
    private List<Integer> giftLogId;
    private String miniBackground;
    private String scrollingMsg;
    private int toUserCount;
    private int fromRoomId;
    private int isBlindBox;
    private List<BlindBoxGiftBean> blindBoxGift;
    private int toRoomId;
    private int surplusGiftCount;
    private boolean empyt;
    private boolean stop;
    private boolean selfPush;

    /**
     * Gson reads and writes this field under the key decoraSay, so the Java name can change
     * freely, but the annotation value must keep matching the payload.
     */
    @SerializedName("decoraSay")
    private BaseDecorationBean decorationSay;//倾诉装饰（不为空则需要显示装饰）

    private MyUserInfoDataBean.FansCardModel fansCard;
    private String pushTypeTxt;//类型文本
    private int pushType;
    private boolean giftRain;//是否是礼物雨
    private boolean bigGiftRain;//是否是全屏礼物雨
    private int mainRoomId;//主直播间id
    private String goodId;
    private List<GiftBoxBean> giftBox;//获得的礼物箱子

    public List<BlindBoxGiftBean> getBlindBoxGift() {
        return blindBoxGift;
    }

    public int getCombo() {
        return combo;
    }

    public BaseDecorationBean getDecorationSay() {
        return decorationSay;
    }

    public MyUserInfoDataBean.FansCardModel getFansCard() {
        return fansCard;
    }

    public int getFromRoomId() {
        return fromRoomId;
    }

    /**
     * A null giftBox yields a new empty list that is not stored, so items added to the returned
     * list are lost, unlike with getGiftLogId below.
     */
    public List<GiftBoxBean> getGiftBox() {
        return giftBox == null ? new ArrayList<>() : giftBox;
    }

    public GiftBean getGiftData() {
        return giftData;
    }

    /**
     * Creates the list lazily and keeps it, so ids the caller adds to the result stay on the bean.
     */
    public List<Integer> getGiftLogId() {
        if (giftLogId == null) giftLogId = new ArrayList<>();
        return giftLogId;
    }

    public boolean getGiftRain() {
        return giftRain;
    }

    public String getGoodId() {
        return goodId;
    }

    public int getIsBlindBox() {
        return isBlindBox;
    }

    public int getIsManager() {
        return isManager;
    }

    public int getMainRoomId() {
        return mainRoomId;
    }

    /**
     * Null maps to an empty string here and in the matching setter, so callers never see null
     * through these accessors, even if the field was never set.
     */
    public String getMiniBackground() {
        return miniBackground==null?"":miniBackground;
    }

    public int getPushType() {
        return pushType;
    }

    public String getPushTypeTxt() {
        return pushTypeTxt==null?"":pushTypeTxt;
    }

    public String getScrollingMsg() {
        return scrollingMsg==null?"":scrollingMsg;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getSurplusGiftCount() {
        return surplusGiftCount;
    }

    public int getToRoomId() {
        return toRoomId;
    }

    /**
     * When isBlindBox differs from statusNone, the list is rebuilt on every call and replaces the
     * stored one, with one entry per blindBoxGift item taken from that item's getUser(). A value
     * given to setToUser is discarded, and edits to the result last only until the next call. For
     * example, two blind-box entries yield a two-element list in their order. Otherwise a null
     * list is replaced once by an empty one that is stored.
     */
    public List<DynamicUserBean> getToUser() {
        if (getIsBlindBox()!= CommonConstants.StatusCodes.statusNone){
            toUser = new ArrayList<>();
            for (BlindBoxGiftBean temp : getBlindBoxGift()){
                toUser.add(temp.getUser());
            }
        }else {
            if(toUser==null)  toUser = new ArrayList<>();
        }
        return toUser;
    }

    /**
     * Stored separately and not derived from getToUser(), so it can differ from that list's size.
     */
    public int getToUserCount() {
        return toUserCount;
    }

    public int getVcoinAmount() {
        return vcoinAmount;
    }

    public boolean isBigGiftRain() {
        return bigGiftRain;
    }

    public boolean isEmpyt() {
        return empyt;
    }

    public boolean isGiftRain() {
        return giftRain;
    }
    public boolean isSelfPush() {
        return selfPush;
    }

    public boolean isStop() {
        return stop;
    }

    public void setBigGiftRain(boolean bigGiftRain) {
        this.bigGiftRain = bigGiftRain;
    }

    public void setBlindBoxGift(List<BlindBoxGiftBean> blindBoxGift) {
        this.blindBoxGift = blindBoxGift;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public void setDecorationSay(BaseDecorationBean decorationSay) {
        this.decorationSay = decorationSay;
    }

    public void setEmpyt(boolean empyt) {
        this.empyt = empyt;
    }

    public void setFansCard(MyUserInfoDataBean.FansCardModel fansCard) {
        this.fansCard = fansCard;
    }

    public void setFromRoomId(int fromRoomId) {
        this.fromRoomId = fromRoomId;
    }

    public void setGiftBox(List<GiftBoxBean> giftBox) {
        this.giftBox = giftBox;
    }

    public void setGiftData(GiftBean giftData) {
        this.giftData = giftData;
    }

    public void setGiftLogId(List<Integer> giftLogId) {
        this.giftLogId = giftLogId;
    }

    public void setGiftRain(boolean giftRain) {
        this.giftRain = giftRain;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setIsBlindBox(int isBlindBox) {
        this.isBlindBox = isBlindBox;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public void setMainRoomId(int mainRoomId) {
        this.mainRoomId = mainRoomId;
    }

    public void setMiniBackground(String miniBackground) {
        this.miniBackground = miniBackground==null?"":miniBackground;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setPushTypeTxt(String pushTypeTxt) {
        this.pushTypeTxt = pushTypeTxt==null?"":pushTypeTxt;
    }

    public void setScrollingMsg(String scrollingMsg) {
        this.scrollingMsg = scrollingMsg==null?"":scrollingMsg;
    }

    public void setSelfPush(boolean selfPush) {
        this.selfPush = selfPush;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public void setSurplusGiftCount(int surplusGiftCount) {
        this.surplusGiftCount = surplusGiftCount;
    }

    public void setToRoomId(int toRoomId) {
        this.toRoomId = toRoomId;
    }

    public void setToUser(List<DynamicUserBean> toUser) {
        this.toUser = toUser;
    }

    public void setToUserCount(int toUserCount) {
        this.toUserCount = toUserCount;
    }

    public void setVcoinAmount(int vcoinAmount) {
        this.vcoinAmount = vcoinAmount;
    }

    /**
     * Prints the fields directly rather than through the getters, so null strings show as null and
     * toUser shows the list last built by getToUser, if any. selfPush appears under the label
     * self, and several fields are not printed, such as the room ids, giftBox and the rain flags,
     * nor are the inherited fields.
     */
    @Override
    public String toString() {
        return "PushGiftResponse{" +
                "vcoinAmount=" + vcoinAmount +
                ", giftData=" + giftData +
                ", combo=" + combo +
                ", toUser=" + toUser +
                ", sendTime=" + sendTime +
                ", isManager=" + isManager +
                ", giftLogId=" + giftLogId +
                ", miniBackground='" + miniBackground + '\'' +
                ", scrollingMsg='" + scrollingMsg + '\'' +
                ", toUserCount=" + toUserCount +
                ", isBlindBox=" + isBlindBox +
                ", blindBoxGift=" + blindBoxGift +
                ", surplusGiftCount=" + surplusGiftCount +
                ", empyt=" + empyt +
                ", stop=" + stop +
                ", self=" + selfPush +
                ", pushType=" + pushType +
                '}';
    }

    /**
     * The copy comes from super.clone(). Nothing here copies the lists or nested beans, so unless
     * the parent clone does, the copy shares them with the original. If the parent throws
     * CloneNotSupportedException, the stack trace is printed and null is returned.
     */
    @Override
    public PushGiftResponse clone()	{
        PushGiftResponse clone =null;
        try{
            clone = (PushGiftResponse)super.clone();
        }catch(CloneNotSupportedException e)	{
            e.printStackTrace();
        }
        return clone;
    }
}
