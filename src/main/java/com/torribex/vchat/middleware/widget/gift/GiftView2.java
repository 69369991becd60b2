package com.torribex.vchat.middleware.widget.gift;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.gift.GiftResponseData;

/**
 * Callbacks for GiftPresenter2 results. On a failed push, onPushGiftFailed always comes before any
 * error-message callback.
 */
public interface GiftView2 extends BaseView {

    /**
     * Show VCoin balance returned from server
     */
    void onVcoinBalanceLoaded(long vcoins);

    /**
     * The response arrives with isBigv and pushType already set, after PushGiftEvent was built
     * from it.
     */
    void onGiftPushed(PushGiftResponse pushGiftResponse);

    /**
     * Failed to push gift (server error or network)
     */
    void onPushGiftFailed();

    /**
     * Generic error feedback
     */
    void showError(String errMsg);

    /**
     * Push failed with error code 601
     */
    void showPushGiftError(String errMsg);

    /**
     * Gift list received
     */
    void onGiftListLoaded(GiftResponseData data);

    /**
     * Gift list load failed
     */
    void onGiftListLoadFailed(String errMsg);

    /**
     * Tip shown the first time the send request succeeds
     */
    void showFirstSendTip(String tip);

    /**
     * Send request succeeded for the given id
     */
    void onSendGiftSuccess(int giftId);

    /**
     * Gift config loaded
     */
    void onGiftConfigLoaded(GiftResponseData data);

    /**
     * Gift config load failed
     */
    void onGiftConfigLoadFailed();

    /**
     * Vcoin balance request failed
     */
    void onVcoinBalanceLoadFailed();

    /**
     * Push failed with error code 703, called after the error message
     */
    void onPushGiftDenied();
}
