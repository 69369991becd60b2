/*
 * Seat action outcomes with the same shape as RoomActionView: done, an int code, a failure string,
 * or a long user id.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;

public interface SeatActionView extends BaseView {
    void onSeatDone();
    void onSeatCode(int code);
    void onSeatFail(String error);

    void onSeatUserId(long userId);
}
