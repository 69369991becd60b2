/*
 * Receives VideoPresenter's per-peer message page, with its errors on onFailure, and the entry
 * action's outcome on onVideoUsed or showVideoError.
 */
package com.meldatra.message.ui.activity.view;

import com.meldatra.message.model.MessageVideoResponse;
import com.torribex.common.base.callback.BaseView;

public interface VideoView2 extends BaseView {

    void showVideoError(String errMsg);

    void onVideoUsed(int couponId);

    void showVideoList(MessageVideoResponse response);

    void onFailure(String errorMsg);
}
