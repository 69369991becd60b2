package com.torribex.vchat.middleware.model.event;

/**
 * Posts an IM notice received for the room (for example a gift notice) to the room screens.
 */
public class LiveRoomEvent<T> {
    private final T data;

    public LiveRoomEvent(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
