/*
 * Parcelable chat target built on DynamicUserBean that adds whether the chat is a video call, the
 * target user id and the ChatScene it started from. The convenience constructor spreads its
 * arguments over inherited setters and the local fields. The Parcel constructor reads the parent's
 * data first and then these three fields, in the same order writeToParcel writes them. getIsBigv
 * ignores stored data and answers from UserManager at call time.
 */
package com.torribex.vchat.middleware.model.fakeChat;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class ContinueChatBean extends DynamicUserBean implements Parcelable {

    private boolean isCall;//是否是视频通话
    private int toUserId;
    private ChatScene source;


    public ContinueChatBean() {
    }

    public static Creator<ContinueChatBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 1 when UserManager.isBigv() is false and 0 when it is true, so the value follows the
     * current user, not the bigv value passed to the constructor or read from a Parcel.
     */
    @Override
    public int getIsBigv() {
        //  返回你的身份
        return !UserManager.isBigv() ? 1 : 0;
    }

    public ChatScene getSource() {
        return source;
    }

    public int getToUserId() {
        return toUserId;
    }

    public boolean isCall() {
        return isCall;
    }

    public void setCall(boolean call) {
        isCall = call;
    }

    public void setSource(ChatScene source) {
        this.source = source;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isCall ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toUserId);
        // A null source is written as -1 because ordinal() cannot be called on null; any other
        // scene is stored by its ordinal, so reordering ChatScene constants changes what existing
        // parcels decode to.
        if (source != null) {
            dest.writeInt(this.source.ordinal());
        } else {
            dest.writeInt(-1);
        }

    }

    public ContinueChatBean(String pic, String nickname, boolean isCall, int isBigv, int userId,
                            int nobleId,int queenId,int sex, ChatScene source) {
        setAvatar(pic);
        setNickname(nickname);
        setCall(isCall);
        setBigvType(isBigv);
        setToUserId(userId);
        setNobleId(nobleId);
        setQueenId(queenId);
        setSex(sex);
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContinueChatBean> CREATOR = new Creator<ContinueChatBean>() {
        @Override
        public ContinueChatBean createFromParcel(Parcel source) {
            return new ContinueChatBean(source);
        }

        @Override
        public ContinueChatBean[] newArray(int size) {
            return new ContinueChatBean[size];
        }
    };

    protected ContinueChatBean(Parcel in) {
        super(in);
        this.isCall = in.readByte() != 0;
        this.toUserId = in.readInt();
        int sourceIndex = in.readInt();
        // Reverses the -1 marker from writeToParcel; any other value indexes ChatScene.values()
        // directly.
        this.source = sourceIndex == -1 ? null : ChatScene.values()[sourceIndex];

    }
}
