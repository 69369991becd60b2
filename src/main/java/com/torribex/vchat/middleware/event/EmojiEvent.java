package com.torribex.vchat.middleware.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Random;

/**
 * An emoji sent in a room (IM LiveSendEmoji). Ids up to TIGER_MACHINE_INDEX are games whose
 * result travels in diceNum: 0 dice (0-5), 1 finger guessing (0-2), 2 the slot machine.
 * REQUEST_MIC_EMOJI_INDEX is the "asks for the microphone" emoji, outside the emoji list.
 * Parcelable because a seat (JoinLiveRes.SeatBean) carries its last emoji.
 */
public class EmojiEvent implements Parcelable {
    public static final int FINGER_GUESSING_INDEX = 1;
    public static final int TIGER_MACHINE_INDEX = 2;
    public static final int REQUEST_MIC_EMOJI_INDEX = 99;

    private int emojiId;
    private int isBigV;
    private int userId;
    private int diceNum;

    public static final Creator<EmojiEvent> CREATOR = new Creator<EmojiEvent>() {
        @Override
        public EmojiEvent createFromParcel(Parcel in) {
            EmojiEvent e = new EmojiEvent();
            e.emojiId = in.readInt();
            e.isBigV = in.readInt();
            e.userId = in.readInt();
            e.diceNum = in.readInt();
            return e;
        }

        @Override
        public EmojiEvent[] newArray(int size) {
            return new EmojiEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(emojiId);
        dest.writeInt(isBigV);
        dest.writeInt(userId);
        dest.writeInt(diceNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(int emojiId) {
        this.emojiId = emojiId;
    }

    public int getIsBigV() {
        return isBigV;
    }

    public void setIsBigV(int isBigV) {
        this.isBigV = isBigV;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDiceNum() {
        return diceNum;
    }

    public void setDiceNum(int diceNum) {
        this.diceNum = diceNum;
    }

    /** A random result for the dice or finger-guessing emoji. */
    public int getRandomResult() {
        return new Random().nextInt(emojiId == FINGER_GUESSING_INDEX ? 3 : 6);
    }
}
