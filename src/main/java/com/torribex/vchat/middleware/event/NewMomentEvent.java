package com.torribex.vchat.middleware.event;

import com.google.gson.annotations.SerializedName;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

/**
 * Number of new moment messages (server data and IM notice), with the latest sender's user fields
 * (avatar, decoration) for the banner's avatar when the data carries them.
 */
public class NewMomentEvent extends DynamicUserBean {
    @SerializedName(value = "num", alternate = {"count"})
    private int count;

    public NewMomentEvent() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
