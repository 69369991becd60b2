/*
 * Receives GiftPresenter's results: the gift log, plus success or error for sending and for using
 * a gift. Error messages are empty on transport failure.
 */
package com.meldatra.message.ui.activity.view;

import com.meldatra.message.model.GiftListBean;
import com.torribex.common.base.callback.BaseView;

public interface GiftView extends BaseView {
    void showGiftListError(String errorMsg);

    void showGiftList(GiftListBean response);

    void onGiftSent(int giftId);

    void showSendError(String errMsg);

    void onGiftUsed(int giftId);

    void showUseError(String errMsg);
}
