package com.torribex.vchat.middleware.model.liveroom;

/**
 * Answer of the support-room lookup: the room the reward banner joins.
 */
public class RewardRoomBean {
    private int roomId;

    public int getRoomId() {
        return roomId;
    }
}
