/*
 * Carries a room id plus one of two payloads, a JoinLiveRes or a LiveRoomStatusBean, depending on
 * which constructor built it; the other payload stays null. A receiver therefore has to null-check
 * both getters to learn which kind of ending it was given, and the setters can later fill either
 * one.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;

public class InLiveRoomOverEvent {

    private int roomId;

    /**
     * 直播结束事件
     */
    private JoinLiveRes joinLiveRes;

    /**
     * 公众号结束事件
     */
    private LiveRoomStatusBean liveRoomStatusBean;

    public InLiveRoomOverEvent(int roomId, JoinLiveRes joinLiveRes) {
        this.roomId = roomId;
        this.joinLiveRes = joinLiveRes;
    }

    public InLiveRoomOverEvent(int roomId, LiveRoomStatusBean liveRoomStatusBean) {
        this.roomId = roomId;
        this.liveRoomStatusBean = liveRoomStatusBean;
    }


    public JoinLiveRes getJoinLiveRes() {
        return joinLiveRes;
    }

    public LiveRoomStatusBean getLiveRoomStatusBean() {
        return liveRoomStatusBean;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setJoinLiveRes(JoinLiveRes joinLiveRes) {
        this.joinLiveRes = joinLiveRes;
    }

    public void setLiveRoomStatusBean(LiveRoomStatusBean liveRoomStatusBean) {
        this.liveRoomStatusBean = liveRoomStatusBean;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Leaves both payload fields null, so only the room id is meaningful.
     */
    public InLiveRoomOverEvent(int roomId) {
        this.roomId = roomId;
    }
}
