/*
 * Pairs a room id with a RedPacketRainBean, both set by the single constructor and replaceable
 * through setters. The bean is stored as given, so a null constructor argument makes
 * getRedPacketRainBean return null.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.RedPacketRainBean;

public class RedPacketRainEvent {

    private int roomId;
    private RedPacketRainBean redPacketRainBean;

    public RedPacketRainBean getRedPacketRainBean() {
        return redPacketRainBean;
    }

    public RedPacketRainEvent(int roomId, RedPacketRainBean redPacketRainBean) {
        this.roomId = roomId;
        this.redPacketRainBean = redPacketRainBean;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRedPacketRainBean(RedPacketRainBean redPacketRainBean) {
        this.redPacketRainBean = redPacketRainBean;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
