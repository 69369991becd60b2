package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.redpacket.GetRedPackageDataBean;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;

/**
 * onRedPacketError carries a numeric code, unlike onMessageChecked. onRedPacketEmpty is a separate
 * callback from the data callback.
 */
public interface RedPacketView extends BaseView {
    void onGetRedPacketData(GetRedPackageDataBean data);
    void onRedPacketError(int code, String message);
    void onMessageChecked(String message);

    void onRedPacketEmpty();

    void onSimpleMessage(SimpleMessageBean simpleMessageBean);

}
