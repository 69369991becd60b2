/*
 * Holds a user's profile on top of DynamicUserBean: location, birthday and constellation, follow
 * and fan counts, room details, balances, gift and visitor lists, corner marks and a blacklist
 * flag. It travels between Android components as a Parcelable: writeToParcel lets the parent write
 * its fields first and then appends this class's fields, and the Parcel constructor reads them
 * back in the same order. Some getters replace missing values, either with "" or, for birthday,
 * city and constellation, with a placeholder string from app resources. The fields keep the raw
 * values, and those raw values are what gets parceled.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.CornerMarkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版个人资料
 */
public class UserPartiDataBean extends DynamicUserBean implements Parcelable {

    /**
     * 所在地
     */
    private String city;

    /**
     * The setter and the getter both turn null into "", so after setGoodId the field is never
     * null.
     */
    private String goodId;

    /**
     * 芒果ID
     */
    private String mangguoId;

    /**
     *送礼总价
     */
    private long costTotal;

    /**
     * 用户关注关注数
     */
    private int focusNum;

    /**
     * 用户粉丝数
     */
    private int fansNum;

    /**
     * 用户房间名字
     */
    private String roomName;

    /**
     * 用户房间封面
     */
    private String roomPhoto;

    /**
     * 用户房间列表开播状态
     */
    private int roomType;

    /**
     * 生日
     */
    private String birthday;

    /**
     * 星座
     */
    private String constellation;

    /**
     * 是否关注
     */
    private int focused;

    /**
     * 钱包余额
     */
    private long wallet;

    /**
     * 钻石余额
     */
    private long diamond;

    /**
     * 送出
     */
    private long costNum;

    /**
     * 收入
     */
    private long incomeNum;

    /**
     * 我和对方的亲密度
     */
    private List<String> intimacy;

    /**
     * 对方获得的荣誉
     */
    private List<String> honor;

    /**
     * 对方的访问记录
     */
    private List<String> visitors;

    /**
     * 礼物
     */
    private List<NewVHomeBean.GiftsBean> gifts;

    /**
     * 是否在我的黑名单中
     */
    private boolean inMyBlack;

    private List<CornerMarkBean> cornerMark;

    public String getBirthday() {
        // TextUtils.isEmpty treats both null and "" as missing, so either one yields the
        // R.string.bigv_unknown text; the lookup relies on SdkInitializer.getApp() returning a
        // non-null context at call time.
        return TextUtils.isEmpty(birthday) ? SdkInitializer.getApp().getString(R.string.bigv_unknown) : birthday;
    }

    public String getCity() {
        // Falls back to a different resource, R.string.bigv_unknown_planet, than birthday and
        // constellation do.
        return TextUtils.isEmpty(city) ? SdkInitializer.getApp().getString(R.string.bigv_unknown_planet) : city;
    }

    public String getConstellation() {
        return TextUtils.isEmpty(constellation) ? SdkInitializer.getApp().getString(R.string.bigv_unknown) : constellation;
    }

    public List<CornerMarkBean> getCornerMark() {
        // A null field yields a fresh empty ArrayList that is not stored, so additions to it are
        // lost; getGifts behaves the same way.
        return cornerMark == null ? new ArrayList<>() : cornerMark;
    }

    public long getCostNum() {
        return costNum;
    }

    public long getCostTotal() {
        return costTotal;
    }

    public long getDiamond() {
        return diamond;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public int getFocused() {
        return focused;
    }

    public List<NewVHomeBean.GiftsBean> getGifts() {
        return gifts == null ? new ArrayList<>() : gifts;
    }

    public String getGoodId() {
        return goodId==null ? "":goodId;
    }

    public List<String> getHonor() {
        // honor, intimacy and visitors have no null fallback, so their getters return null when
        // the list was never set or was read from a parcel as null.
        return honor;
    }

    public long getIncomeNum() {
        return incomeNum;
    }

    public List<String> getIntimacy() {
        return intimacy;
    }

    public String getMangguoId() {
        // Only the getter guards against null here; setMangguoId stores null as given.
        return mangguoId == null ? "" : mangguoId;
    }

    public String getRoomName() {
        // Returns null when unset, unlike getRoomPhoto, which guards against null in both its
        // getter and its setter.
        return roomName;
    }

    public String getRoomPhoto() {
        return roomPhoto==null ? "":roomPhoto;
    }

    public int getRoomType() {
        return roomType;
    }

    public List<String> getVisitors() {
        return visitors;
    }

    public long getWallet() {
        return wallet;
    }

    public boolean isInMyBlack() {
        return inMyBlack;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCornerMark(List<CornerMarkBean> cornerMark) {
        this.cornerMark = cornerMark;
    }

    public void setCostNum(long costNum) {
        this.costNum = costNum;
    }

    public void setCostTotal(long costTotal) {
        this.costTotal = costTotal;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setGifts(List<NewVHomeBean.GiftsBean> gifts) {
        this.gifts = gifts;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId==null ? "":goodId;
    }

    public void setHonor(List<String> honor) {
        this.honor = honor;
    }

    public void setInMyBlack(boolean inMyBlack) {
        this.inMyBlack = inMyBlack;
    }

    public void setIncomeNum(long incomeNum) {
        this.incomeNum = incomeNum;
    }

    public void setIntimacy(List<String> intimacy) {
        this.intimacy = intimacy;
    }

    public void setMangguoId(String mangguoId) {
        this.mangguoId = mangguoId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomPhoto(String roomPhoto) {
        this.roomPhoto = roomPhoto==null ? "":roomPhoto;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setVisitors(List<String> visitors) {
        this.visitors = visitors;
    }

    public void setWallet(long wallet) {
        this.wallet = wallet;
    }

    public UserPartiDataBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must go first because the Parcel constructor calls super(in) before
        // reading anything of its own. Any new field must be written and read at the same position
        // in both methods, or every later read is shifted.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns it unchanged, so null Strings survive
        // the round trip and the getters apply their fallbacks again afterwards.
        dest.writeString(this.city);
        dest.writeString(this.goodId);
        dest.writeString(this.mangguoId);
        dest.writeLong(this.costTotal);
        dest.writeInt(this.focusNum);
        dest.writeInt(this.fansNum);
        dest.writeString(this.roomName);
        dest.writeString(this.roomPhoto);
        dest.writeInt(this.roomType);
        dest.writeString(this.birthday);
        dest.writeString(this.constellation);
        dest.writeInt(this.focused);
        dest.writeLong(this.wallet);
        dest.writeLong(this.diamond);
        dest.writeLong(this.costNum);
        dest.writeLong(this.incomeNum);
        // A null list is written as a length of -1, and createStringArrayList turns that back into
        // null rather than into an empty list.
        dest.writeStringList(this.intimacy);
        dest.writeStringList(this.honor);
        dest.writeStringList(this.visitors);
        // Each GiftsBean is written by its own writeToParcel, and the read side rebuilds them
        // through NewVHomeBean.GiftsBean.CREATOR.
        dest.writeTypedList(this.gifts);
        // The flag travels as byte 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.inMyBlack ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.cornerMark);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; it is protected so that
     * CREATOR and any subclass can reach it.
     */
    protected UserPartiDataBean(Parcel in) {
        super(in);
        this.city = in.readString();
        this.goodId = in.readString();
        this.mangguoId = in.readString();
        this.costTotal = in.readLong();
        this.focusNum = in.readInt();
        this.fansNum = in.readInt();
        this.roomName = in.readString();
        this.roomPhoto = in.readString();
        this.roomType = in.readInt();
        this.birthday = in.readString();
        this.constellation = in.readString();
        this.focused = in.readInt();
        this.wallet = in.readLong();
        this.diamond = in.readLong();
        this.costNum = in.readLong();
        this.incomeNum = in.readLong();
        this.intimacy = in.createStringArrayList();
        this.honor = in.createStringArrayList();
        this.visitors = in.createStringArrayList();
        this.gifts = in.createTypedArrayList(NewVHomeBean.GiftsBean.CREATOR);
        this.inMyBlack = in.readByte() != 0;
        this.cornerMark = in.createTypedArrayList(CornerMarkBean.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<UserPartiDataBean> CREATOR = new Creator<UserPartiDataBean>() {
        @Override
        public UserPartiDataBean createFromParcel(Parcel source) {
            return new UserPartiDataBean(source);
        }

        @Override
        public UserPartiDataBean[] newArray(int size) {
            return new UserPartiDataBean[size];
        }
    };
}
