/*
 * Carries three int codes, messageType, fromBigvId and type, on top of the fields inherited from
 * DynamicUserBean, and parcels them in that order after the superclass part.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class ConnectMessageBean extends DynamicUserBean implements Parcelable {
    /**
     * 请求直播网络
     */
    public static final int PK_ROOM_CALL_BIGV = 1;
    /**
     * 发起pk
     */
    public static final int PK_ROOM_PK_BIGV = 2;

    public static final Creator<ConnectMessageBean> CREATOR = new Creator<ConnectMessageBean>() {
        @Override
        public ConnectMessageBean createFromParcel(Parcel source) {
            return new ConnectMessageBean(source);
        }

        @Override
        public ConnectMessageBean[] newArray(int size) {
            return new ConnectMessageBean[size];
        }
    };
    /**
     * These three fields are package-private, so code in this package can read or set them without
     * the getters.
     */
    int messageType;
    int fromBigvId;
    int type;

    /**
     * Reads the superclass part first, then the three ints in the order writeToParcel writes them;
     * a new field must go at the same position in both methods.
     */
    protected ConnectMessageBean(Parcel in) {
        super(in);
        this.messageType = in.readInt();
        this.fromBigvId = in.readInt();
        this.type = in.readInt();
    }

    public ConnectMessageBean() {
    }

    public int getFromBigvId() {
        return fromBigvId;
    }

    public void setFromBigvId(int fromBigvId) {
        this.fromBigvId = fromBigvId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass first, matching the super(in) call that starts the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.messageType);
        dest.writeInt(this.fromBigvId);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
