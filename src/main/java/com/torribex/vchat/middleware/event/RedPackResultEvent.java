/*
 * Holds a red-rain id, a room id and an isMonster flag, all given to the single constructor and
 * each changeable through its setter. The class does no validation, so zero or negative ids pass
 * through unchanged.
 */
package com.torribex.vchat.middleware.event;

/**
 * 描述: 推送红包结果页
 */
public class RedPackResultEvent {
    private int redRainId;

    private int roomId;

    private boolean isMonster;

    public RedPackResultEvent(int redRainId, int roomId, boolean isMonster) {
        this.redRainId = redRainId;
        this.roomId = roomId;
        this.isMonster = isMonster;
    }

    public int getRedRainId() {
        return redRainId;
    }

    public int getRoomId() {
        return roomId;
    }

    public boolean isMonster() {
        return isMonster;
    }

    public void setMonster(boolean monster) {
        isMonster = monster;
    }

    public void setRedRainId(int redRainId) {
        this.redRainId = redRainId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
