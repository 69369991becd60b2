/*
 * Multi-person live callbacks. They deliver a JoinMultiPersonLiveBean on join and on update, and
 * gift pushes as a boolean with a PushGiftResponse. They also report an int code and an error
 * string, and give no-data signals for state change, reset, start, close and refresh.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.PushGiftResponse;

public interface MultiPersonLiveView extends BaseView {
    void onMultiLiveJoined(JoinMultiPersonLiveBean bean);
     void onMultiStateChanged();
     void onMultiCode(int code);
     void showMultiError(String error);
     void onMultiReset();
     void onMultiStart();
     void onMultiPushGift(boolean b, PushGiftResponse data);
     void onMultiClosed();
     void onMultiLiveUpdated(JoinMultiPersonLiveBean liveBean);
     void onMultiRefresh();

}
