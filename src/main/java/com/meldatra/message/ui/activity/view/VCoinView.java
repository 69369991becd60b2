/*
 * Receives VCoinPresenter's coin record page, with its errors on onFailure, and the purchase
 * result, with its errors on showVCoinError.
 */
package com.meldatra.message.ui.activity.view;

import com.meldatra.message.model.MessageVCoinResponse;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;

public interface VCoinView extends BaseView {
    void showVCoin(MessageVCoinResponse response);

    void onFailure(String errorMsg);

    void showPurchaseResult(ApiResult result);

    void showVCoinError(String errMsg);
}
