/*
 * Receives LiveVideoPresenter's chat message page and action outcome. List errors arrive on
 * onFailure and action errors on showLiveVideoError.
 */
package com.meldatra.message.ui.activity.view;

import com.meldatra.message.model.MessageVideoResponse;
import com.torribex.common.base.callback.BaseView;

public interface LiveVideoView extends BaseView {
    void showLiveVideoError(String errMsg);

    void onLiveVideoUsed(int couponId);

    void showLiveVideoList(MessageVideoResponse response);

    void onFailure(String errorMsg);
}
