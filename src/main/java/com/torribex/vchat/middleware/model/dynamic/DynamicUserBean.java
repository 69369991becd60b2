/*
 * Holds one user's profile as shown in dynamic feeds, filled by Gson from JSON and passed between
 * Android components as a Parcel. The SerializedName alternates let payloads that name the same
 * value differently fill one field. Getters clean up what was parsed: null strings become "", id
 * and userId stand in for each other when one is 0, and categoryId and isBigv are derived from
 * each other when one is still -1. writeToParcel and the Parcel constructor must keep the same
 * field order, or every later field is read wrong.
 */
package com.torribex.vchat.middleware.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;

public class DynamicUserBean implements Parcelable {

    /**
     * Any one of these keys in the JSON fills this field, so a single class can parse user, owner
     * and big-V payloads.
     */
    @SerializedName(value = "nickname", alternate = {"nickName", "ownerNickname", "bigvNickname"})
    private String nickname;
    private String realNickname;
    @SerializedName(value = "avatar", alternate = {"userAvatar", "ownerAvatar", "bigvAvatar"})
    private String avatar;
    private int id;
    @SerializedName(value = "userId", alternate = {"posterId"})
    private int userId;
    /**
     * -1 means "not set"; getCategoryId and getIsBigv check for -1 to decide whether to derive
     * this value from isBigv, and isBigv from this.
     */
    private int categoryId = -1;
    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName(value = "isBigv", alternate = {"isBigV"})
    private int isBigv = -1;
    /**
     * 可能为 nobleId 或者 giveId
     */
    @SerializedName(value = "nobleId", alternate = {"noble", "giveId"})
    private int nobleId;
    private int queenId;
    private int level;
    private int sex;
    private int bigvType = -1;
    private int online;
    @SerializedName(value = "isCUser", alternate = {"bigvIsCUser"})
    private boolean isCUser;

    private boolean isLimitCamera;
    /**
     * 可能为布尔值或数字类型
     */
    private Object isNew;
    private String topic;

    /**
     * The JSON key "decora" fills this field, and "decoraCard" fills the one below it.
     */
    @SerializedName("decora")
    private DecorationBean decorationPhoto;
    @SerializedName("decoraCard")
    private DecorationBean decorationCard;


    private boolean isOfficial;

    private String auditAvatar;
    //是否是神秘人
    private boolean isMysteryMan;
    private GiftBean decals;
    private DecalBean decal;


    private int roomId;
    private boolean wxSwitch;

    /**
     * Callers get "" instead of null, whether the field was left unset or Gson skipped it.
     */
    public String getAuditAvatar() {
        return auditAvatar == null ? "" : auditAvatar;
    }

    public void setAuditAvatar(String auditAvatar) {
        this.auditAvatar = auditAvatar == null ? "" : auditAvatar;
    }

    public DynamicUserBean() {
    }

    public DynamicUserBean(String avatar) {
        this.avatar = avatar;
    }

    /**
     * categoryId stays -1 here, so getCategoryId derives it from the isBigv passed in.
     */
    public DynamicUserBean(int userId, int isBigv) {
        this.userId = userId;
        this.isBigv = isBigv;
    }

    public DynamicUserBean(String avatar, int isBigv, int nobleId, int queenId, int sex, int bigvType) {
        this.avatar = avatar;
        this.isBigv = isBigv;
        this.nobleId = nobleId;
        this.queenId = queenId;
        this.sex = sex;
        this.bigvType = bigvType;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public int getBigvType() {
        return bigvType;
    }

    public void setBigvType(int bigvType) {
        this.bigvType = bigvType;
    }

    public int getCategoryId() {
        int result = categoryId;
        // The value is derived only when categoryId was never set and isBigv is known: isBigv 1
        // gives 2 and isBigv 0 gives 1. If both are -1, -1 is returned.
        if (categoryId == -1 && isBigv != -1) {
            result = isBigv == 1 ? 2 : 1;
        }
        return result;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        // Falls back on userId when id is 0; for example, id 0 and userId 42 give 42. getUserId
        // does the reverse, so a payload that carries only one of the two keys still gives the
        // same number from both getters.
        return id == 0 ? userId : id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsBigv() {
        // Derived only when isBigv is unset: categoryId 2 or more gives 1, while categoryId 0 or 1
        // gives 0. This is the inverse of getCategoryId, so a bean that has only one of the two
        // fields returns a matching pair.
        if (isBigv == -1 && categoryId != -1) {
            return categoryId > 1 ? 1 : 0;
        }
        return isBigv;
    }

    public void setIsBigv(int isBigv) {
        this.isBigv = isBigv;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        // The stored nickname is swapped for the self-specific string only if all three hold: the
        // bean belongs to the logged-in user (after the id fallback in getUserId), the mystery
        // flag is set, and the stored name equals the generic mystery string. In every other case
        // the stored name, or "", is returned. SdkInitializer must hold a context before this is
        // called.
        if (getUserId() == UserManager.getUserId() && isMysteryMan() && SdkInitializer.getContext().getString(R.string.str_mystery_man).equals(nickname)) {
            return SdkInitializer.getContext().getString(R.string.str_self_mysteryman);
        }
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getQueenId() {
        return queenId;
    }

    public void setQueenId(int queenId) {
        this.queenId = queenId;
    }

    public String getRealNickname() {
        return realNickname == null ? "" : realNickname;
    }

    public void setRealNickname(String realNickname) {
        this.realNickname = realNickname == null ? "" : realNickname;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUserId() {
        // Falls back on id when userId is 0, the mirror of getId.
        return userId == 0 ? id : userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isCUser() {
        return isCUser;
    }

    public void setCUser(boolean CUser) {
        isCUser = CUser;
    }

    public boolean isLimitCamera() {
        return isLimitCamera;
    }

    public void setLimitCamera(boolean limitCamera) {
        isLimitCamera = limitCamera;
    }

    public boolean isNew() {
        // Gson parses a JSON number into an Object field as Double, so a payload value of 1
        // reaches the Double branch as 1.0 and counts as true. The other numeric branches cover
        // values boxed in other ways. null, strings or any other type give false.
        if (isNew instanceof Boolean) {
            return (boolean) isNew;
        }
        if (isNew instanceof Integer) {
            return (int) isNew == 1;
        }
        if (isNew instanceof Long) {
            return (long) isNew == 1;
        }
        if (isNew instanceof Float) {
            return (float) isNew == 1;
        }
        if (isNew instanceof Double) {
            return (double) isNew == 1;
        }
        return false;
    }

    public void setNew(boolean aNew) {
        // Always stores a Boolean, so after this call only the first branch of isNew() applies.
        isNew = aNew;
    }

    public String getTopic() {
        // A null or empty topic is replaced with the app's default "no topic" string. Since
        // setTopic stores "" for null, setting null also shows the default.
        return TextUtils.isEmpty(topic) ? SdkInitializer.getApp().getString(R.string.bigv_no_topic) : topic;
    }

    public void setTopic(String topic) {
        this.topic = topic == null ? "" : topic;
    }

    public DecorationBean getDecorationPhoto() {
        return decorationPhoto;
    }

    public void setDecorationPhoto(DecorationBean decorationPhoto) {
        this.decorationPhoto = decorationPhoto;
    }

    public DecorationBean getDecorationCard() {
        return decorationCard;
    }

    public void setDecorationCard(DecorationBean decorationCard) {
        this.decorationCard = decorationCard;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public boolean isSelf() {
        // Compares both raw fields without the 0 fallbacks, so the bean counts as the current
        // user's if either id or userId matches.
        int myUserId = UserManager.getUserId();
        return (userId == myUserId || id == myUserId);
    }

    public boolean isMysteryMan() {
        return isMysteryMan;
    }

    public void setMysteryMan(boolean mysteryMan) {
        isMysteryMan = mysteryMan;
    }

    public GiftBean getDecals() {
        return decals;
    }

    public void setDecals(GiftBean decals) {
        this.decals = decals;
    }

    public DecalBean getDecal() {
        return decal;
    }

    public void setDecal(DecalBean decal) {
        this.decal = decal;
    }

    public boolean isWxSwitch() {
        return wxSwitch;
    }

    public void setWxSwitch(boolean wxSwitch) {
        this.wxSwitch = wxSwitch;
    }

    @Override
    public String toString() {
        return "DynamicUserBean{" +
                "id=" + id +
                ", userId=" + userId +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", categoryId=" + categoryId +
                ", isBigv=" + isBigv +
                ", nobleId=" + nobleId +
                ", queenId=" + queenId +
                ", level=" + level +
                ", sex=" + sex +
                ", bigvType=" + bigvType +
                ", online=" + online +
                ", isCUser=" + isCUser +
                ", isLimitCamera=" + isLimitCamera +
                ", isNew=" + isNew +
                ", topic='" + topic + '\'' +
                ", decorationPhoto=" + decorationPhoto +
                ", decorationCard=" + decorationCard +
                ", isOfficial=" + isOfficial +
                ", auditAvatar='" + auditAvatar + '\'' +
                ", isMysteryMan=" + isMysteryMan +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types written here must match the reads in the Parcel constructor exactly.
        // Booleans go as a single byte, 1 or 0.
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.realNickname);
        dest.writeString(this.avatar);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.isBigv);
        dest.writeInt(this.nobleId);
        dest.writeInt(this.queenId);
        dest.writeInt(this.level);
        dest.writeInt(this.sex);
        dest.writeInt(this.bigvType);
        dest.writeInt(this.online);
        dest.writeByte(this.isCUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLimitCamera ? (byte) 1 : (byte) 0);
        dest.writeString(this.topic);
        dest.writeParcelable(this.decorationPhoto, flags);
        dest.writeParcelable(this.decorationCard, flags);
        dest.writeByte(this.isOfficial ? (byte) 1 : (byte) 0);
        dest.writeString(this.auditAvatar);
        dest.writeByte(this.isMysteryMan ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.decals, flags);
        dest.writeParcelable(this.decal, flags);
        dest.writeInt(this.roomId);
        dest.writeByte(this.wxSwitch ? (byte) 1 : (byte) 0);
    }

    /**
     * Fields are assigned directly, not through the setters, so a null string written to the
     * parcel comes back null. The getters still turn it into "".
     */
    protected DynamicUserBean(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.nickname = in.readString();
        this.realNickname = in.readString();
        this.avatar = in.readString();
        this.categoryId = in.readInt();
        this.isBigv = in.readInt();
        this.nobleId = in.readInt();
        this.queenId = in.readInt();
        this.level = in.readInt();
        this.sex = in.readInt();
        this.bigvType = in.readInt();
        this.online = in.readInt();
        this.isCUser = in.readByte() != 0;
        this.isLimitCamera = in.readByte() != 0;
        this.topic = in.readString();
        // Passing the nested type's class loader lets the Parcel find that type's CREATOR when
        // rebuilding it.
        this.decorationPhoto = in.readParcelable(DecorationBean.class.getClassLoader());
        this.decorationCard = in.readParcelable(DecorationBean.class.getClassLoader());
        this.isOfficial = in.readByte() != 0;
        this.auditAvatar = in.readString();
        this.isMysteryMan = in.readByte() != 0;
        this.decals = in.readParcelable(GiftBean.class.getClassLoader());
        this.decal = in.readParcelable(DecalBean.class.getClassLoader());
        this.roomId = in.readInt();
        this.wxSwitch = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild beans from a Parcel and to size arrays
     * of them.
     */
    public static final Creator<DynamicUserBean> CREATOR = new Creator<DynamicUserBean>() {
        @Override
        public DynamicUserBean createFromParcel(Parcel source) {
            return new DynamicUserBean(source);
        }

        @Override
        public DynamicUserBean[] newArray(int size) {
            return new DynamicUserBean[size];
        }
    };
}
