/*
 * Carries a game notice (picture, game id, state and an identifier) and is Parcelable, so it can
 * travel between Android components. writeToParcel writes the four fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. Adding a field therefore means
 * changing both methods in step. CREATOR is the static hook the Parcel machinery uses to rebuild
 * single instances and arrays.
 */
package com.torribex.vchat.middleware.model.videochat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName GameActionNoticeBean
 * @Description 游戏降临
 */
public class GameActionNoticeBean implements Parcelable {
    private String picture;//游戏图片地址
    private int gameId;//游戏ID
    private int state;//状态
    private String gameIdent;

    public int getGameId() {
        return gameId;
    }

    public String getGameIdent() {
        return gameIdent;
    }

    public String getPicture() {
        return picture;
    }

    public int getState() {
        return state;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameIdent(String gameIdent) {
        this.gameIdent = gameIdent;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setState(int state) {
        this.state = state;
    }

    public GameActionNoticeBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picture);
        dest.writeInt(this.gameId);
        dest.writeInt(this.state);
        dest.writeString(this.gameIdent);
    }

    /**
     * The reads must mirror writeToParcel exactly: string, int, int, string. Swapping gameId and
     * state here would silently exchange their values, because both are ints.
     */
    protected GameActionNoticeBean(Parcel in) {
        this.picture = in.readString();
        this.gameId = in.readInt();
        this.state = in.readInt();
        this.gameIdent = in.readString();
    }

    public static final Creator<GameActionNoticeBean> CREATOR = new Creator<GameActionNoticeBean>() {
        @Override
        public GameActionNoticeBean createFromParcel(Parcel source) {
            return new GameActionNoticeBean(source);
        }

        @Override
        public GameActionNoticeBean[] newArray(int size) {
            return new GameActionNoticeBean[size];
        }
    };
}
