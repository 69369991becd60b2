/*
 * Pairs a room id with a seat id for leaving a seat. The constructor sets both, and the setters
 * can change them afterwards.
 */
package com.torribex.vchat.middleware.model.liveroom;

public class LeaveSeatBean {
    private int roomId;
    private int seatId;

    public LeaveSeatBean(int roomId, int seatId) {
        this.roomId = roomId;
        this.seatId = seatId;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public int getSeatId() {
        return this.seatId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }
}
