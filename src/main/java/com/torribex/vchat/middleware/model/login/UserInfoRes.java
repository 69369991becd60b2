/*
 * Holds a user's account state on top of DynamicUserBean and passes it between Android components
 * as a Parcelable. The CREATOR rebuilds an instance through the Parcel constructor, which lets the
 * superclass read its fields first and then reads this class's fields in the order writeToParcel
 * writes them. A new field must be added at the same position in both methods. String getters
 * return "" for null, and getUserKey fills an empty key from shared preferences.
 */
package com.torribex.vchat.middleware.model.login;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class UserInfoRes extends DynamicUserBean implements Parcelable{

    public static Creator<UserInfoRes> getCREATOR() {
        return CREATOR;
    }

    private String userKey;
    private int banned;
    private String disabledContent;
    private int isNoDisturbing;
    private String sig;
    private boolean seduction;
    private int isSuperManager;
    private boolean isChild;
    private int regTime;
    /** Lowest noble level that may send a paid notice. */
    private int canSendNoticeMinNobleId;


    /**
     * Reads must mirror writeToParcel one for one. Swapping the sig and disabledContent reads, for
     * example, would put each string into the other's field, and a missing read shifts every later
     * value.
     */
    protected UserInfoRes(Parcel in) {
        super(in);
        userKey = in.readString();
        banned = in.readInt();
        isNoDisturbing = in.readInt();
        sig = in.readString();
        disabledContent = in.readString();
        // Booleans travel as one byte: any nonzero byte reads as true, and writeToParcel only ever
        // writes 1 or 0.
        seduction = in.readByte() != 0;
        isSuperManager = in.readInt();
        isChild = in.readByte() != 0;
        regTime = in.readInt();
        canSendNoticeMinNobleId = in.readInt();
    }

    public static final Creator<UserInfoRes> CREATOR = new Creator<UserInfoRes>() {
        @Override
        public UserInfoRes createFromParcel(Parcel in) {
            return new UserInfoRes(in);
        }

        @Override
        public UserInfoRes[] newArray(int size) {
            return new UserInfoRes[size];
        }
    };

    public int getRegTime() {
        return regTime;
    }

    public void setRegTime(int regTime) {
        this.regTime = regTime;
    }

    /**
     * There is no setter, and in the code here only the Parcel constructor assigns this field. An
     * instance built with the no-argument constructor reports 0.
     */
    public int getCanSendNoticeMinNobleId() {
        return canSendNoticeMinNobleId;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    public boolean isSeduction() {
        return seduction;
    }

    public void setSeduction(boolean seduction) {
        this.seduction = seduction;
    }

    public int getBanned() {
        return banned;
    }

    public void setBanned(int banned) {
        this.banned = banned;
    }

    public String getDisabledContent() {
        return disabledContent == null ? "" : disabledContent;
    }

    public void setDisabledContent(String disabledContent) {
        this.disabledContent = disabledContent == null ? "" : disabledContent;
    }

    public int getIsNoDisturbing() {
        return isNoDisturbing;
    }

    public void setIsNoDisturbing(int isNoDisturbing) {
        this.isNoDisturbing = isNoDisturbing;
    }

    public String getSig() {
        return sig == null ? "" : sig;
    }

    public void setSig(String sig) {
        this.sig = sig == null ? "" : sig;
    }

    public int getIsSuperManager() {
        return isSuperManager;
    }

    public void setIsSuperManager(int isSuperManager) {
        this.isSuperManager = isSuperManager;
    }

    /**
     * Leaves every field at its default, so strings stay null until set, and the first getUserKey
     * call looks in preferences.
     */
    public UserInfoRes() {
    }


    /**
     * The value found in preferences is stored in the field, so the lookup is skipped afterwards.
     * If the field is still null or empty, each call reads preferences again, and null ends up as
     * "".
     */
    public String getUserKey() {
        // fall back to the key stored in shared preferences
        if (TextUtils.isEmpty(userKey)) {
            userKey = PrefsHelper.getString(SdkInitializer.getApp(), "sp_chat_table", "user_key", false);
        }
        return userKey == null ? "" : userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = (null == userKey) ? "" : userKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first because the Parcel constructor calls super(in) before reading
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(userKey);
        dest.writeInt(banned);
        dest.writeInt(isNoDisturbing);
        dest.writeString(sig);
        dest.writeString(disabledContent);
        dest.writeByte((byte) (seduction ? 1 : 0));
        dest.writeInt(isSuperManager);
        dest.writeByte((byte) (isChild ? 1 : 0));
        dest.writeInt(regTime);
        dest.writeInt(canSendNoticeMinNobleId);
    }
}
