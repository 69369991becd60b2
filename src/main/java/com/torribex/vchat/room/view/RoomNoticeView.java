/*
 * Room notice callbacks: a RoomNoticeBean when loaded, a cleared signal with no data, an int
 * notice state, and an error string.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.RoomNoticeBean;

public interface RoomNoticeView extends BaseView {
    void onNoticeLoaded(RoomNoticeBean data);
    void onNoticeCleared();
    void setNoticeState(int state);

    void showNoticeError(String error);

}
