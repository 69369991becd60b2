/*
 * Callbacks for viewing a red packet. They deliver LookRedPacketBean data, a
 * LookRedPacketResultBean result and an error string. They also give no-data signals for start,
 * done, loaded, refresh, retry and empty, plus a boolean enter state.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.redpacket.LookRedPacketBean;
import com.torribex.vchat.middleware.model.redpacket.LookRedPacketResultBean;

public interface LookRedPacketView extends BaseView {

    void onLookRedPacketData(LookRedPacketBean data);

    void onLookRedPacketStart();
    void onLookRedPacketDone();
    void onLookRedPacketResult(LookRedPacketResultBean data);
    void showLookRedPacketError(String error);
    void onLookRedPacketLoaded();
    void onLookRedPacketRefresh();
    void onLookRedPacketRetry();
    void onLookRedPacketEmpty();
    void setLookRedPacketState(boolean isEnter);
}
