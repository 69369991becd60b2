/*
 * Extends the user menu contract with one extra getter, getRoomType4.
 */
package com.torribex.vchat.middleware.widget.user;

public interface RoomUserView extends UserMenuView {

    int getRoomType4();

}
