/*
 * Describes a seat request: a type code (0 to 3 per the field comment), the requesting user as a
 * SeatBean, a big-V id, a target user id, a message, and a nested FromRoom with the id, name and
 * type of the receiver's current room. Each of the two constructors sets only one field, type or
 * fromUser, so everything else must come from setters. The String getters return empty rather than
 * null, but getFromUser and getFromRoom can return null.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.JoinLiveRes;

public class RoomSetToSeatEvent {
    /**
     * 0 普通连麦，1 巨星会客连麦申请，2巨星拒绝连麦，3巨星接受连麦
     */
    private int type;
    /**
     * 消息
     */
    private String message;

    /**
     * 申请连麦的人
     */
    private JoinLiveRes.SeatBean fromUser;

    /**
     * 申请连麦的大V
     */
    private int bigvId;

    /**
     * 来自房间，接受消息的人当前所在房间
     */
    private FromRoom fromRoom;
    private int toUserId;

    /**
     * Leaves fromUser, fromRoom and message null and both ids 0 until the setters run.
     */
    public RoomSetToSeatEvent(int type) {
        this.type = type;
    }

    public int getBigvId() {
        return bigvId;
    }

    public FromRoom getFromRoom() {
        return fromRoom;
    }

    public JoinLiveRes.SeatBean getFromUser() {
        return fromUser;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getType() {
        return type;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setFromRoom(FromRoom fromRoom) {
        this.fromRoom = fromRoom;
    }

    public void setFromUser(JoinLiveRes.SeatBean fromUser) {
        this.fromUser = fromUser;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves type at 0, which the field comment lists as the ordinary request case.
     */
    public RoomSetToSeatEvent(JoinLiveRes.SeatBean fromUser) {
        this.fromUser = fromUser;
    }

    /**
     * Nested room holder whose setRoomName turns null into an empty string, and whose getter does
     * the same for a name that was never set.
     */
    public static class FromRoom {
        private int roomId;

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName == null ? "" : roomName;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName == null ? "" : roomName;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        private String roomName;
        private int roomType;
    }
}
