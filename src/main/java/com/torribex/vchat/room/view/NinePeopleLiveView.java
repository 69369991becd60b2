package com.torribex.vchat.room.view;

/**
 * The nine-seat room page as its presenter (LiveRoomPresenter3) sees it: everything it calls is
 * declared in RoomMainView.
 */
public interface NinePeopleLiveView extends RoomMainView {
}
