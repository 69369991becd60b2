/*
 * Represents one chat conversation for a list: its identifier, unread count, last message and
 * time, a tip string and an item type, over the inherited user fields. compareTo places
 * conversations whose identifiers parse to 1 ahead of the others and orders the rest newest first
 * by lastMessageTime. equals and hashCode look only at identify, so two objects for the same
 * identifier count as one in sets and maps. getRemark builds a display name from the nickname, or
 * from RemarkManager when UserManager reports bigv or host. Only the primitive and string fields
 * travel through the parcel.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.tencent.imsdk.TIMConversationType;
import com.selrimex.txnim.model.Message;
import com.torribex.vchat.middleware.manager.RemarkManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.IdentifierPrefixUtils;

import java.util.Objects;

public class ConversationInfo extends DynamicUserBean implements Comparable<ConversationInfo>, Parcelable {
    public static final Parcelable.Creator<ConversationInfo> CREATOR = new Parcelable.Creator<ConversationInfo>() {
        @Override
        public ConversationInfo createFromParcel(Parcel source) {
            return new ConversationInfo(source);
        }

        @Override
        public ConversationInfo[] newArray(int size) {
            return new ConversationInfo[size];
        }
    };
    protected TIMConversationType type;
    protected String identify;
    private String remark;
    private int unRead;
    private Message lastMessage;
    /**
     * Sort key for compareTo: a larger value sorts earlier among conversations whose identifiers
     * do not parse to 1.
     */
    private long lastMessageTime;
    private String chatTip;
    /**
     * Parcelled first among the own fields, right after the superclass part.
     */
    private int itemType;

    public ConversationInfo() {
    }

    /**
     * Sets only the identifier, which alone decides equals and hashCode.
     */
    public ConversationInfo(String identify) {
        this.identify = identify;
    }

    /**
     * The superclass part is read first. The order must match writeToParcel. type and lastMessage
     * are not parcelled and come back null.
     */
    protected ConversationInfo(Parcel in) {
        super(in);
        this.itemType = in.readInt();
        this.identify = in.readString();
        this.remark = in.readString();
        this.unRead = in.readInt();
        this.lastMessageTime = in.readLong();
        this.chatTip = in.readString();
    }

    @Override
    public int compareTo(@NonNull ConversationInfo o) {
        // A conversation whose identifier parses to 1 sorts first whatever the times; two such
        // conversations compare as 0.
        boolean isTop = IdentifierPrefixUtils.parseIdentifier(o.getIdentify()) == 1;
        boolean isSelfTop = IdentifierPrefixUtils.parseIdentifier(getIdentify()) == 1;
        // Positive when o is newer. Example: with this at 100 and o at 200 the difference is 100,
        // so the method returns 1 and this sorts after o, putting newest first. Equal times give
        // 0.
        long longTime = o.lastMessageTime - lastMessageTime;
        if (isTop || isSelfTop) {
            return isTop == isSelfTop ? 0 : (isTop ? 1 : -1);
        } else {
            if (longTime > 0) {
                return 1;
            } else if (longTime < 0) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ConversationInfo with the same identifier.
        if (o == null || getClass() != o.getClass()) return false;
        ConversationInfo that = (ConversationInfo) o;
        // Only identify counts; unread count, times and tips are ignored, and two null identifiers
        // are equal.
        return Objects.equals(identify, that.identify);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(identify);
    }

    public String getChatTip() {
        // Null becomes an empty string so callers can use the tip without a null check.
        if (chatTip == null) {
            return "";
        }
        return chatTip;
    }

    public void setChatTip(String chatTip) {
        this.chatTip = chatTip;
    }

    public String getIdentify() {
        // Null becomes an empty string; compareTo reads identifiers through this getter, so it
        // never passes null to parseIdentifier.
        if (identify == null) {
            return "";
        }
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getRemark() {
        // The inherited nickname is the fallback in every branch, with null turned into an empty
        // string.
        String nickname = getNickname();
        // In this case a name that RemarkManager holds for the uid parsed from the identifier
        // takes precedence over the nickname.
        if (UserManager.isBigv() || UserManager.isHost()) {
            int uid = IdentifierPrefixUtils.parseIdentifier(identify);
            if (RemarkManager.hasRemark(uid)) {
                return RemarkManager.getNickname(uid);
            } else {
                if (nickname == null) {
                    return "";
                } else {
                    return nickname;
                }
            }
        } else {
            if (nickname == null) {
                return "";
            } else {
                return nickname;
            }
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass part first, then itemType, identify, remark, unRead, lastMessageTime and
        // chatTip, which is the order the Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.itemType);
        dest.writeString(this.identify);
        dest.writeString(this.remark);
        dest.writeInt(this.unRead);
        dest.writeLong(this.lastMessageTime);
        dest.writeString(this.chatTip);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
