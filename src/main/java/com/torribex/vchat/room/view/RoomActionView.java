/*
 * Room action outcomes: done with no data, a failure string, an int code, or a long user id.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;

public interface RoomActionView extends BaseView {
    void onActionDone();
    void onActionFail(String error);
    void onActionCode(int code);

    void onUserIdResult(long userId);
}
