/*
 * A mutable holder that the poster fills through setters after the no-arg constructor, where type
 * decides which of the other fields matter.
 */
package com.torribex.vchat.middleware.event;

/**
 * Free room parameters changed (IM): type 1 camera mode (roomType), 2 background (imageUrl) and seats (seatNum).
 */
public class FreeRoomBgChangeEvent {
    /**
     * Any field that is never set stays 0 or null, so a subscriber should read only the fields
     * that belong to this type.
     */
    private int type;
    private int roomType;
    private String imageUrl;
    private int seatNum;

    public FreeRoomBgChangeEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }
}
