package com.torribex.vchat.middleware.event;

/**
 * The closed-room state is to be cleared.
 */
public class ClearCloseRoomEvent {
    public ClearCloseRoomEvent() {
    }
}
